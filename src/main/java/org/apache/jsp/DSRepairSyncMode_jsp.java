/*
 * Renders the sync-mode selection panel as HTML. It fetches the per-request JSPConduit and records
 * the panel id. It then pulls shared definition, content, style, script, hidden-variable, error
 * and dump fragments in through server-side includes, and writes a form of six radio buttons whose
 * labels come from c.string lookups. Each option after the first adds a checked attribute only
 * when the conduit variable DSRepair_Hidden_RepairMode equals that option's value. Exceptions
 * raised while writing the HTML document are printed and replaced by a short message; other
 * failures go to the page context's error handling.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class DSRepairSyncMode_jsp
  extends HttpJspBase
{
  /**
   * Static, so every instance of the page shares it; getIncludes returns this same reference.
   */
  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }
 
  /**
   * Runs once per request: it sets up the page context and writer, emits the markup in document
   * order, and always releases the page context in the finally block.
   */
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
      // Arguments mean no error page URL, a session is joined or created, an 8192-character output
      // buffer, and auto-flush when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                          null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original writer so the outer catch can restore it even if out was reassigned by
      // then.
      _jspx_out = out;

      //====================[ START OF SCRIPTLET ]===================================
out.write('\n');

		//	Obtain the JSPConduit for this request.
	JSPConduit c = JSPConduit.getJSPConduit( request );
			

		// Identify the Panel that will be displayed when this page comes up.
  	c.set( "DSRepair.PanelID", "DSRepair.DSRepairSyncMode" );

  
//====================[ END OF SCRIPTLET  ]====================================
out.write('\n');
      // Runs after the panel id has been stored in the conduit, so the definitions fragment can
      // read it; the final true flushes out before the included output is written.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairDefinitions_inc.jsp" ), out, true);
out.write('\n');
out.write('\n');
out.write('\n');

  
//====================[ END OF SCRIPTLET  ]====================================
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
// Everything from here to the closing HTML tag is guarded separately, so a failure partway leaves
// the markup already written and appends a message instead of reaching the page error handler.
try {
out.write("<HTML>\n\t");
out.write("<HEAD>\n\t\t");
out.write("<TITLE>\n\t\t\t");

// Each c.string call looks up display text by key, keeping the visible wording out of this page.
out.print( c.string( "DSRepair.SyncMode.Title" ) );

out.write("\n\t\t");
out.write("</TITLE>\n\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairCommonContent_inc.jsp" ), out, true);
out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairCommonStyles_inc.jsp" ), out, true);
out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairCommonScripts_inc.jsp" ), out, true);
out.write("\n\t\t\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
out.write("<!--\n\t\t\t\t");
out.write(" \n\t\t\t\t");
      // The page-specific script is written between HTML comment markers inside the SCRIPT
      // element, so its text is emitted as part of that block.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairSyncMode_js.jsp" ), out, true);
out.write("\n\t\t\t//-->\n\t\t");
out.write("</SCRIPT>\n\t");
out.write("</HEAD>\n\n\n\t");
out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
out.print( c.string( "DSRepair.Common.BackgroundColor" ) );
out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");
out.write("<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
out.print(  c.var( "DSRepair.ActionURL" ) );
// Returning false from onSubmit cancels the browser's default submission, so a plain Enter or
// submit does not post this form.
out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairHiddenVariables_inc.jsp" ), out, true);
out.write("\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairErrorDisplay_inc.jsp" ), out, true);
out.write("\n\n\n\t\t\t");
out.write(" \t\t\t\n\t\t\t");
out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.SyncMode.Header" ) );
out.write("\n\t\t\t\t");
out.write("</DIV>\n\t\t\t");
out.write("</SPAN>\n\t\t\t\n\t\t\t\n\t\t\t");
out.write(" \n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
// The syncAll option is written with checked unconditionally and does not consult
// DSRepair_Hidden_RepairMode.
out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\tchecked\n\t\t\t\t\t\tname=\"SyncMode\"\n\t\t\t\t\t\tvalue=\"syncAll\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.SyncMode.SyncAll" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");

// Calling equals on the literal means a null variable simply yields false. For example, when the
// variable holds "syncTime", only the check guarding the syncTime button succeeds among the five
// conditional buttons.
if ( "syncSelect".equals(c.var( "DSRepair_Hidden_RepairMode" )) ) {

out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");

}

out.write("\n\t\t\t\t\t\tname=\"SyncMode\"\n\t\t\t\t\t\tvalue=\"syncSelect\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.SyncMode.SyncSelect" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");

if ( "syncReportThis".equals(c.var( "DSRepair_Hidden_RepairMode" )) ) {

out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");

}

out.write("\n\t\t\t\t\t\tname=\"SyncMode\"\n\t\t\t\t\t\tvalue=\"syncReportThis\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.SyncMode.SyncReportThis" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");

if ( "syncReportAll".equals(c.var( "DSRepair_Hidden_RepairMode" )) ) {

out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");

}

out.write("\n\t\t\t\t\t\tname=\"SyncMode\"\n\t\t\t\t\t\tvalue=\"syncReportAll\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.SyncMode.SyncReportAll" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");

if ( "syncTime".equals(c.var( "DSRepair_Hidden_RepairMode" )) ) {

out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");

}

out.write("\n\t\t\t\t\t\tname=\"SyncMode\"\n\t\t\t\t\t\tvalue=\"syncTime\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.SyncMode.SyncTime" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");

if ( "syncImmediate".equals(c.var( "DSRepair_Hidden_RepairMode" )) ) {

out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");

}

out.write("\n\t\t\t\t\t\tname=\"SyncMode\"\n\t\t\t\t\t\tvalue=\"syncImmediate\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.SyncMode.SyncImmediate" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t\n\t\t\t\n\t\t\t");
out.write(" \n\t\t\t");
      // Included last inside the form, after all six radio buttons have been written.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairDumpall_inc.jsp" ), out, true);
out.write("\n\t\t");
out.write("</FORM>\n\t");
out.write("</BODY>\n");
out.write("</HTML> ");
} catch( Exception e ) {
	// Only a stack trace is logged; the response still carries whatever HTML was written before
	// the failure, followed by this text.
	e.printStackTrace();
	out.write("Exception occured processing JSP page");
}
//====================[ START OF SCRIPTLET ]===================================
out.write("\n\n\n\n\t\t\t\t\t\t   ");
// Trailing whitespace from the page source, written outside the inner try, so a failure here goes
// to the outer handler.
out.write(" \n");
      //====================[ END OF SCRIPTLET  ]====================================
    } catch (Throwable t) {
      // Restores the writer captured at setup before touching the buffer.
      out = _jspx_out;
      // Discards buffered but unsent output before error handling; the size check skips
      // clearBuffer on an unbuffered writer, whose buffer size is zero.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike; the null check covers a failure before the factory was
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
