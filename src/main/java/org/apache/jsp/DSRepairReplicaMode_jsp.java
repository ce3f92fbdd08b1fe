/*
 * Renders the whole HTML page for the replica-mode panel. It records the panel ID, includes shared
 * definitions, content, styles and scripts, and embeds the panel's own JavaScript inside a SCRIPT
 * element. It then writes a form whose ReplicaMode radio group is preselected from
 * DSRepair_Hidden_RepairMode. The two advanced modes are written only when
 * DSRepair_Hidden_Advanced is "true"; otherwise an Advanced link is written in their place. An
 * inner try turns any Exception in the page body into a short message, and an outer handler deals
 * with everything else and always releases the page context.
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
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class DSRepairReplicaMode_jsp extends HttpJspBase {
	private static java.util.Vector _jspx_includes;
	

	public List getIncludes() {
		return _jspx_includes;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws java.io.IOException, ServletException {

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
			response.setContentType("text/html;charset=utf-8");
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

out.write('\n');
 JSPConduit c = JSPConduit.getJSPConduit(request);
  // The panel ID is stored before the first include, so it is already set while the included pages
  // run with this request.
  c.set("DSRepair.PanelID", "DSRepair.DSRepairReplicaMode" ); 
out.write('\n');
// With flush true, out is flushed before each include. Anything written before that point is
// already sent and cannot be removed by the buffer clearing in the outer catch.
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairDefinitions_inc.jsp"), out, true);
out.write("\n\n\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

	// Exceptions raised from here to the closing HTML tag are handled by the inner catch. Failures
	// in the earlier definitions include reach the outer handler.
	try
	{

out.write("<HTML>\n\t");
out.write("<HEAD>\n\t\t");

			out.write("<TITLE>\n\t\t\t");
out.print( c.string("DSRepair.ReplicaMode.Title") );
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
// The panel script is placed inside an HTML comment within the SCRIPT element. The onLoad and
// onClick handlers below call the functions it defines.
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairReplicaMode_js.jsp"), out, true);
out.write("\n\t\t\t//-->\n\t\t");
out.write("</SCRIPT>\n\t");
out.write("</HEAD>\n\n\n\t");
out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
out.print( c.string("DSRepair.Common.BackgroundColor") );
out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");
// onSubmit returns false, so the browser's own form submission is always cancelled.
out.write("<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
out.print( c.var("DSRepair.ActionURL") );
out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairHiddenVariables_inc.jsp"), out, true);
out.write("\n\t\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairErrorDisplay_inc.jsp"), out, true);
out.write("\n\n\n\t\t\t");
out.write("\n\t\t\t");
out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
out.print( c.string("DSRepair.ReplicaMode.Header") );
out.write("\n\t\t\t\t");
out.write("</DIV>\n\t\t\t");
out.write("</SPAN>\n\n\n\t\t\t");

				// One flag is reused for each radio, each time recomputed from the same hidden
				// repair-mode value.
				boolean bSelected;

out.write("\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
// "replicaAll" is always written checked. A later radio whose value equals
// DSRepair_Hidden_RepairMode is also written checked, for example "replicaSelect". Browsers keep
// the last checked radio in a group, so the matching radio ends up selected.
out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\tchecked\n\t\t\t\t\t\tname=\"ReplicaMode\"\n\t\t\t\t\t\tvalue=\"replicaAll\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string("DSRepair.ReplicaMode.ReplicaAllLabel") );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");

							bSelected = ("replicaSelect".equals(c.var("DSRepair_Hidden_RepairMode")));

if(bSelected){
out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");
}
out.write("\n\t\t\t\t\t\tname=\"ReplicaMode\"\n\t\t\t\t\t\tvalue=\"replicaSelect\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string("DSRepair.ReplicaMode.ReplicaSelectLabel") );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");

							bSelected = ("replicaDesignateMaster".equals(c.var("DSRepair_Hidden_RepairMode")));

if(bSelected){
out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");
}
out.write("\n\t\t\t\t\t\tname=\"ReplicaMode\"\n\t\t\t\t\t\tvalue=\"replicaDesignateMaster\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print( c.string("DSRepair.ReplicaMode.ReplicaDesignateMaster") );
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<DIV class=\"width350\">\n\t\t\t\t");
out.write("<HR class=\"ruleblue\" noshade size=\"2\"/>\n\t\t\t");
out.write("</DIV>\n\t\t\t");
// The two advanced modes appear only after the Advanced button path in validateForm_PerPanel has
// set the hidden Advanced field to "true".
if("true".equals(c.var("DSRepair_Hidden_Advanced"))){
out.write("\n\t\t\t\t");
out.write("<NOBR>\n\t\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t\t");
 
							bSelected = ("replicaRepairTSAndDeclareNewEpoch".equals(c.var("DSRepair_Hidden_RepairMode")));

if(bSelected){
out.write("\n\t\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t\t");
}
out.write("\n\t\t\t\t\t\t\tname=\"ReplicaMode\"\n\t\t\t\t\t\t\tvalue=\"replicaRepairTSAndDeclareNewEpoch\"\n\t\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\n\t\t\t\t\t");
out.write("<IMG\n\t\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\t\tsrc=\"");
out.print( c.getModulesUrl() );
out.write("/DSRepair/images/DSRepairAdvanced.gif\"\n\t\t\t\t\t\t\ttitle=\"");
// Text placed in title and alt attributes passes through toHTML, while label text from c.string is
// printed as it is.
out.print( JSPConduit.toHTML(c.string("DSRepair.Common.AdvancedOperation")) );
out.write("\"\n\t\t\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML(c.string("DSRepair.Common.AdvancedOperation")) );
out.write("\" />\n\n\t\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t");
out.print( c.string("DSRepair.ReplicaMode.EpochRepairTSAndDeclareNew") );
out.write("\n\t\t\t\t\t");
out.write("</SPAN>\n\t\t\t\t");
out.write("</NOBR>\n\n\t\t\t\t");
out.write("<BR />\n\t\t\t\t");
out.write("<NOBR>\n\t\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t\t");
 
							bSelected = ("replicaDestroySelect".equals(c.var("DSRepair_Hidden_RepairMode")));

if(bSelected){
out.write("\n\t\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t\t");
}
out.write("\n\t\t\t\t\t\t\tname=\"ReplicaMode\"\n\t\t\t\t\t\t\tvalue=\"replicaDestroySelect\"\n\t\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\n\t\t\t\t\t");
out.write("<IMG\n\t\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\t\tsrc=\"");
out.print( c.getModulesUrl() );
out.write("/DSRepair/images/DSRepairAdvanced.gif\"\n\t\t\t\t\t\t\ttitle=\"");
out.print( JSPConduit.toHTML(c.string("DSRepair.Common.AdvancedOperation")) );
out.write("\"\n\t\t\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML(c.string("DSRepair.Common.AdvancedOperation")) );
out.write("\" />\n\n\t\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t");
out.print( c.string("DSRepair.ReplicaMode.ReplicaDestroySelectLabel") );
out.write("\n\t\t\t\t\t");
out.write("</SPAN>\n\t\t\t\t");
out.write("</NOBR>\n\n\t\t\t");
} else {
out.write("\n\t\t\t\t");
// The link sends the button name "DSRepairPB_Advanced", the same name validateForm_PerPanel
// compares against getPBClicked.
out.write("<A href=\"javascript:parent.window.DSRepair_NavigationFrame.handleNavigationPB( 'DSRepairPB_Advanced' )\">");
out.write("<IMG\n\t\t\t\t\tborder=\"0\"\n\t\t\t\t\tsrc=\"");
out.print( c.getModulesUrl() );
out.write("/DSRepair/images/DSRepairAdvanced_");
// The image name carries the language string, so a DSRepair.Lang of "en" yields
// DSRepairAdvanced_en.gif.
out.print( c.string("DSRepair.Lang") );
out.write(".gif\"\n\t\t\t\t\ttitle=\"");
out.print( JSPConduit.toHTML(c.string("DSRepair.Common.Advanced")) );
out.write("\"\n\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML(c.string("DSRepair.Common.Advanced")) );
out.write("\"/>");
out.write("</A>\n\t\t\t");
 } 
out.write("\n\t\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairDumpall_inc.jsp"), out, true);
out.write("\n\t\t");
out.write("</FORM>\n\t");
out.write("</BODY>\n");
out.write("</HTML> ");

	}
	catch ( Exception e )
	{
		// The stack trace goes to standard error and a fixed message is appended wherever output
		// stopped. Writing then continues with the trailing text after this block.
		e.printStackTrace( );
		out.write( "Exception occured processing JSP page" );
	}

out.write("\n\n\n\n");
out.write("\t\t\t\t\t\t   ");
out.write('\n');
		} catch (Throwable t) {
			out = _jspx_out;
			// Buffered output is discarded only when the writer has a buffer. Content already
			// flushed by an earlier include stays sent.
			if (out != null && out.getBufferSize() != 0) out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs on every path so the page context always goes back to the factory.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
