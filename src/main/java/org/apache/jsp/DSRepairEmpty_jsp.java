/*
 * Renders the empty content panel of the DS repair screens as an HTML page. It sets the panel ID
 * on the request's JSPConduit, runs the shared definitions include, then writes a head with the
 * common content, styles and scripts and this panel's script. The body holds only a form of hidden
 * variables, and its onLoad calls initializeEmptyPanel. Exceptions inside the page markup are
 * caught locally, and anything else goes to the container's page exception handling.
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class DSRepairEmpty_jsp extends HttpJspBase {

    /**
     * Never assigned in this class; getIncludes hands it back as is.
     */
    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request,
                            HttpServletResponse response)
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
            // Requests a page context with no error page, a session, an 8192-character buffer and
            // auto flush; all output goes through its writer.
            pageContext = _jspxFactory.getPageContext(this, request, response, 
null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n");

	  // Load property group.
	  JSPConduit c = JSPConduit.getJSPConduit( request );
	// Set before any include is dispatched, so the definitions include runs with this panel ID
	// already set on the conduit.
	c.set( "DSRepair.PanelID", "DSRepair.DSRepairEmpty" );

	
            out.write("\n");
 // The final true flushes everything written so far before the included page runs, so the response
 // can be committed from this point.
 JspRuntimeLibrary.include(request, response,c.getPath( "DSRepair/DSRepairDefinitions_inc.jsp" ), out, true);
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
// An exception from here to the closing HTML tag prints its stack trace to standard error and
// appends a fixed message after whatever markup was already written; it does not reach the outer
// handler.
try {


            out.write("<HTML>\n\t");
            out.write("<HEAD>\n\t\t");
            out.write("<TITLE>\n\t\t\t");
            out.print( c.string( "DSRepair.Empty.Title" ));
            out.write("\n\t\t");
            out.write("</TITLE>\n\n\t\t");
 JspRuntimeLibrary.include(request, response,c.getPath( "DSRepair/DSRepairCommonContent_inc.jsp" ), out, true);
            out.write("\n\t\t");
 JspRuntimeLibrary.include(request, response,c.getPath( "DSRepair/DSRepairCommonStyles_inc.jsp" ), out, true);
            out.write("\n\t\t");
 JspRuntimeLibrary.include(request, response,c.getPath( "DSRepair/DSRepairCommonScripts_inc.jsp" ), out, true);
            out.write("\n\t\t\n\t\t");
            out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
            out.write("<!--\n\t\t\t\t");
 JspRuntimeLibrary.include(request, response,c.getPath( "DSRepair/DSRepairEmpty_js.jsp" ), out, true);
            out.write("\n\t\t\t//-->\n\t\t");
            out.write("</SCRIPT>\n\t");
            out.write("</HEAD>\n\n\n\t");
            out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
            out.print( c.string( "DSRepair.Common.BackgroundColor" ));
            out.write("\"\n\t\t\tonLoad=\"initializeEmptyPanel()\">\n\t\t");
            // The empty action and an onSubmit that returns false keep the browser from posting
            // this form; it only carries the hidden variables included next.
            out.write("<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
 JspRuntimeLibrary.include(request, response,c.getPath( "DSRepair/DSRepairHiddenVariables_inc.jsp" ), out, true);
            out.write("\n\t\t");
            out.write("</FORM>\n\t");
            out.write("</BODY>\n");
            out.write("</HTML> ");
}catch( Exception e ){
e.printStackTrace();
out.write( "Exception occured processing JSP page" );
}


            out.write("\n\n\n\n\t\t\t\t\t\t   ");
            out.write(" \n");
        } catch (Throwable t) {
            out = _jspx_out;
            // Drops buffered output that has not been flushed before error handling; anything an
            // include already flushed stays sent.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on every exit path; it is skipped only when getting the default factory itself
            // failed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
