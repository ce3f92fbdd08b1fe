/*
 * Renders the small HTML page that finishes a DSRepair RPC. It uses the same PageContext setup and
 * teardown as the other panels. The HEAD gets the shared definitions, common content, styles and
 * scripts, and then the RPC script. The body's onLoad calls processRPCResult, which reports the
 * outcome to the opening window, so the page does its work only once it has loaded. The body
 * itself holds just an empty form.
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

public class DSRepairRPC_jsp extends org.apache.jasper.runtime.HttpJspBase {
    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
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
            response.setContentType("text/html;charset=utf-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
                                        null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write('\n');

JSPConduit conduit = JSPConduit.getJSPConduit( request );

            out.write(" \n");
            // The definitions include runs first and flushes the writer, which commits the
            // response before the page markup is written.
            org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairDefinitions_inc.jsp") , out, true);
            out.write("\n\n\n");

// This is the HTML header information.

            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

// Errors while writing the page are reported inline.

            try {
                out.write("<HTML>\n\t");
                out.write("<HEAD>\n\t\t");
                out.write("<TITLE>\n\t\t\t");

    // Have the current panel's title display in the browser's title bar.

                out.print( conduit.string( "DSRepair.RPC.Title" ) );

                // The title is the localized "DSRepair.RPC.Title" string, printed as it stands.
                out.write("\n\t\t");
                out.write("</TITLE>\n\n\t\t");
                org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonContent_inc.jsp") , out, true);
                out.write("\n\t\t");
                org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonStyles_inc.jsp") , out, true);
                out.write("\n\t\t");
                org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonScripts_inc.jsp") , out, true);
                // The common scripts are written before the RPC script include that follows, so
                // the helpers that script calls come earlier in the HEAD.
                out.write("\n\t\t\n\t\t");
                out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
                out.write("<!--\n\t\t\t\t");

                // Have the JavaScript code for the panel display in here.

                                        org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairRPC_js.jsp") , out, true);

                out.write("\n\t\t\t//-->\n\t\t");
                out.write("</SCRIPT>\n\t");
                out.write("</HEAD>\n\n\n\t");

// Read the body with the onLoad handler in mind.

                out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");

        // Set the background color for each panel.

                out.print( conduit.string( "DSRepair.Common.BackgroundColor" ) );

                // processRPCResult runs only after the body has loaded, so every script in the
                // HEAD is available by then.
                out.write("\"\n\t\t\tonLoad=\"processRPCResult()\">\n\t\t");
                // The form has no fields, and its onSubmit returns false, so it never posts.
                out.write("<FORM\n\t\t\t\tname=\"DSRepair_RPCForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t");
                out.write("</FORM>\n\t");
                out.write("</BODY>\n");
                out.write("</HTML> ");
            } catch ( Exception e ) {
                // A failure while writing the page prints a stack trace and appends a fixed
                // message after the partial HTML, without reaching the outer catch.
                e.printStackTrace();
                out.write("Exception occured processing JSP page");
            }

            out.write("\n\n\n\n\t\t\t\t\t\t   ");
            out.write(" \n");
        } catch (Throwable t) {
            // The saved writer's unflushed output is discarded before the page context handles the
            // throwable. Both steps are skipped if the page context was never created.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is released on every path whenever a factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
