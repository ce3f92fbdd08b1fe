/*
 * Renders the DSRepair eMBox authentication page as HTML: a form that asks for a user name, a
 * password and a context. A per-request JSPConduit supplies the display text by key, the form
 * action URL, a hidden server value and the paths of the included fragment pages. The fragments
 * are merged into the output at fixed points, for definitions, common content, styles, scripts,
 * hidden variables, error display and a final dump. An inner handler writes a short message if
 * page building throws an Exception. An outer handler clears the buffer and passes any other
 * failure to the page context, and the page context is always released at the end.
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
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class DSRepairEMBoxAuthenticate_jsp extends HttpJspBase
{
	/**
	 * Returns the static includes field, so every instance of this page returns the same list.
	 */
	public java.util.List getIncludes()
		{            
			return includes;            
		}      



 public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException
{
	// Every local starts as null so the catch and finally blocks can tell how far setup got before
	// a failure.
	JspFactory		_jspxFactory	= null;
	PageContext		pageContext		= null;
	HttpSession		session			= null;
	ServletContext	application		= null;
	ServletConfig	config			= null;
	JspWriter		out				= null;
	Object			page			= this;
	JspWriter		_jspx_out		= null;


	try {
		_jspxFactory = JspFactory.getDefaultFactory();

		// The content type and UTF-8 charset are set before the page context creates the writer,
		// because a charset set after the writer exists would not apply to it.
		response.setContentType("text/html;charset=utf-8");

		// The arguments give no error page, ask for a session, and use an 8192-character buffer
		// with autoflush; output beyond 8192 characters is flushed to the client as it is written.
		pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
		application = pageContext.getServletContext();
		config	= pageContext.getServletConfig();
		session	= pageContext.getSession();
		out		= pageContext.getOut();
		_jspx_out = out;


out.write('\n');
 // The panel ID is stored on the conduit before the first include, so it is already in place when
 // each included page runs.
 JSPConduit conduit = JSPConduit.getJSPConduit(request); 
 conduit.set("DSRepair.PanelID", "DSRepair.DSRepairEMBoxAuthenticate"); 
out.write('\n');
      // Passing true flushes the writer before the included page writes, so the output stays in
      // order.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairDefinitions_inc.jsp"), out, true);
out.write('\n');
out.write('\n');
out.write('\n');
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

// Failures from here on are caught below, so the output written so far is kept and the page still
// finishes its trailing text.
try {

out.write("<HTML>\n\t");
out.write("<HEAD>\n\t\t");
out.write("<TITLE>\n\t\t\t");
out.print( conduit.string( "DSRepair.eMBoxAuthenticate.Title" ) );
out.write("\n\t\t");
out.write("</TITLE>\n\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonContent_inc.jsp"), out, true);
out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonStyles_inc.jsp"), out, true);
out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonScripts_inc.jsp"), out, true);
out.write("\n\t\t\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
out.write("<!--\n\t\t\t\t");
out.write(" \n\t\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairEMBoxAuthenticate_js.jsp"), out, true);
out.write("\n\t\t\t//-->\n\t\t");
out.write("</SCRIPT>\n\t");
out.write("</HEAD>\n\n\n\t");
out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
out.print( conduit.string( "DSRepair.Common.BackgroundColor" ) );
// The key handler's return value decides whether the browser carries out its default action for
// the key.
out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");
// The onSubmit handler returns false, so a normal submit is cancelled and the action URL is not
// posted that way.
out.write("<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
out.print( conduit.var( "DSRepair.ActionURL" ) );
out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairHiddenVariables_inc.jsp"), out, true);
out.write("\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_iManagerServer\" value=\"");
// The value passes through JSPConduit.toTag before it is placed inside the quoted attribute.
out.print(JSPConduit.toTag(conduit.var( "DSRepair_Hidden_iManagerServer" )));
out.write("\" />\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairErrorDisplay_inc.jsp"), out, true);
out.write("\n\n\n\t\t\t");
out.write(" \n\t\t\t");
out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
out.print( conduit.string( "DSRepair.eMBoxAuthenticate.Header" ) );
out.write("\n\t\t\t\t");
out.write("</DIV>\n\t\t\t");
out.write("</SPAN>\n\t\t\t\n\n\t\t\t");
out.write(" \n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<TABLE>\n\t\t\t\t");
out.write(" \n\t\t\t\t");
out.write("<TR>\n\t\t\t\t\t");
out.write("<TD>\n\t\t\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">");
out.write("<NOBR>\n\t\t\t\t\t\t\t");
out.print( conduit.string( "DSRepair.eMBoxAuthenticate.UserName" ) );
out.write("\n\t\t\t\t\t\t");
out.write("</NOBR>");
out.write("</SPAN>\n\t\t\t\t\t");
out.write("</TD>\n\t\t\t\t\t");
out.write("<TD>&nbsp;&nbsp;");
out.write("</TD>\n\t\t\t\t\t");
out.write("<TD>");
// The input fields have no value attribute, so the user name, password and context fields start
// empty on every render.
out.write("<INPUT\n\t\t\t\t\t\t\ttype=text\n\t\t\t\t\t\t\tname=\"AuthenticationUserName\"\n\t\t\t\t\t\t\tsize=\"40\"/>");
out.write("</TD>\n\t\t\t\t");
out.write("</TR>\n\n\t\t\t\t\n\t\t\t\t");
out.write(" \n\t\t\t\t");
out.write("<TR>\n\t\t\t\t\t");
out.write("<TD>\n\t\t\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">");
out.write("<NOBR>\n\t\t\t\t\t\t\t");
out.print( conduit.string( "DSRepair.eMBoxAuthenticate.Password" ) );
out.write("\n\t\t\t\t\t\t");
out.write("</NOBR>");
out.write("</SPAN>\n\t\t\t\t\t");
out.write("</TD>\n\t\t\t\t\t");
out.write("<TD>");
out.write("</TD>\n\t\t\t\t\t");
out.write("<TD>");
out.write("<INPUT\n\t\t\t\t\t\t\ttype=password\n\t\t\t\t\t\t\tname=\"AuthenticationPassword\"\n\t\t\t\t\t\t\tsize=\"40\"/>");
out.write("</TD>\n\t\t\t\t");
out.write("</TR>\n\n\t\t\t\t\n\t\t\t\t");
out.write(" \n\t\t\t\t");
out.write("<TR>\n\t\t\t\t\t");
out.write("<TD>\n\t\t\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">");
out.write("<NOBR>\n\t\t\t\t\t\t\t");
out.print( conduit.string( "DSRepair.eMBoxAuthenticate.Context" ) );
out.write("\n\t\t\t\t\t\t");
out.write("</NOBR>");
out.write("</SPAN>\n\t\t\t\t\t");
out.write("</TD>\n\t\t\t\t\t");
out.write("<TD>");
out.write("</TD>\n\t\t\t\t\t");
out.write("<TD>");
out.write("<INPUT\n\t\t\t\t\t\t\ttype=text\n\t\t\t\t\t\t\tname=\"AuthenticationContext\"\n\t\t\t\t\t\t\tsize=\"40\"/>");
out.write("</TD>\n\t\t\t\t");
out.write("</TR>\n\t\t\t");
out.write("</TABLE>\n\t\t\t\n\n\t\t\t");
// The footer is left out only when the User.disconnected variable is exactly "true"; a null or any
// other value still shows it.
if (!"true".equals( conduit.var( "User.disconnected" ) )) {
out.write(" \n\t\t\t\t");
out.write("<BR />\n\t\t\t\t");
out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t\t");
out.write("<DIV class=\"width400\">\n\t\t\t\t\t\t");
out.print( conduit.string( "DSRepair.eMBoxAuthenticate.Footer" ) );
out.write("\n\t\t\t\t\t");
out.write("</DIV>\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
}
out.write(" \n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairDumpall_inc.jsp"), out, true);
out.write("\n\t\t");
out.write("</FORM>\n\t");
out.write("</BODY>\n");
out.write("</HTML> ");

} catch( Exception e ) {
    // The stack trace goes to standard error, and the message is appended to whatever HTML was
    // already written.
    e.printStackTrace();
    out.write( "Exception occured processing JSP page" );
}

out.write("\n\n\n\n\t\t\t\t\t\t   ");
out.write(" \n");
} catch( Throwable t )
			{
				// Error handling uses the writer first obtained from the page context.
				out = _jspx_out;
				// Only a buffered writer can be cleared; output already flushed because the buffer
				// filled stays with the client.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// The pageContext check matters because a failure before getPageContext returned
				// leaves it null.
				if (pageContext != null) pageContext.handlePageException(t);
			} finally {
				// Runs on success and on failure; the factory check covers a failure in
				// getDefaultFactory itself.
				if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
			}
}

	/**
	 * Static field shared by all instances and returned by getIncludes.
	 */
	private static java.util.Vector includes;

		
}
