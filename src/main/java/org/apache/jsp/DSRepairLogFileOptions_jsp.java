/*
 * Renders the HTML page for the log file options panel of the DSRepair wizard. _jspService records
 * the panel id in the conduit and includes a definitions fragment. It then writes a head with
 * common content, styles and scripts plus the panel script from DSRepairLogFileOptions_js_jsp. The
 * body's form shows the log file name, maximum size and current size, an append or overwrite
 * choice, an empty checkbox and a start or stop checkbox. Every value comes from the request's
 * JSPConduit, and conditions on its variables choose which fragments appear. Exceptions in the
 * page body are reported inline, while other failures fall to the outer page-exception handler.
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

public class DSRepairLogFileOptions_jsp extends HttpJspBase {
	private static Vector includes;
	public List getIncludes() {
		return includes;
	}
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
	{
	  JspFactory _jspxFactory  = null;
	  PageContext pageContext  = null;
	  HttpSession session 	   = null;
	  ServletContext application = null;
	  ServletConfig config       = null;
	  JspWriter out 	   = null;
	  Object page 		   = this;
	  JspWriter _jspx_out	   = null;
		try {
		  _jspxFactory = JspFactory.getDefaultFactory();
		  response.setContentType("text/html;charset=utf-8");
		  pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
		  application = pageContext.getServletContext();
		  config = pageContext.getServletConfig();
		  session = pageContext.getSession();
		  out = pageContext.getOut();
		  _jspx_out = out;

out.write("\n");

JSPConduit c = JSPConduit.getJSPConduit(request);
// The panel id is stored before any include runs, so an included fragment that reads
// DSRepair.PanelID from the conduit sees this panel's value.
c.set("DSRepair.PanelID", "DSRepair.DSRepairLogFileOptions");

out.write("\n");
// Paths are resolved through c.getPath, and the final true flushes out before each include, so
// markup written before an include has already been sent; a failure in this first include lands in
// the outer catch, not the inner one.
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairDefinitions_inc.jsp"), out, true);
out.write("\n\n\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
 // Catches Exception from the rest of the page: it prints the stack trace, appends a plain message
 // after whatever markup was already written and carries on with the trailing writes, so the
 // response can stop mid-document; Errors skip it and reach the outer catch.
 try { 
out.write("<HTML>\n\t");
out.write("<HEAD>\n\t\t");
out.write("<TITLE>\n\t\t\t");
// Text such as the title is printed exactly as c.string returns it, while attribute values go
// through JSPConduit.toHTML and input values through JSPConduit.toTag.
out.print( c.string("DSRepair.LogFileOptions.Title") );
out.write("\n\t\t");
out.write("</TITLE>\n\n\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairCommonContent_inc.jsp"), out, true);
out.write("\n\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairCommonStyles_inc.jsp"), out, true);
out.write("\n\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairCommonScripts_inc.jsp"), out, true);
out.write("\n\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
out.write("<!--\n\t\t\t\t");
out.write("\n\t\t\t\t");
// The panel script sits inside an HTML comment within the SCRIPT element and defines
// setFocusAndInitializeForm, which the BODY onLoad calls once the page has loaded.
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairLogFileOptions_js.jsp"), out, true);
out.write("\n\t\t\t//-->\n\t\t");
out.write("</SCRIPT>\n\t");
out.write("</HEAD>\n\n\n\t");
out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
out.print(  c.string("DSRepair.Common.BackgroundColor") );
out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");
out.write("<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
out.print(  c.var("DSRepair.ActionURL") );
// Returning false from onSubmit stops the browser's own submission, so a post to
// DSRepair.ActionURL happens only when script calls submit(), which does not fire this handler.
out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairHiddenVariables_inc.jsp"), out, true);
out.write("\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"ShowTimeStamps\" value=\"");
// ShowTimeStamps is carried in a hidden field so its value goes back with the next post.
out.print(  JSPConduit.toTag(c.var("ShowTimeStamps")) );
out.write("\" />\n\t\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairErrorDisplay_inc.jsp"), out, true);
out.write("\n\n\n\t\t\t");
 // The completion banner needs DSRepair.LogFileOptionComplete to be exactly true; a null variable
 // simply fails the test, since the literal is the receiver of equals.
 if ("true".equals( c.var("DSRepair.LogFileOptionComplete") )){ 
out.write("\n\t\t\t\t");
out.write("<NOBR>\n\t\t\t\t\t");
out.write("<IMG\n\t\t\t\t\t\theight=\"32\"\n\t\t\t\t\t\twidth=\"32\"\n\t\t\t\t\t\talign=\"absmiddle\"\n\t\t\t\t\t\tsrc=\"");
out.print(  c.getModulesUrl() );
out.write("/DSRepair/images/DSRepairCompleted.gif\"\n\t\t\t\t\t\ttitle=\"");
out.print(  JSPConduit.toHTML(c.string("DSRepair.Common.Completed")) );
out.write("\"\n\t\t\t\t\t\talt=\"");
out.print(  JSPConduit.toHTML(c.string("DSRepair.Common.Completed")) );
out.write("\"/>\n\t\t\t\t\t");
out.write("<SPAN class=\"head3a\">\n\t\t\t\t\t\t");
out.print( c.string("DSRepair.LogFileOptions.Completed") );
out.write("\n\t\t\t\t\t");
out.write("</SPAN>\n\n\t\t\t\t\t&nbsp;&nbsp;\n\t\t\t\t\t");
out.print( c.string("DSRepair.LogFileOptions.OptionsSaved") );
out.write("\n\t\t\t\t");
out.write("</NOBR>\n\t\t\t\t");
out.write("<BR />");
out.write("<BR />\n\t\t\t");
 } 
out.write("\n\t\t\t");
out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
out.print( c.string("DSRepair.LogFileOptions.Header") );
out.write("\n\t\t\t\t");
out.write("</DIV>\n\t\t\t");
out.write("</SPAN>\n\n\n\t\t\t");
out.write("\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<TABLE cellpadding=0 cellspacing=0>\n\t\t\t\t");
out.write("<TR>\n\t\t\t\t\t");
out.write("<TD>\n\t\t\t\t\t\t");
out.write("<NOBR>");
out.print( c.string("DSRepair.LogFileOptions.FileName") );
out.write("</NOBR>\n\t\t\t\t\t");
out.write("</TD>\n\n\t\t\t\t\t");
out.write("<TD>&nbsp;&nbsp;");
out.write("</TD>\n\n\t\t\t\t\t");
out.write("<TD>\n\t\t\t\t\t\t");
// Both fields start from wizard variables, and this name field is the logFileName that the panel
// script selects and focuses on load.
out.write("<INPUT\n\t\t\t\t\t\t\t\ttype=\"text\"\n\t\t\t\t\t\t\t\tname=\"logFileName\"\n\t\t\t\t\t\t\t\tvalue=\"");
out.print(  JSPConduit.toTag(c.var("DSRepair.LogFileName")) );
out.write("\"\n\t\t\t\t\t\t\t\tsize=40 />\n\t\t\t\t\t");
out.write("</TD>\n\t\t\t\t");
out.write("</TR>\n\n\t\t\t\t");
out.write("<TR>\n\t\t\t\t\t");
out.write("<TD>\n\t\t\t\t\t\t");
out.write("<NOBR>");
out.print( c.string("DSRepair.LogFileOptions.MaxSize") );
out.write("</NOBR>\n\t\t\t\t\t");
out.write("</TD>\n\n\t\t\t\t\t");
out.write("<TD />\n\n\t\t\t\t\t");
out.write("<TD>\n\t\t\t\t\t\t");
out.write("<NOBR>\n\t\t\t\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\t\t\t\ttype=\"text\"\n\t\t\t\t\t\t\t\t\tname=\"logFileSize\"\n\t\t\t\t\t\t\t\t\tvalue=\"");
out.print(  JSPConduit.toTag(c.var("DSRepair.LogFileSize")) );
out.write("\"\n\t\t\t\t\t\t\t\t\tsize=40 />\n\t\t\t\t\t\t\t");
out.print( c.string("DSRepair.LogFileOptions.KB") );
out.write("\n\t\t\t\t\t\t");
out.write("</NOBR>\n\t\t\t\t\t");
out.write("</TD>\n\t\t\t\t");
out.write("</TR>\n\n\t\t\t\t");
out.write("<TR>\n\t\t\t\t\t");
out.write("<TD>\n\t\t\t\t\t\t");
out.write("<NOBR>");
out.print( c.string("DSRepair.LogFileOptions.CurrentSize") );
out.write("</NOBR>\n\t\t\t\t\t");
out.write("</TD>\n\n\t\t\t\t\t");
out.write("<TD />\n\n\t\t\t\t\t");
out.write("<TD>\n\t\t\t\t\t\t");
out.write("<NOBR>\n\t\t\t\t\t\t\t");
// Shows the current size plus the KB label only when the variable differs from both c.var("null")
// and the empty string, and otherwise prints the bracketed unknown text; equals is called on
// c.var("null"), so that call has to return a non-null value.
if (!c.var("null").equals(c.var("DSRepair.LogFileCurrentSize")) && ! "".equals( c.var("DSRepair.LogFileCurrentSize") ) ){ 
out.write("\n\t\t\t\t\t\t\t\t");
out.print(  JSPConduit.toHTML(c.var("DSRepair.LogFileCurrentSize")) );
out.write("\n\t\t\t\t\t\t\t\t");
out.print( c.string("DSRepair.LogFileOptions.KB") );
out.write("\n\t\t\t\t\t\t\t");
} else{ 
out.write("\n\t\t\t\t\t\t\t\t");
out.print( c.string("DSRepair.Common.BracketedUnknown") );
out.write("\n\n\t\t\t\t\t\t\t");
 } 
out.write("\n\t\t\t\t\t\t");
out.write("</NOBR>\n\t\t\t\t");
out.write("</TR>\n\t\t\t");
out.write("</TABLE>\n\n\n\t\t\t");
out.write("\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<DIV class=\"tablesubhead1\">\n\t\t\t\t");
out.write("<NOBR>\n\t\t\t\t\t");
out.print( c.string("DSRepair.LogFileOptions.FileOutputOptions") );
out.write("\n\t\t\t\t");
out.write("</NOBR>\n\t\t\t");
out.write("</DIV>\n\n\t\t\t");
out.write("<TABLE>\n\t\t\t\t");
out.write("<TR>\n\t\t\t\t\t");
out.write("<TD>\n\t\t\t\t\t\t");
out.write("<NOBR>\n\t\t\t\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t\t\t\tname=\"LogFileOptions\"\n\t\t\t\t\t\t\t\t\tvalue=\"append\"/>\n\t\t\t\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t\t\t");
out.print( c.string("DSRepair.LogFileOptions.Append") );
out.write("\n\t\t\t\t\t\t\t");
out.write("</SPAN>\n\t\t\t\t\t\t");
out.write("</NOBR>\n\t\t\t\t\t");
out.write("</TD>\n\n\t\t\t\t\t");
out.write("<TD>\n\t\t\t\t\t\t");
out.write("<NOBR>\n\t\t\t\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n\t\t\t\t\t\t");
out.write("</NOBR>\n\t\t\t\t\t");
out.write("</TD>\n\n\t\t\t\t\t");
out.write("<TD>\n\t\t\t\t\t\t");
out.write("<NOBR>\n\t\t\t\t\t\t\t");
// The empty checkbox always starts unchecked, whatever was chosen before.
out.write("<INPUT\n\t\t\t\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\t\t\t\tname=\"LogFileEmpty\"\n\t\t\t\t\t\t\t\t\tvalue=\"LogFileEmpty\"/>\n\t\t\t\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t\t\t");
out.print( c.string("DSRepair.LogFileOptions.Empty") );
out.write("\n\t\t\t\t\t\t\t");
out.write("</SPAN>\n\t\t\t\t\t\t");
out.write("</NOBR>\n\t\t\t\t\t");
out.write("</TD>\n\t\t\t\t");
out.write("</TR>\n\n\t\t\t\t");
out.write("<TR>\n\t\t\t\t\t");
out.write("<TD>\n\t\t\t\t\t\t");
out.write("<NOBR>\n\t\t\t\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t\t\t\t");
// Both radios share the name LogFileOptions, and append is always marked checked; when
// DSRepair.LogFileOption is overwrite this one is marked too, and HTML radio-group rules then
// leave only the later one, overwrite, selected.
if ("overwrite".equals(c.var("DSRepair.LogFileOption"))) { 
out.write("\n\t\t\t\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t\t\t\t");
 }
out.write("\n\t\t\t\t\t\t\t\t\tname=\"LogFileOptions\"\n\t\t\t\t\t\t\t\t\tvalue=\"overwrite\"/>\n\t\t\t\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t\t\t");
out.print( c.string("DSRepair.LogFileOptions.Overwrite") );
out.write("\n\t\t\t\t\t\t\t");
out.write("</SPAN>\n\t\t\t\t\t\t");
out.write("</NOBR>\n\t\t\t\t\t");
out.write("</TD>\n\n\t\t\t\t\t");
out.write("<TD />\n\n\t\t\t\t\t");
out.write("<TD>\n\t\t\t\t\t\t");
out.write("<NOBR>\n\t\t\t\t\t\t\t");
// Only one toggle is rendered: LogFileStop when DSRepair.LogFileState equals start, otherwise
// LogFileStart, so a null or any other state offers Start.
if ("start".equals(c.var("DSRepair.LogFileState"))) { 
out.write("\n\t\t\t\t\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\t\t\t\t\tname=\"LogFileStop\"\n\t\t\t\t\t\t\t\t\t\tvalue=\"LogFileStop\"/>\n\t\t\t\t\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t\t\t\t");
out.print( c.string("DSRepair.LogFileOptions.Stop") );
out.write("\n\t\t\t\t\t\t\t\t");
out.write("</SPAN>\n\n\t\t\t\t\t\t\t");
} else{ 
out.write("\n\t\t\t\t\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\t\t\t\t\tname=\"LogFileStart\"\n\t\t\t\t\t\t\t\t\t\tvalue=\"LogFileStart\"/>\n\t\t\t\t\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t\t\t\t");
out.print( c.string("DSRepair.LogFileOptions.Start") );
out.write("\n\t\t\t\t\t\t\t\t");
out.write("</SPAN>\n\t\t\t\t\t\t\t");
 } 
out.write("\n\t\t\t\t\t\t");
out.write("</NOBR>\n\t\t\t\t\t");
out.write("</TD>\n\t\t\t\t");
out.write("</TR>\n\t\t\t");
out.write("</TABLE>\n\n\n\t\t\t");
out.write("\n\t\t\t");
// Included last inside the form, so any fields it writes are posted with the panel's own inputs.
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairDumpall_inc.jsp"), out, true);
out.write("\n\t\t");
out.write("</FORM>\n\t");
out.write("</BODY>\n");
out.write("</HTML> ");
 }catch( Exception e ){ e.printStackTrace();
// This message follows whatever partial markup came before it, with no closing tags.
out.write("Exception occured processing JSP page");
} 
out.write("\n\n\n\n\t\t\t\t\t\t   ");
out.write("\n");
} catch (Throwable t) {
	out = _jspx_out;
	// Only output still in the buffer is cleared; text already flushed by an include or by
	// auto-flush stays sent when handlePageException runs.
	if (out != null && out.getBufferSize() != 0) { out.clearBuffer(); }
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releasing in finally returns the page context to the factory on every path.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
