/*
 * Builds the HTML page for the schema tree-name step. First it records the panel id in the
 * request's conduit, then it includes the definitions page. The head holds the localized title,
 * the common content, style and script includes, and, inside a SCRIPT element, the panel script
 * from DSRepairSchemaTreeName_js.jsp. The body's onLoad runs that script's
 * setFocusAndInitializeForm. The body holds a form with the hidden-variable and error-display
 * includes, a localized header, and a text input named SchemaTargetTreeName prefilled from the
 * request, followed by the dump include. Every include goes through JspRuntimeLibrary.include with
 * flushing on, so output before each include is sent before that page runs.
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

public class DSRepairSchemaTreeName_jsp extends HttpJspBase {
	private static Vector	includes;
	public List getIncludes(){ return includes; }


	/**
	 * Sets up a page context with a session and an 8192-character autoflushing buffer, renders the
	 * page, and releases the context in finally on every path.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
		JspFactory				factory     = null;
		PageContext				pageContext = null;
		HttpSession				session     = null;
		ServletContext	        application = null;
		ServletConfig			config      = null;
		JspWriter				out         = null;
		Object                  page        = this;
		JspWriter savedOut                  = null;

		try {
			factory     = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=utf-8");
			pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config      = pageContext.getServletConfig();
			session     = pageContext.getSession();
			out         = pageContext.getOut();
            savedOut    = out;

			out.write("\n");


JSPConduit c  = JSPConduit.getJSPConduit( request );
            // The panel id is stored in the conduit before any include is dispatched, so it is
            // already in place when the definitions page and the others run.
            c.set("DSRepair.PanelID","DSRepair.DSRepairSchemaTreeName");

            out.write('\n');
			// The final true flushes the buffered output before dispatch. From here on, the outer
			// catch can only clear output written after the last flush.
			JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairDefinitions_inc.jsp"), out, true);
			out.write("\n");
			out.write("\n");
			out.write("\n");
			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">");
			out.write('\n');
			// This inner try covers only the HTML document. An Exception here is printed to
			// standard error, and a short message is appended after whatever was already written.
			// Throwables that are not Exceptions pass to the outer catch.
			try {
			out.write("<HTML>");
			out.write("\n\t");
			out.write("<HEAD>");
			out.write("\n\t\t");
			out.write("<TITLE>");
			out.write("\n\t\t\t");
				// The title and body texts are printed with no toScript or toTag wrapping, unlike
				// the input value further down.
				out.print( c.string( "DSRepair.SchemaTreeName.Title" ) );
			out.write("\n\t\t");
			out.write("</TITLE>");
			out.write("\n");
			out.write("\n\t\t");
			JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairCommonContent_inc.jsp"), out, true);
			out.write("\n\t\t");
			JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairCommonStyles_inc.jsp"), out, true);
			out.write("\n\t\t");
			JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairCommonScripts_inc.jsp"), out, true);
			out.write("\n\t\t");
			out.write("\n\t\t");
			out.write("<SCRIPT language=\"JavaScript\">");
			out.write("\n\t\t\t");
			out.write("<!--");
			out.write("\n\t\t\t\t");
			out.write(" ");
			out.write("\n\t\t\t\t");
			// The panel script is dispatched between the HTML comment markers inside the SCRIPT
			// element, so its output becomes the page's inline script.
			JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairSchemaTreeName_js.jsp"), out, true);
			out.write("\n\t\t\t//-->");
			out.write("\n\t\t");
			out.write("</SCRIPT>");
			out.write("\n\t");
			out.write("</HEAD>");
			out.write("\n");
			out.write("\n");
			out.write("\n\t");
			out.write("<BODY");
			out.write("\n\t\t\tTEXT=\"#000000\"");
			out.write("\n\t\t\tLINK=\"#000000\"");
			out.write("\n\t\t\tVLINK=\"#000000\"");
			out.write("\n\t\t\tALINK=\"#000000\"");
			out.write("\n\t\t\tbgcolor=\"");
				out.print( c.string( "DSRepair.Common.BackgroundColor" ) );
			out.write("\"");
			out.write("\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"");
			// setFocusAndInitializeForm is defined by the script included above. It runs only
			// after the body has loaded, so the SchemaTargetTreeName input it selects exists by
			// then.
			out.write("\n\t\t\tonLoad=\"setFocusAndInitializeForm()\"");
			out.write(">");
			out.write("\n\t\t");
			out.write("<FORM");
			out.write("\n\t\t\t\tname=\"DSRepair_MainForm\"");
			out.write("\n\t\t\t\tmethod=post");
			out.write("\n\t\t\t\taction=\"");
				// The action URL comes from the request value DSRepair.ActionURL and is printed
				// raw into the attribute.
				out.print( c.var( "DSRepair.ActionURL" ) );
			out.write("\"");
			// Returning false stops the browser's own submission, for example Enter pressed in the
			// text field, so this handler never posts the form.
			out.write("\n\t\t\t\tonSubmit=\"return( false )\"");
			out.write(">");
			out.write("\n\t\t\t");
			JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairHiddenVariables_inc.jsp"), out, true);
			out.write("\n\t\t\t");
			JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairErrorDisplay_inc.jsp"), out, true);
			out.write("\n");
			out.write("\n");
			out.write("\n\t\t\t");
			out.write(" \t\t\t");
			out.write("\n\t\t\t");
			out.write("<SPAN class=\"formdescriptextml0\">");
			out.write("\n\t\t\t\t");
			out.write("<DIV class=\"width400\">");
			out.write("\n\t\t\t\t\t");
				out.print( c.string( "DSRepair.SchemaTreeName.Header" ) );
			out.write("\n\t\t\t\t");
			out.write("</DIV>");
			out.write("\n\t\t\t");
			out.write("</SPAN>");
			out.write("\n\t\t\t");
			out.write("\n\t\t\t");
			out.write("\n\t\t\t");
			out.write(" ");
			out.write("\n\t\t\t");
			out.write("<BR />");
			out.write("\n\t\t\t");
			out.write("<NOBR>");
			out.write("\n\t\t\t\t");
			out.write("<SPAN class=\"mediumtext\">");
			out.write("\n\t\t\t\t\t");
				out.print( c.string( "DSRepair.SchemaTreeName.Label" ) );
			out.write("\n\t\t\t\t");
			out.write("</SPAN>");
			out.write("\n\t\t\t\t");
			out.write("\n\t\t\t\t");
			out.write("<INPUT");
			out.write("\n\t\t\t\t\t\ttype=\"text\"");
			out.write("\n\t\t\t\t\t\tname=\"SchemaTargetTreeName\"");
			out.write("\n\t\t\t\t\t\tvalue=\"");
				// toTag wraps the prior value because it sits in a double-quoted attribute. The
				// name SchemaTargetTreeName is what the panel script's validator reads, so the two
				// have to match.
				out.print( JSPConduit.toTag( c.var( "SchemaTargetTreeName" ) ) );
			out.write("\"");
			out.write("\n\t\t\t\t\t\tsize=35");
			out.write(" />");
			out.write("\n\t\t\t");
			out.write("</NOBR>");
			out.write("\n\t\t\t");
			out.write("\n\t\t\t");
			out.write("\n\t\t\t");
			out.write(" ");
			out.write("\n\t\t\t");
			JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairDumpall_inc.jsp"), out, true);
			out.write("\n\t\t");
			out.write("</FORM>");
			out.write("\n\t");
			out.write("</BODY>");
			out.write('\n');
			out.write("</HTML> ");
			} catch (Exception e) {
			// The stack trace goes to standard error, and the page gets only the short message.
			// The page context's error handling is not used for these.
			e.printStackTrace();
			out.write("Exception occured processing JSP page");
			}
			out.write("\n");
			out.write("\n");
			out.write("\n");
			out.write("\n");
			out.write("\t\t\t\t\t\t   ");
			out.write(" ");
			out.write('\n');
		} catch (Throwable t) {
			// Restores the writer from the try block and clears any unflushed output before the
			// page context handles the failure. Output already sent by an include's flush stays
			// with the client.
			out = savedOut;
			if (out != null && out.getBufferSize() != 0) out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Releases the context on every path, including after handlePageException, provided
			// the factory was obtained.
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}
}
