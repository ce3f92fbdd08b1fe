/*
 * Renders the DS repair frameset page. It sets the panel ID on the request's JSPConduit, runs the
 * shared definitions include, then writes a head with the common content, styles and scripts plus
 * the frameset script. The frameset has four rows: banner, content, navigation, and a zero-height
 * hidden frame. Their sources come from conduit variables, and two of them are built here with
 * c.plus before being HTML-escaped into the src attributes. The onLoad handler starts the script's
 * load counting. Exceptions while the frameset markup is written are caught locally, and other
 * failures go to the container's page exception handling.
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

public class DSRepairFrameSet_jsp extends HttpJspBase {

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

	// Set before the first include is dispatched, so the definitions include runs with this panel
	// ID already on the conduit.
	c.set( "DSRepair.PanelID", "DSRepair.DSRepairFrameSet" );

            out.write("\n");
 JspRuntimeLibrary.include(request, response,c.getPath( "DSRepair/DSRepairDefinitions_inc.jsp" ), out, true);
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
try {


            out.write("<HTML>\n\t");
            out.write("<HEAD>\n\t\t");
            out.write("<TITLE>\n\t\t\t");
            out.print( c.string( "DSRepair.FrameSet.Title" ));
            out.write("\n\t\t");
            out.write("</TITLE>\n\n\t\t");
 JspRuntimeLibrary.include(request, response,c.getPath( "DSRepair/DSRepairCommonContent_inc.jsp" ), out, true);
            out.write("\n\t\t");
 JspRuntimeLibrary.include(request, response,c.getPath( "DSRepair/DSRepairCommonStyles_inc.jsp" ), out, true);
            out.write("\n\t\t");
 JspRuntimeLibrary.include(request, response,c.getPath( "DSRepair/DSRepairCommonScripts_inc.jsp" ), out, true);
            out.write("\n\n\t\t");
            out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
            out.write("<!--\n\t\t\t\t");
            out.write(" \n\t\t\t\t");
 // Included inside the SCRIPT element, so that page's output becomes inline script; it defines the
 // initDSRepairFrameSet used by onLoad below.
 JspRuntimeLibrary.include(request, response,c.getPath( "DSRepair/DSRepairFrameSet_js.jsp" ), out, true);
            out.write("\n\t\t\t//-->\n\t\t");
            out.write("</SCRIPT>\n\t");
            out.write("</HEAD>\n\n\n\t");
            out.write(" \n\t");
            // The row heights map in order to the four frames below: 130px banner, content taking
            // the rest, 60px navigation, and a 0px hidden frame.
            out.write("<FRAMESET\n\t\t\tname=\"DSRepairFrameSet\"\n\t\t\trows=\"130px,*,60px,0px\"\n\t\t\tframespacing=\"0\"\n\t\t\tframeborder=\"no\"\n\t\t\tonLoad=\"initDSRepairFrameSet()\">\n\n\t\t");
            out.write(" \n\t\t");
            out.write("<FRAME\n\t\t\t\tname=\"DSRepair_BannerFrame\"\n\t\t\t\tscrolling=no\n\t\t\t\tsrc=\"");
            out.print( JSPConduit.toHTML(c.var( "DSRepair.BannerURL" )) );
            out.write("\"/>\n\n\t\t");
            out.write(" \n\t\t");
            out.write("<FRAME\n\t\t\t\tname=\"DSRepair_ContentFrame\"\n\t\t\t\t");
            // Only the exact text "true" adds scrolling=auto; otherwise the content frame keeps
            // the browser's default scrolling.
            if ("true".equals(c.var("DSRepair.BrowserIsNetscape"))) {
            out.write("\n\t\t\t\t\tscrolling=auto\n\t\t\t\t");
            }
            out.write("\n\t\t\t\tsrc=\"");
            out.print( JSPConduit.toHTML(c.var( "DSRepair.EmptyURL" )) );
            out.write("\"/>\n\n\t\t\t\t\n\t\t");
 // The navigation frame always gets DSRepair.FinishDisabled=true added to its URL, so on this page
 // the navigation opens with that flag set.
 c.set( "navURL", c.plus( c.var( "DSRepair.NavURL" ), "&DSRepair.FinishDisabled=true" ) );
            out.write("\n\t\t");
            out.write("<FRAME\n\t\t\t\tname=\"DSRepair_NavigationFrame\"\n\t\t\t\tscrolling=no\n\t\t\t\tsrc=\"");
            out.print( JSPConduit.toHTML(c.var( "navURL" )) );
            out.write("\"/>\n\t\t\t\t\n\t\t\t\t\n\t\t");
 // Built from the user context plus a fixed task and merge target, giving the hidden frame the
 // empty-page task for this user. The whole URL is HTML-escaped only when printed below.
 c.set( "hiddenURL", c.plus( c.plus( "webacc?User.context=", c.var( "User.context" ) ), 
						"&taskId=dev.Empty&merge=DSRepair.DSRepairEmptyPage" ) );
            out.write("\n\t\t");
            out.write("<FRAME\n\t\t\t\tname=\"DSRepair_HiddenFrame\"\n\t\t\t\tscrolling=no\n\t\t\t\tsrc=\"");
            out.print( JSPConduit.toHTML(c.var( "hiddenURL" )) );
            out.write("\"/>\n\t");
            out.write("</FRAMESET>\n");
            out.write("</HTML> ");
}catch( Exception e ){
// Prints the stack trace to standard error and appends a fixed message after any frameset markup
// already written, without reaching the outer handler.
e.printStackTrace();
out.write( "Exception occured processing JSP page" );
}


            out.write("\n");
        } catch (Throwable t) {
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
