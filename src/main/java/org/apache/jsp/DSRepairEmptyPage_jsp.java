/*
 * Renders a DSRepair placeholder page: a title, the shared content, style and script includes, and
 * a form that holds only the hidden variables. The page calls initializeEmptyPage on load. It sets
 * cache-defeating headers and the panel ID before the definitions include, then writes the HTML.
 * Exceptions in the body are reported inline and anything else goes to the page context's error
 * handling.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class DSRepairEmptyPage_jsp extends HttpJspBase
{
  private static java.util.Vector _jspx_includes;


  public List getIncludes()
  {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context and its writer are created,
      // so UTF-8 applies to the output.
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

  
    out.write('\n');

    JSPConduit conduit =JSPConduit.getJSPConduit( request );
    
    response.setHeader( "Expires"   , "Tues, 01 Jan 1980 00:00:00 GMT" );
    response.setHeader( "Pragma"    , "no-cache" );
    
    // The panel ID must be set before DSRepairDefinitions_inc.jsp is included so it is present for
    // that include.
    conduit.set( "DSRepair.PanelID" , "DSRepair.DSRepairEmptyPage" );

    out.write('\n');
    JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairDefinitions_inc.jsp" ), out, true);
    out.write("\n\n\n");
    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");


// Only Exception is caught here; the page keeps the partial HTML and appends a short message.
try {

    out.write("<HTML>\n\t"
);
    out.write("<HEAD>\n\t\t"
);
    out.write("<TITLE>\n\t\t\t");
    out.print(conduit.string( "DSRepair.EmptyPage.Title" ));
    out.write("\n\t\t"
);
    out.write("</TITLE>\n\t\t\n\t\t"
);
    JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairCommonContent_inc.jsp" ), out, true);
    out.write("\n\t\t"
);
    JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairCommonStyles_inc.jsp" ), out, true);
    out.write("\n\t\t"
);
    JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairCommonScripts_inc.jsp" ), out, true);
    out.write("\n\n\t\t"
);
    out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t"
);
    out.write("<!--\n\t\t\t\t"
);
    out.write(" \n\t\t\t\t"
);
    JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairEmptyPage_js.jsp" ), out, true);
    out.write("\n\t\t\t//-->\n\t\t"
);
    out.write("</SCRIPT>\n\t"
);
    out.write("</HEAD>\n\n\t"
);
    out.write("<BODY\n\t\t\ttext=\"#000000\"\n\t\t\tlink=\"#000000\"\n\t\t\tvlink=\"#000000\"\n\t\t\talink=\"#000000\"\n\t\t\tbgcolor=\"");
    out.print(conduit.string( "DSRepair.Common.BackgroundColor" ));
    out.write("\"\n\t\t\tonLoad=\"initializeEmptyPage()\">\n\t\t"
);
    // The empty action and the onSubmit returning false mean a plain submit sends nothing, so the
    // form only carries the hidden variables.
    out.write("<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
    JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairHiddenVariables_inc.jsp" ), out, true);
    out.write("\n\t\t");
    out.write("</FORM>\n\t");
    out.write("</BODY>\n");
    out.write("</HTML> ");

} catch (Exception e) {
  e.printStackTrace();
  out.write("Exception occured processing JSP page");
}
		
    out.write("\n\n\n\n\t\t\t\t\t\t   ");
    out.write(" \n");
  } catch (Throwable t) {
    // Resets to the original writer and discards any buffered output before handing the Throwable
    // to the page context.
    out = _jspx_out;
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // Always returns the page context to the factory once the request ends.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
