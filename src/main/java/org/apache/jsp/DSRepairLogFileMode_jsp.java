/*
 * Builds the first panel of the log file wizard. One radio button opens the log, with an optional
 * tool filter and a time-stamp box. The other radio button goes to the log options. The filter is
 * a drop-down list of tools when the conduit holds DSRepair.eMTools.Count greater than zero, and a
 * free text field otherwise. The page sets a one-entry activity banner size before including the
 * activity styles. At the end it copies the activity status into the banner text before including
 * the banner itself.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * The log file wizard's mode panel: open the log (with a tool filter) or set its options.
 */
public class DSRepairLogFileMode_jsp extends HttpJspBase {


	public List getIncludes()
	{
		return(includes);
	}
	private static Vector includes;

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
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

out.write('\n');

	JSPConduit	c = JSPConduit.getJSPConduit(request);


	// Set before the definitions include, so every include below sees this panel's ID.
	c.set("DSRepair.PanelID", "DSRepair.DSRepairLogFileMode");

out.write('\n');
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairDefinitions_inc.jsp"), out, true);
out.write("\n\n\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

try {

out.write("<HTML>\n\t");
out.write("<HEAD>\n\t\t");
out.write("<TITLE>\n\t\t\t");
out.print( c.string( "DSRepair.LogFileMode.Title" ) );
out.write("\n\t\t");
out.write("</TITLE>\n\n\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairCommonContent_inc.jsp"), out, true);
out.write("\n\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairCommonStyles_inc.jsp"), out, true);
out.write("\n\t\t");
// One activity banner: reading the log file.
c.set("DSRepair.ActivityStyles.Activity.Size", "1");
// The size must be in the conduit before this include runs, which is why the set comes first.
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairActivityStyles_inc.jsp"), out, true);
out.write("\n\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairCommonScripts_inc.jsp"), out, true);
out.write("\n\t\t\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
out.write("<!--\n\t\t\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairLogFileMode_js.jsp"), out, true);
out.write("\n\t\t\t//-->\n\t\t");
out.write("</SCRIPT>\n\t");
out.write("</HEAD>\n\n\n\t");
out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
out.print( c.string( "DSRepair.Common.BackgroundColor" ) );
out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");
out.write("<DIV id=\"");
// The DIV's id is read from the conduit after the activity styles include has run. It wraps the
// whole form.
out.print( c.var( "DSRepair.ActivityStyles.Action" ) );
out.write("\">\n\t\t");
out.write("<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
out.print( c.var( "DSRepair.ActionURL" ) );
out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairHiddenVariables_inc.jsp"), out, true);
out.write("\n\t\t\t");
// Written empty on every load. The panel's script is left to fill it before a post, since nothing
// here assigns it.
out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_Filter\" value=\"\" />\n\t\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairErrorDisplay_inc.jsp"), out, true);
out.write("\n\n\n\t\t\t");
out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LogFileMode.Header" ) );
out.write("\n\t\t\t\t");
out.write("</DIV>\n\t\t\t");
out.write("</SPAN>\n\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
// logfileOpen is always written checked; logfileOptions, written after it, wins when it was the
// mode chosen last.
out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\tchecked\n\t\t\t\t\t\tname=\"LogFileMode\"\n\t\t\t\t\t\tvalue=\"logfileOpen\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LogFileMode.Open" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t&nbsp;&nbsp;&nbsp;\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LogFileMode.Filter" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t\t");
// With the service's tools known, the filter is a list whose first entry is no filter; otherwise a
// tool name is typed.
if (c.gt(c.var("DSRepair.eMTools.Count"), "0")) {
out.write("<SELECT name=\"logFileFilterSelect\">\n\t\t\t\t\t");
// The option has no value attribute, so the browser posts its text. Choosing the first entry posts
// the NoFilter string.
out.write("<OPTION>");
out.print( c.string( "DSRepair.LogFileMode.NoFilter" ) );
out.write("</OPTION>\n\t\t\t\t\t");
	// ti is a conduit variable, not a Java local. With Count "2", the loop reads
	// DSRepair.eMTools.0 and DSRepair.eMTools.1, stopping once ti reaches "2".
	c.set("ti", "0");
	while (c.lt(c.var("ti"), c.var("DSRepair.eMTools.Count")))
	{
out.write("<OPTION>");
// The tool name goes through JSPConduit.toHTML because it lands as element text between OPTION
// tags.
out.print( JSPConduit.toHTML(c.var(c.plus("DSRepair.eMTools.", c.var("ti")))) );
out.write("</OPTION>\n\t\t\t\t\t");
		c.inc("ti");
	}
	// Clears the loop counter so ti does not stay in the conduit for includes that run later in
	// the request.
	c.set("ti", c.var("null"));
out.write("</SELECT>\n\t\t\t");
} else {
out.write("<INPUT\n\t\t\t\t\t\ttype=\"text\"\n\t\t\t\t\t\tname=\"logFileFilter\"\n\t\t\t\t\t\tvalue=\"\"\n\t\t\t\t\t\tsize=20/>\n\t\t\t");
}
out.write("</NOBR>\n\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t&nbsp;&nbsp;&nbsp;\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\t");
// The box is pre-checked whenever a ShowTimeStamps variable is defined, whatever its value. An
// earlier choice is therefore shown again.
if (c.def("ShowTimeStamps")) {
out.write("checked\n\t\t\t\t\t\t");
}
out.write("name=\"ShowTimeStamps\"\n\t\t\t\t\t\tvalue=\"true\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LogFileMode.ShowTimeStamps" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");
if ("logfileOptions".equals(c.var("DSRepair_Hidden_RepairMode"))) {
out.write("checked\n\t\t\t\t\t\t");
}
out.write("name=\"LogFileMode\"\n\t\t\t\t\t\tvalue=\"logfileOptions\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LogFileMode.Options" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t");
// Included inside the form, after both radio buttons.
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairDumpall_inc.jsp"), out, true);
out.write("\n\t\t");
out.write("</FORM>\n\t\t");
out.write("</DIV>\n\n\t\t");
// The activity banner beside the action panel carries the text of the activity the script shows.
c.set("DSRepair.ActivityStyles.Activity.String", c.var("DSRepair.ActivityStyles.Activity.Status"));
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairActivityStyles_Activity_inc.jsp"), out, true);
out.write("\n\t");
out.write("</BODY>\n");
out.write("</HTML> ");
} catch (Exception e) {
	e.printStackTrace();
	out.write("Exception occured processing JSP page");
}
out.write("\n\n\n\n\t\t\t\t\t\t   ");

out.write('\n');
		} catch( Throwable t ) {
			if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
