/*
 * Renders the directory-repair object selection panel as an HTML page for one request. A
 * per-request JSPConduit carries values between this page and the pages it includes: the panel id
 * is stored first, and later the object-search type filter, control and callback are stored just
 * before the search include runs. The conduit variable DSRepair_GOSObject decides the wording:
 * "partition", "server", or any other value including none. The form offers two modes, selecting
 * by DN or by EID, with EID checked by default. Exceptions in the page body become a fixed
 * message, while other throwables go to the page context.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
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
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class DSRepairGenericObjectSelect_jsp extends HttpJspBase {

  static private Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Per-request entry point; the page context must be obtained before any writer or session use,
   * and it is released in the finally block whatever happens.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type with its UTF-8 charset is set before the page context creates the writer,
      // because a charset set after the writer exists would not take effect.
      response.setContentType("text/html;charset=utf-8");
      // No error page URL is given; a session is required, the buffer is 8192 bytes and autoflush
      // is on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original writer so the outer catch can reset out to it before clearing the
      // buffer.
      _jspx_out = out;


      out.write('\n');

	// The panel id is stored before the first include, so the value is already set when the
	// included pages run.
	JSPConduit c = JSPConduit.getJSPConduit( request );
	c.set( "DSRepair.PanelID", "DSRepair.DSRepairGenericObjectSelect" );

      out.write('\n');
      // The flush flag makes the include flush out first, so the text written so far precedes the
      // included output.
      JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairDefinitions_inc.jsp" ), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

// This inner try turns any Exception from the page body into a short message and lets the trailing
// writes run; Errors and other throwables reach the outer catch.
try
{

      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t\t");
      out.print(c.string("DSRepair.GenericObjectSelect.Title"));
      out.write("\n\t\t");
      out.write("</TITLE>\n\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairCommonContent_inc.jsp" ), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairCommonStyles_inc.jsp" ), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairCommonScripts_inc.jsp" ), out, true);
      out.write("\n\t\t\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
      out.write("<!--\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairGenericObjectSelect_js.jsp" ), out, true);
      out.write("\n\t\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\n\t");
      out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
      out.print(c.string("DSRepair.Common.BackgroundColor"));
      out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm();simpleReturnFromOS();\">\n\t\t");
      out.write("<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
      out.print(c.var( "DSRepair.ActionURL" ));
      // onSubmit returns false, so a plain submit never posts the form; posting has to come from
      // script.
      out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairHiddenVariables_inc.jsp" ), out, true);
      out.write("\n\t\t\t");
      // Both hidden fields take their values from conduit variables passed through toTag before
      // being placed inside the quoted value attribute.
      out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_GOSCanFinish\" value=\"");
      out.print(JSPConduit.toTag(c.var("DSRepair_GOSCanFinish")));
      out.write("\" />\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_GOSObject\"    value=\"");
      out.print(JSPConduit.toTag(c.var("DSRepair_GOSObject")));
      out.write("\"    />\n\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairErrorDisplay_inc.jsp" ), out, true);
      out.write("\n\n\n\t\t\t");
      out.write(" \t\t\t\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
// An explicit DSRepair_GOSHeader wins; otherwise the object kind picks the header, e.g. GOSObject
// "server" with no header prints HeaderServer, and a missing GOSObject falls to HeaderObject
// because "partition".equals(null) is false.
if( c.def("DSRepair_GOSHeader") )
						{
      out.write("\n\t\t\t\t\t\t");
      // Only this branch passes its text through toHTML; the other branches print string-table
      // values as they are.
      out.print(JSPConduit.toHTML(c.var("DSRepair_GOSHeader")));
      out.write("\n\t\t\t\t\t\t\n\t\t\t\t\t");
						}
						else if("partition".equals(c.var("DSRepair_GOSObject")))
						{
      out.print(c.string("DSRepair.GenericObjectSelect.HeaderPartition"));
      out.write("\n\t\t\t\t\t\t");
						}
						else if("server".equals(c.var("DSRepair_GOSObject")))
						{
      out.print(c.string("DSRepair.GenericObjectSelect.HeaderServer"));
      out.write("\n\t\t\t\t\t\t");
						}
						else
						{
      out.write("                                        ");
      out.print(c.string("DSRepair.GenericObjectSelect.HeaderObject"));
      out.write("\n\t\t\t\t\t\t");
						}
						
      out.write("\n\t\t\t\t");
      out.write("</DIV>\n\t\t\t");
      out.write("</SPAN>\n\t\t\t\n\t\t\t\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<BR />\n\t\t\t");
      out.write("<NOBR>\n\t\t\t\t");
      // The DN radio starts unchecked; clicking it calls repairObjectByDN().
      out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\tname=\"RepairObjectMode\"\n\t\t\t\t\t\tvalue=\"repairObjectByDN\"\n\t\t\t\t\t\tonClick=\"repairObjectByDN()\"/>\n\t\t\t\t");
      out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
// Same three-way choice as the header, without the explicit-header override.
if( "partition".equals(c.var("DSRepair_GOSObject")) )
						{
      out.print(c.string("DSRepair.GenericObjectSelect.RepairPartitionByDNLabel"));
      out.write("\n\t\t\t\t\t");
						}
						else if( "server".equals(c.var("DSRepair_GOSObject")) )
						{
      out.print(c.string("DSRepair.GenericObjectSelect.RepairServerByDNLabel"));
      out.write("\n\t\t\t\t\t");
						}
						else
						{
      out.write("                                        ");
      out.print(c.string("DSRepair.GenericObjectSelect.RepairObjectByDNLabel"));
      out.write("\n\t\t\t\t\t");
						}
						
      out.write("\n\t\t\t\t");
      out.write("</SPAN>\n\t\t\t");
      out.write("</NOBR>\n\t\t\t\n\t\t\t");
      out.write("<BR />\n\t\t\t");
      out.write("<NOBR>\n\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;\n\t\t\t\t");
      // Any key pressed in the DN field also calls repairObjectByDN().
      out.write("<INPUT\n\t\t\t\t\t\ttype=\"text\"\n\t\t\t\t\t\tname=\"RepairObjectByDN\"\n\t\t\t\t\t\tvalue=\"\"\n\t\t\t\t\t\tsize=35\n\t\t\t\t\t\tonKeyDown=\"repairObjectByDN()\"/>\n\t\t\t\t");
// The type filter has to be in the conduit before DSRepairOS_inc.jsp is included below: "server"
// gives "NCP Server", "partition" gives "[root],[partitions]", and anything else gives an empty
// filter.
if( "server".equals(c.var("DSRepair_GOSObject")) )
						{
							c.set("OS.TypeFilter", "NCP Server");
						}
						else if( "partition".equals(c.var("DSRepair_GOSObject")) )
						{
							c.set("OS.TypeFilter", "[root],[partitions]");
						}
						else
						{
							c.set("OS.TypeFilter", "");
						}
// The control name matches the name of the DN text input above; handleObjectSearch is the callback
// name handed over with it.
c.set("OS.Control", "RepairObjectByDN");
c.set("OS.CallBack", "handleObjectSearch");
      out.write("\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairOS_inc.jsp" ), out, true);
      out.write("\n\t\t\t");
      out.write("</NOBR>\n\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<BR />\n\t\t\t");
      out.write("<NOBR>\n\t\t\t\t");
      // The EID radio carries the checked attribute, so EID mode is the default selection.
      out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\tchecked\n\t\t\t\t\t\tname=\"RepairObjectMode\"\n\t\t\t\t\t\tvalue=\"repairObjectByEID\"/>\n\t\t\t\t");
      out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
if( "partition".equals(c.var("DSRepair_GOSObject")) )
						{
      out.print(c.string("DSRepair.GenericObjectSelect.RepairPartitionByEIDLabel"));
      out.write("\n\t\t\t\t\t");
						}
						else if( "server".equals(c.var("DSRepair_GOSObject")) )
						{
      out.print(c.string("DSRepair.GenericObjectSelect.RepairServerByEIDLabel"));
      out.write("\n\t\t\t\t\t");
						}
						else
						{
      out.write("                                        ");
      out.print(c.string("DSRepair.GenericObjectSelect.RepairObjectByEIDLabel"));
      out.write("\n\t\t\t\t\t");
						}
						
      out.write("\n\t\t\t\t");
      out.write("</SPAN>\n\t\t\t");
      out.write("</NOBR>\n\t\t\t\n\t\t\t");
      out.write("<BR />\n\t\t\t");
      out.write("<NOBR>\n\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;\n\t\t\t\t");
      // Typing in the EID field selects the EID radio through checkRB.
      out.write("<INPUT\n\t\t\t\t\t\ttype=\"text\"\n\t\t\t\t\t\tname=\"RepairObjectByEID\"\n\t\t\t\t\t\tvalue=\"\"\n\t\t\t\t\t\tsize=35\n\t\t\t\t\t\tonKeyDown=\"checkRB( 'RepairObjectMode', 'repairObjectByEID' )\"/>\n\t\t\t");
      out.write("</NOBR>\n\t\t\t\n\n\t\t\t");
      out.write(" \n\t\t\t");
      // Included inside the form, before the form closes.
      JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairDumpall_inc.jsp" ), out, true);
      out.write("\n\t\t");
      out.write("</FORM>\n\n\n\t\t");
      out.write(" \n\t\t");
      // The footer follows the closed form but stays inside the body.
      JspRuntimeLibrary.include(request, response, c.getPath( "dev/OSFooter_inc.jsp" ), out, true);
      out.write("\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");


} // end try   
catch (Exception jspEx)
{
	// The stack trace goes to standard error, and the message replaces whatever body output had
	// not yet been written; the closing writes after this block still run.
	jspEx.printStackTrace();
	out.write("Exception occured processing JSP page");
}

      out.write("\n\n\n");
      out.write("\n\t\t\t\t\t\t   ");
      out.write(" \n");
    } catch (Throwable t) {
      // Resets out, then discards unflushed output when the buffer is nonzero, so a half-rendered
      // page is not sent before the page context handles the throwable.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The null check covers a failure before the factory was obtained; otherwise the page
      // context is always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
