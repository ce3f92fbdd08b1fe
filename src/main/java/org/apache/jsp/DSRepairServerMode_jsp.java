/*
 * Renders the DSRepair server-mode panel as an HTML page. It tags the request's JSPConduit with
 * this panel's ID, then pulls in shared definitions, content, styles, scripts and the panel's own
 * script through runtime includes. It then writes a form of two ServerMode radio buttons whose
 * labels come from conduit.string lookups. The page markup sits in an inner try whose catch writes
 * a short error text into the page, while the outer catch clears any buffered output and passes
 * the Throwable to the page context; the finally releases that context on every path.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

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

public class DSRepairServerMode_jsp extends HttpJspBase {

  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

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
      response.setContentType("text/html;charset=utf-8");
      // The arguments give no error page URL, a session, an 8192-character buffer and autoflush;
      // the buffer is what lets the outer catch discard output written before a failure.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
	JSPConduit conduit = JSPConduit.getJSPConduit( request );
		// The panel ID is set before the first include, so it is already in the conduit when the
		// included pages run against the same request.
		conduit.set( "DSRepair.PanelID", "DSRepair.DSRepairServerMode" );
      out.write('\n');
      // Each include passes flush=true, so output buffered so far is flushed before the included
      // page writes.
      JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairDefinitions_inc.jsp"), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

	// Exceptions thrown from here to the closing HTML tag are caught below and turned into an
	// inline message instead of reaching the page-context handler.
	try
	{
      out.write("<HTML>\n\t<HEAD>\n\t\t<TITLE>\n\t\t\t");
      out.print(conduit.string("DSRepair.ServerMode.Title"));
      out.write("\n\t\t</TITLE>\n\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonContent_inc.jsp"), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonStyles_inc.jsp"), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonScripts_inc.jsp"), out, true);
      out.write("\n\t\t\n\t\t<SCRIPT language=\"JavaScript\">\n\t\t\t<!--\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairServerMode_js.jsp"), out, true);
      out.write("\n\t\t\t//-->\n\t\t</SCRIPT>\n\t</HEAD>\n\n\n\t<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
      out.print(conduit.string("DSRepair.Common.BackgroundColor"));
      // onSubmit returns false, so a plain submit event never posts the form to
      // DSRepair.ActionURL.
      out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
      out.print(conduit.var("DSRepair.ActionURL"));
      out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairHiddenVariables_inc.jsp"), out, true);
      out.write("\n\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairErrorDisplay_inc.jsp"), out, true);
      out.write("\n\n\n\t\t\t");

				// write the header text for the panel
			
      out.write(" \t\t\t\n\t\t\t<SPAN class=\"formdescriptextml0\">\n\t\t\t\t<DIV class=\"width400\">\n\t\t\t\t\t");
      out.print(conduit.string("DSRepair.ServerMode.Header"));
      out.write("\n\t\t\t\t</DIV>\n\t\t\t</SPAN>\n\t\t\t\n\t\t\t\n\t\t\t");

				// write the radio buttons and text for this section of the
				// form for the panel
			
      out.write(" \n\t\t\t<BR />\n\t\t\t<NOBR>\n\t\t\t\t<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\tchecked\n\t\t\t\t\t\tname=\"ServerMode\"\n\t\t\t\t\t\tvalue=\"serverAllNAs\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
      out.print(conduit.string("DSRepair.ServerMode.ServerAllNAs"));
      out.write("\n\t\t\t\t</SPAN>\n\t\t\t</NOBR>\n\t\t\t\n\t\t\t<BR />\n\t\t\t<NOBR>\n\t\t\t\t<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");
// The first radio button is always written checked; this one is also written checked when the
// hidden RepairMode variable is serverNAsOnThisServer, and since HTML keeps only the last checked
// button in a group, that brings back the earlier choice. Any other value leaves serverAllNAs
// selected.
if("serverNAsOnThisServer".equals(conduit.var("DSRepair_Hidden_RepairMode"))) {
      out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");
}
      out.write("\n\t\t\t\t\t\tname=\"ServerMode\"\n\t\t\t\t\t\tvalue=\"serverNAsOnThisServer\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
      out.print(conduit.string("DSRepair.ServerMode.ServerNAsOnThisServer"));
      out.write("\n\t\t\t\t</SPAN>\n\t\t\t</NOBR>\n\t\t\t\n\t\t\t\n\t\t\t");

				// write a commented dumpall element
			
      out.write(" \n\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairDumpall_inc.jsp"), out, true);
      out.write("\n\t\t</FORM>\n\t</BODY>\n");
out.write("</HTML> ");
		} 
   // exception handler
   catch( Exception e )
   {
   	// Output written before the failure stays in the page, so the message lands partway through
   	// the markup.
   	e.printStackTrace();
		out.write( "Exception occured processing JSP page" );
	}

      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write(" \n");
    } catch (Throwable t) {
        // Goes back to the page's own writer and drops whatever is still buffered, so the page
        // context's exception handling starts from an empty buffer; content already flushed, for
        // example by an include, has already been sent.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike, returning the page context obtained above to the
      // factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
