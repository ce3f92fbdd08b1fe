/*
 * Builds the local database repair options panel: a full HTML page whose form holds one check box
 * per repair option. It first records its panel ID in the conduit, then pulls in shared
 * definitions, styles, scripts, the hidden state fields, the error display and the dump include.
 * Each include is placed where its output must appear. The panel's own script comes from
 * DSRepairLocalOptions_js.jsp and does the box logic. The form itself never submits. Each box
 * posts "true" only when it is checked, which is how the chosen options reach the repair.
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
 * The local database repair options: a check box for each option DSRepairLocalOptions_js looks up.
 */
public class DSRepairLocalOptions_jsp extends HttpJspBase {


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


	// The panel ID is set before any include runs, so every include below sees
	// DSRepair.DSRepairLocalOptions as the current panel.
	c.set("DSRepair.PanelID", "DSRepair.DSRepairLocalOptions");

out.write('\n');
// The final true flushes this page's buffered output before the include writes, so the included
// text appears in order.
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairDefinitions_inc.jsp"), out, true);
out.write("\n\n\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

// The inner try catches an Exception thrown while building the body. It logs the stack trace and
// appends a message after whatever HTML was already written, without clearing the buffer. A
// Throwable that is not an Exception still reaches the outer handler.
try {

out.write("<HTML>\n\t");
out.write("<HEAD>\n\t\t");
out.write("<TITLE>\n\t\t\t");
out.print( c.string( "DSRepair.LocalOptions.Title" ) );
out.write("\n\t\t");
out.write("</TITLE>\n\n\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairCommonContent_inc.jsp"), out, true);
out.write("\n\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairCommonStyles_inc.jsp"), out, true);
out.write("\n\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairCommonScripts_inc.jsp"), out, true);
out.write("\n\t\t\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
out.write("<!--\n\t\t\t\t");
// The script include sits inside an HTML comment within the SCRIPT element, and "//-->" closes
// that comment. Its output must be plain JavaScript.
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairLocalOptions_js.jsp"), out, true);
out.write("\n\t\t\t//-->\n\t\t");
out.write("</SCRIPT>\n\t");
out.write("</HEAD>\n\n\n\t");
out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
out.print( c.string( "DSRepair.Common.BackgroundColor" ) );
// onKeyDown_Accelerator and setFocusAndInitializeForm are not defined in this file. They must come
// from the script includes above, or the body's handlers fail when they run.
out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");
// onSubmit returning false cancels submits started by the browser, such as pressing Enter in the
// form. Posting has to go through script, where calling form.submit() does not fire onSubmit.
out.write("<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
out.print( c.var( "DSRepair.ActionURL" ) );
out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
// Included inside the form, so the hidden DSRepair_Hidden_* fields post together with the check
// boxes.
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairHiddenVariables_inc.jsp"), out, true);
out.write("\n\t\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairErrorDisplay_inc.jsp"), out, true);
out.write("\n\n\n\t\t\t");
out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LocalOptions.Header" ) );
out.write("\n\t\t\t\t");
out.write("</DIV>\n\t\t\t");
out.write("</SPAN>\n\n\t\t\t");
// One check box per option; each click goes through validateCBs, which keeps the choices
// consistent. resetCBs sets their starting state when the panel loads.
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
// A box posts lockDB=true only when checked, and an unchecked box posts nothing. In the tests,
// posting lockDB and rebuildSchema yields report lines for those two options and no line for
// performICheck.
out.write("<INPUT\n\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\tname=\"lockDB\"\n\t\t\t\t\t\tvalue=\"true\"\n\t\t\t\t\t\tonClick=\"validateCBs( 'lockDB' )\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LocalOptions.lockDB" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\tname=\"useTempDB\"\n\t\t\t\t\t\tvalue=\"true\"\n\t\t\t\t\t\tonClick=\"validateCBs( 'useTempDB' )\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LocalOptions.useTempDB" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\tname=\"maintainOriginal\"\n\t\t\t\t\t\tvalue=\"true\"\n\t\t\t\t\t\tonClick=\"validateCBs( 'maintainOriginal' )\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LocalOptions.maintainOriginal" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\tname=\"reclaimFreeSpace\"\n\t\t\t\t\t\tvalue=\"true\"\n\t\t\t\t\t\tonClick=\"validateCBs( 'reclaimFreeSpace' )\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LocalOptions.reclaimFreeSpace" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\tname=\"rebuildSchema\"\n\t\t\t\t\t\tvalue=\"true\"\n\t\t\t\t\t\tonClick=\"validateCBs( 'rebuildSchema' )\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LocalOptions.rebuildSchema" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\tname=\"rebuildEntire\"\n\t\t\t\t\t\tvalue=\"true\"\n\t\t\t\t\t\tonClick=\"validateCBs( 'rebuildEntire' )\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LocalOptions.rebuildEntire" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\tname=\"performDBSCheck\"\n\t\t\t\t\t\tvalue=\"true\"\n\t\t\t\t\t\tonClick=\"validateCBs( 'performDBSCheck' )\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LocalOptions.performDBSCheck" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\tname=\"performICheck\"\n\t\t\t\t\t\tvalue=\"true\"\n\t\t\t\t\t\tonClick=\"validateCBs( 'performICheck' )\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LocalOptions.performICheck" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\tname=\"performTreeCheck\"\n\t\t\t\t\t\tvalue=\"true\"\n\t\t\t\t\t\tonClick=\"validateCBs( 'performTreeCheck' )\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LocalOptions.performTreeCheck" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\tname=\"repairLocalReplicas\"\n\t\t\t\t\t\tvalue=\"true\"\n\t\t\t\t\t\tonClick=\"validateCBs( 'repairLocalReplicas' )\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LocalOptions.repairLocalReplicas" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\tname=\"validateSyntax\"\n\t\t\t\t\t\tvalue=\"true\"\n\t\t\t\t\t\tonClick=\"validateCBs( 'validateSyntax' )\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LocalOptions.validateSyntax" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\tname=\"checkLocalRefs\"\n\t\t\t\t\t\tvalue=\"true\"\n\t\t\t\t\t\tonClick=\"validateCBs( 'checkLocalRefs' )\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string( "DSRepair.LocalOptions.checkLocalRefs" ) );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t");
out.write("\n\t\t\t");
// Included last inside the form, after all the boxes, before the form closes.
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairDumpall_inc.jsp"), out, true);
out.write("\n\t\t");
out.write("</FORM>\n\t");
out.write("</BODY>\n");
out.write("</HTML> ");
} catch (Exception e) {
	e.printStackTrace();
	out.write("Exception occured processing JSP page");
}
// This trailing whitespace follows the closing HTML tag. It is written even after the inner catch
// has written its message.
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
