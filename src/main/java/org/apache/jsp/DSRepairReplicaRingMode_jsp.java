/*
 * Renders the HTML page for the replica ring mode panel. It records this panel's ID in the
 * request's JSPConduit, pulls in shared definitions, content, styles and scripts through runtime
 * includes, and embeds the panel script from DSRepairReplicaRingMode_js.jsp inside the head. The
 * body's onLoad calls that script's setFocusAndInitializeForm, and each ReplicaRingMode radio
 * button calls validateNavWithRB on click. DSRepair_Hidden_RepairMode decides which button starts
 * checked. DSRepair_Hidden_Advanced decides whether the remove option or an Advanced link is
 * shown.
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

public class DSRepairReplicaRingMode_jsp extends HttpJspBase {


	static private Vector  _jspx_includes;
	
	/**
	 * Returns the static list shared by every instance of this class.
	 */
	public List getIncludes() {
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
			// Set before any output, so the UTF-8 charset covers the whole page.
			response.setContentType("text/html;charset=utf-8");
			// The arguments ask for session support, an 8192-character buffer and autoflush; the
			// context is released in the finally block.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\n");
			 
    	// Supplies every string, variable, URL and include path used below.
    	JSPConduit conduit = JSPConduit.getJSPConduit( request );

			out.write("\n");
			 // The panel ID is set before the first include, so it is already in place when the
			 // definitions page and the later includes run.
			 conduit.set( "DSRepair.PanelID", "DSRepair.DSRepairReplicaRingMode" );
			out.write("\n");
			// Include paths come from conduit.getPath. The final true flushes the writer first, so
			// text written so far goes out ahead of the included output.
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairDefinitions_inc.jsp" ), out, true);
			out.write("\n\n\n");
			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");


// An Exception thrown in the page body is caught here. The stack trace is printed to standard
// error and a fixed message is written after the output already produced, so such errors never
// reach the outer handler.
try
{ 

			out.write("<HTML>\n\t");
			out.write("<HEAD>\n\t\t");
			out.write("<TITLE>\n\t\t\t");
			out.print( conduit.string( "DSRepair.ReplicaRingMode.Title" ) );
			out.write("\n\t\t");
			out.write("</TITLE>\n\n\t\t");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairCommonContent_inc.jsp" ), out, true);
			out.write("\n\t\t");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairCommonStyles_inc.jsp" ), out, true);
			out.write("\n\t\t");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairCommonScripts_inc.jsp" ), out, true);
			out.write("\n\n\t\t");
			out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
			out.write("<!--\n\t\t\t\t");
			out.write("\n\t\t\t\t");
			// Placed between the script comment markers; this include supplies
			// setFocusAndInitializeForm, showHelp, validateForm_PerPanel and validateNavWithRB,
			// which the handlers below call.
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairReplicaRingMode_js.jsp" ), out, true);
			out.write("\n\t\t\t//-->\n\t\t");
			out.write("</SCRIPT>\n\t");
			out.write("</HEAD>\n\n\n\t");
			out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
			out.print( conduit.string( "DSRepair.Common.BackgroundColor" ) );
			// onLoad runs setFocusAndInitializeForm after the page loads; the return value of
			// onKeyDown_Accelerator is returned from each keydown.
			out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");
			out.write("<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
			out.print( conduit.var( "DSRepair.ActionURL" ) );
			// onSubmit returns false, which cancels an ordinary submit such as pressing Enter, so
			// posting to DSRepair.ActionURL must be started from script.
			out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairHiddenVariables_inc.jsp" ), out, true);
			out.write("\n\t\t\t");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairErrorDisplay_inc.jsp" ), out, true);
			out.write("\n\n\n\t\t\t");
			out.write("\n\t\t\t");
			out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
			out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
			out.print( conduit.string( "DSRepair.ReplicaRingMode.Header" ) );
			out.write("\n\t\t\t\t");
			out.write("</DIV>\n\t\t\t");
			out.write("</SPAN>\n\n\n\t\t\t");
			out.write("\n\t\t\t");
			out.write("<BR />\n\t\t\t");
			out.write("<NOBR>\n\t\t\t\t");
			// replicaRingAll is always written with checked, making it the default when
			// DSRepair_Hidden_RepairMode matches none of the later options.
			out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\tchecked\n\t\t\t\t\t\tname=\"ReplicaRingMode\"\n\t\t\t\t\t\tvalue=\"replicaRingAll\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
			out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
			out.print( conduit.string( "DSRepair.ReplicaRingMode.ReplicaRingAll" ) );
			out.write("\n\t\t\t\t");
			out.write("</SPAN>\n\t\t\t");
			out.write("</NOBR>\n\n\t\t\t");
			out.write("<BR />\n\t\t\t");
			out.write("<NOBR>\n\t\t\t\t");
			out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");

							// Each later option is pre-checked only when
							// DSRepair_Hidden_RepairMode holds exactly its value, which
							// validateForm_PerPanel stores from the last selection.
							if ( "replicaRingSelect".equals( conduit.var( "DSRepair_Hidden_RepairMode" ) ) )
							{
							
			out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");
 
							}
							
			out.write("\n\t\t\t\t\t\tname=\"ReplicaRingMode\"\n\t\t\t\t\t\tvalue=\"replicaRingSelect\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
			out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
			out.print( conduit.string( "DSRepair.ReplicaRingMode.ReplicaRingSelect" ) );
			out.write("\n\t\t\t\t");
			out.write("</SPAN>\n\t\t\t");
			out.write("</NOBR>\n\n\t\t\t");
			out.write("<BR />\n\t\t\t");
			out.write("<NOBR>\n\t\t\t\t");
			out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");

							if ( "replicaRingSendAll".equals( conduit.var( "DSRepair_Hidden_RepairMode" ) ) )
							{
							
			out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");
 
							}
							
			out.write("\n\t\t\t\t\t\tname=\"ReplicaRingMode\"\n\t\t\t\t\t\tvalue=\"replicaRingSendAll\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
			out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
			out.print( conduit.string( "DSRepair.ReplicaRingMode.ReplicaRingSendAll" ) );
			out.write("\n\t\t\t\t");
			out.write("</SPAN>\n\t\t\t");
			out.write("</NOBR>\n\n\t\t\t");
			out.write("<BR />\n\t\t\t");
			out.write("<NOBR>\n\t\t\t\t");
			out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");

							if ( "replicaRingReceiveAll".equals( conduit.var( "DSRepair_Hidden_RepairMode" ) ) )
							{
							
			out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");
 
							}
							
			out.write("\n\t\t\t\t\t\tname=\"ReplicaRingMode\"\n\t\t\t\t\t\tvalue=\"replicaRingReceiveAll\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
			out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
			out.print( conduit.string( "DSRepair.ReplicaRingMode.ReplicaRingReceiveAll" ) );
			out.write("\n\t\t\t\t");
			out.write("</SPAN>\n\t\t\t");
			out.write("</NOBR>\n\n\t\t\t");
			out.write("<BR />\n\t\t\t");
			out.write("<DIV class=\"width350\">\n\t\t\t\t");
			out.write("<HR class=\"ruleblue\" noshade size=\"2\"/>\n\t\t\t");
			out.write("</DIV>\n\t\t\t");

							// With DSRepair_Hidden_Advanced equal to "true", the replicaRingRemove
							// option is shown; otherwise an Advanced link is written instead.
							// Choosing remove brings up the confirmation prompt in
							// validateForm_PerPanel unless AdvancedIAgree is already "true".
							if ( "true".equals( conduit.var( "DSRepair_Hidden_Advanced" ) ) )
							{
							
			out.write("\n\t\t\t\t");
			out.write("<NOBR>\n\t\t\t\t\t");
			out.write("<INPUT\n\t\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t\t");
 
										if ( "replicaRingRemove".equals( conduit.var( "DSRepair_Hidden_RepairMode" ) ) )
										{
										
			out.write("\n\t\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t\t");
 
										}
										
			out.write("\n\t\t\t\t\t\t\tname=\"ReplicaRingMode\"\n\t\t\t\t\t\t\tvalue=\"replicaRingRemove\"\n\t\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\n\t\t\t\t\t");
			out.write("<IMG\n\t\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\t\tsrc=\"");
			out.print( conduit.getModulesUrl() );
			out.write("/DSRepair/images/DSRepairAdvanced.gif\"\n\t\t\t\t\t\t\ttitle=\"");
			// Tooltip and alt text pass through JSPConduit.toHTML because they sit inside
			// double-quoted attributes.
			out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.AdvancedOperation" ) ) );
			out.write("\"\n\t\t\t\t\t\t\talt=\"");
			out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.AdvancedOperation" ) ) );
			out.write("\" />\n\n\t\t\t\t\t");
			out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t");
			out.print( conduit.string( "DSRepair.ReplicaRingMode.ReplicaRingRemove" ) );
			out.write("\n\t\t\t\t\t");
			out.write("</SPAN>\n\t\t\t\t");
			out.write("</NOBR>\n\n\t\t\t");
 
							}
							else
							{
							
			out.write("\n\t\t\t\t");
			// Hands the DSRepairPB_Advanced button to the navigation frame. validateForm_PerPanel
			// answers that button by setting DSRepair_Hidden_Advanced to "true" and AdvancedIAgree
			// to "false", which shows the remove option on the next rendering.
			out.write("<A href=\"javascript:parent.window.DSRepair_NavigationFrame.handleNavigationPB( 'DSRepairPB_Advanced' )\">");
			out.write("<IMG\n\t\t\t\t\tborder=\"0\"\n\t\t\t\t\tsrc=\"");
			out.print( conduit.getModulesUrl() );
			out.write("/DSRepair/images/DSRepairAdvanced_");
			// The image file name ends with the DSRepair.Lang string, so each value of that string
			// selects its own Advanced image.
			out.print( conduit.string( "DSRepair.Lang" ) );
			out.write(".gif\"\n\t\t\t\t\ttitle=\"");
			out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Advanced" ) ) );
			out.write("\"\n\t\t\t\t\talt=\"");
			out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Advanced" ) ) );
			out.write("\"/>");
			out.write("</A>\n\t\t\t");
			 } 
			out.write("\n\t\t\t");
			// Included last inside the form, after the radio buttons and the Advanced section.
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairDumpall_inc.jsp" ), out, true);
			out.write("\n\t\t");
			out.write("</FORM>\n\t");
			out.write("</BODY>\n");
			out.write("</HTML> ");

					}

					catch (Exception e) { e.printStackTrace(); out.write("Exception occured processing JSP page"); }
					
			out.write("\n\n\n\n\t\t\t\t\t\t   ");
			out.write("\n");
		} catch (Throwable t) {
			// Buffered output not yet sent is discarded before the page exception handler runs.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Releases the page context whether the page completed or failed.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
