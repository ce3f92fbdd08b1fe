/*
 * Renders the HTML panel where the user picks a basic repair mode. It writes markup straight to
 * the page writer and takes text, colors, URLs and state flags from a per-request JSPConduit. It
 * tags the conduit with a panel ID, then pulls in shared definitions, content, styles, scripts,
 * hidden fields, error display and a dump section through runtime includes. Between those it emits
 * four radio buttons named BasicMode plus an advanced control, whose disabled and checked states
 * depend on the conduit's User.disconnected, DSRepair_Hidden_RepairMode and
 * DSRepair_Hidden_Advanced values. An inner try turns ordinary exceptions into a short message,
 * and an outer handler passes anything else to the page context.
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

/**
 * Servlet for the basic-mode panel; the HttpJspBase parent hands each request to _jspService.
 */
public class DSRepairBasicMode_jsp extends org.apache.jasper.runtime.HttpJspBase
    {


    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
	return _jspx_includes;
    }

    /**
     * Runs once per request; the page context obtained here is released in the finally block on
     * every path, including when rendering fails.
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
	    // Arguments ask for no error page, a session, an 8192-character output buffer and
	    // auto-flush, so output beyond 8192 characters is flushed to the client instead of
	    // overflowing.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
		null, true, 8192, true);
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    // Kept so the outer handler can return to the page's own writer even if out has been
	    // reassigned.
	    _jspx_out = out;

	    out.write("\n");

	    JSPConduit conduit = JSPConduit.getJSPConduit(request);
	    // Set before the first include, so the panel ID is already in the conduit when the
	    // included fragments run.
	    conduit.set("DSRepair.PanelID", "DSRepair.DSRepairBasicMode");


	    out.write("\n");
    // Passing true flushes the buffered output before the included page writes, so everything
    // written so far is committed; an error after this point can no longer be erased by
    // clearBuffer in the outer handler.
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairDefinitions_inc.jsp"), out, true);
	    out.write("\n\n\n");
	    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

	    // Inner guard: an Exception thrown while building the body is logged and replaced by a
	    // one-line message, and the trailing writes after the catch still run, so such failures
	    // never reach the outer handler.
	    try {

	    out.write("<HTML>\n\t");
	    out.write("<HEAD>\n\t\t");
	    out.write("<TITLE>\n\t\t\t");
	     out.print( conduit.string( "DSRepair.BasicMode.Title" ) ); 
	    out.write("\n\t\t");
	    out.write("</TITLE>\n\n\t\t");
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonContent_inc.jsp"), out, true);
	    out.write("\n\t\t");
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonStyles_inc.jsp"), out, true);
	    out.write("\n\t\t");
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonScripts_inc.jsp"), out, true);
	    out.write("\n\n\t\t");
	    out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
	    out.write("<!--\n\t\t\t\t");
	    out.write("\n\t\t\t\t");
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairBasicMode_js.jsp"), out, true);
	    out.write("\n\t\t\t//-->\n\t\t");
	    out.write("</SCRIPT>\n\t");
	    out.write("</HEAD>\n\n\n\t");
	    out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
	     out.print( conduit.string( "DSRepair.Common.BackgroundColor" ) ); 
	    out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");
	    // onSubmit returns false, so a browser-triggered submit of this form is cancelled; the
	    // action URL is the conduit's DSRepair.ActionURL value.
	    out.write("<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
	     out.print( conduit.var( "DSRepair.ActionURL" ) ); 
	    out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairHiddenVariables_inc.jsp"), out, true);
	    out.write("\n\t\t\t");
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairErrorDisplay_inc.jsp"), out, true);
	    out.write("\n\n\n\t\t\t");
	    out.write("\n\t\t\t");
	    out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
	    out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
	     out.print( conduit.string( "DSRepair.BasicMode.Header" ) ); 
	    out.write("\n\t\t\t\t");
	    out.write("</DIV>\n\t\t\t");
	    out.write("</SPAN>\n\n\n\t\t\t");
	    out.write("\n\t\t\t");
	    out.write("<BR />\n\t\t\t");
	    out.write("<NOBR>\n\t\t\t\t");
	    out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");
	// Full repair radio: disabled when User.disconnected is exactly "true", otherwise always
	// written as checked, whatever mode was saved; comparing from the literal means a null var
	// result counts as connected.
	if( "true".equals( conduit.var( "User.disconnected" ) ) )
				{
	    out.write("\n\t\t\t\t\t\t\t  disabled\n\t\t\t\t\t\t");
	}
				else
				{
	    out.write("checked\n\t\t\t\t\t\t");
	}
	    out.write("\n\t\t\t\t\t\tname=\"BasicMode\"\n\t\t\t\t\t\tvalue=\"unattendedFullRepair\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
	    out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
	     out.print( conduit.string( "DSRepair.BasicMode.UnattendedFullRepair" ) ); 
	    out.write("\n\t\t\t\t");
	    out.write("</SPAN>\n\t\t\t");
	    out.write("</NOBR>\n\n\t\t\t");
	    out.write("<BR />\n\t\t\t");
	    out.write("<NOBR>\n\t\t\t\t");
	    out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");
	// Checked when local database repair is the saved mode or the user is disconnected; it is the
	// only one of the four never disabled, so a disconnected user sees it as the sole enabled,
	// checked choice among them. When connected with this mode saved, both this and the full
	// repair radio carry checked, and in one name group the later checked radio is the one shown
	// selected.
	if ( "localDatabaseRepair".equals( conduit.var( "DSRepair_Hidden_RepairMode" ) ) || "true".equals( conduit.var( "User.disconnected" ) ) )
				{
	    out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");
	}
	    out.write("\n\t\t\t\t\t\tname=\"BasicMode\"\n\t\t\t\t\t\tvalue=\"localDatabaseRepair\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
	    out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
	     out.print( conduit.string( "DSRepair.BasicMode.LocalDatabaseRepair" ) ); 
	    out.write("\n\t\t\t\t");
	    out.write("</SPAN>\n\t\t\t");
	    out.write("</NOBR>\n\n\t\t\t");
	    out.write("<BR />\n\t\t\t");
	    out.write("<NOBR>\n\t\t\t\t");
	    out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");
	// Disabled when disconnected; only otherwise can a saved checkExternals mode mark it checked,
	// so disabled and checked are never written together.
	if ( "true".equals( conduit.var( "User.disconnected" ) ) )
				{
	    out.write("\n\t\t\t\t\t\t\tdisabled\n\n\t\t\t\t\t\t");
	}
				else if( "checkExternals".equals( conduit.var( "DSRepair_Hidden_RepairMode" ) ) )
				{
	    out.write("\n\t\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t\t");
	}
	    out.write("\n\t\t\t\t\t\tname=\"BasicMode\"\n\t\t\t\t\t\tvalue=\"checkExternals\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
	    out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
	     out.print( conduit.string( "DSRepair.BasicMode.CheckExternals" ) ); 
	    out.write("\n\t\t\t\t");
	    out.write("</SPAN>\n\t\t\t");
	    out.write("</NOBR>\n\n\t\t\t");
	    out.write("<BR />\n\t\t\t");
	    out.write("<NOBR>\n\t\t\t\t");
	    out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");
	// Same rule as the previous button, keyed on a saved singleObjectRepair mode.
	if ( "true".equals( conduit.var( "User.disconnected" ) ) )
				{
	    out.write("\n\t\t\t\t\t\t\tdisabled\n\n\t\t\t\t\t\t");
	}
				else if ( "singleObjectRepair".equals( conduit.var( "DSRepair_Hidden_RepairMode" ) ) )
				{
	    out.write("\n\t\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t\t");
	}
	    out.write("\n\t\t\t\t\t\tname=\"BasicMode\"\n\t\t\t\t\t\tvalue=\"singleObjectRepair\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");
	    out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
	     out.print( conduit.string( "DSRepair.BasicMode.SingleObjectRepair" ) ); 
	    out.write("\n\t\t\t\t");
	    out.write("</SPAN>\n\t\t\t");
	    out.write("</NOBR>\n\n\t\t\t");
	    out.write("<BR />\n\t\t\t");
	    out.write("<DIV class=\"width350\">\n\t\t\t\t");
	    out.write("<HR class=\"ruleblue\" noshade size=\"2\"/>\n\t\t\t");
	    out.write("</DIV>\n\t\t\t");
	
	// Three-way choice for the advanced control: when DSRepair_Hidden_Advanced is "true" a fifth
	// BasicMode radio is shown, and because this test comes before the disconnected test that
	// radio is not disabled even for a disconnected user; otherwise a disconnected user gets a
	// plain image and a connected user a linked one.
	if( "true".equals( conduit.var( "DSRepair_Hidden_Advanced" ) ) )
			{
	    out.write("\n\t\t\t\t");
	    out.write("<NOBR>\n\t\t\t\t\t");
	    out.write("<INPUT\n\t\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t\t");
	if( "deleteUnknownLeaves".equals( conduit.var( "DSRepair_Hidden_RepairMode" ) ) )
					{
	    out.write("\n\t\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t\t");
	}
	    out.write("\n\t\t\t\t\t\t\tname=\"BasicMode\"\n\t\t\t\t\t\t\tvalue=\"deleteUnknownLeaves\"\n\t\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\n\t\t\t\t\t");
	    out.write("<IMG\n\t\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\t\tsrc=\"");
	     out.print( conduit.getModulesUrl() ); 
	    out.write("/DSRepair/images/DSRepairAdvanced.gif\"\n\t\t\t\t\t\t\ttitle=\"");
	     // Title and alt text pass through JSPConduit.toHTML before being placed inside attribute
	     // quotes, unlike the conduit strings printed as element text.
	     out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.AdvancedOperation" ) ) ); 
	    out.write("\"\n\t\t\t\t\t\t\talt=\"");
	     out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.AdvancedOperation" ) ) ); 
	    out.write("\" />\n\n\t\t\t\t\t");
	    out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t");
	     out.print( conduit.string( "DSRepair.BasicMode.DeleteUnknownLeaves" ) ); 
	    out.write("\n\t\t\t\t\t");
	    out.write("</SPAN>\n\t\t\t\t");
	    out.write("</NOBR>\n\n\t\t\t");
	}
			else if( "true".equals( conduit.var( "User.disconnected" ) ) )
			{
	    out.write("\n\t\t\t\t\t");
	    out.write("<IMG\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
	     out.print( conduit.getModulesUrl() ); 
	    // Image name is built from the conduit's DSRepair.Lang string, so each language needs its
	    // own file under the modules URL; a value xx gives DSRepairAdvancedDis_xx.gif.
	    out.write("/DSRepair/images/DSRepairAdvancedDis_");
	     out.print( conduit.string( "DSRepair.Lang" ) ); 
	    out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
	     out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Advanced" ) ) ); 
	    out.write("\"\n\t\t\t\t\t\talt=\"");
	     out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Advanced" ) ) ); 
	    out.write("\"/>\n\n\t\t\t\t");
	}
			else
			{
	    out.write("\n\t\t\t\t\t");
	    // Clicking calls handleNavigationPB with DSRepairPB_Advanced on the parent window's
	    // DSRepair_NavigationFrame, so the link works only when this panel is loaded inside a
	    // frameset that has that frame.
	    out.write("<A href=\"javascript:parent.window.DSRepair_NavigationFrame.handleNavigationPB( 'DSRepairPB_Advanced' )\">");
	    out.write("<IMG\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
	     out.print( conduit.getModulesUrl() ); 
	    out.write("/DSRepair/images/DSRepairAdvanced_");
	     out.print( conduit.string( "DSRepair.Lang" ) ); 
	    out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
	     out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Advanced" ) ) ); 
	    out.write("\"\n\t\t\t\t\t\talt=\"");
	     out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Advanced" ) ) ); 
	    out.write("\"/>");
	    out.write("</A>\n\t\t\t\t");
	}
	    out.write("\n\t\t\t");
    // Dump include comes after every radio and before the closing FORM tag, so its output lands
    // inside the form.
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairDumpall_inc.jsp"), out, true);
	    out.write("\n\t\t");
	    out.write("</FORM>\n\t");
	    out.write("</BODY>\n");
	    out.write("</HTML> ");

	    } 
	    catch (Exception e) {
		e.printStackTrace();
		// The page may already be partly sent by the flushing includes, so this message can appear
		// in the middle of the markup.
		out.write("Exception occured processing JSP page");
	    }

	    out.write("\n\n\n\n\t\t\t\t\t\t   ");
	    out.write("\n");
	} 
	catch (Throwable t) {
	    // Anything escaping the inner guard ends here, including failures before it such as the
	    // first include; unflushed output is dropped before the page context handles the
	    // throwable, while output already flushed stays sent.
	    out = _jspx_out;
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    if (pageContext != null) pageContext.handlePageException(t);
	} 
	finally {
	    // Runs on every path, even after handlePageException, returning the context to the factory
	    // that created it.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }
}
