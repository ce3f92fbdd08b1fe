/*
 * Renders the DSRepair navigation panel as an HTML page. _jspService gets a PageContext from the
 * default JspFactory and the request's JSPConduit, and records the navigation panel as the current
 * panel. It then writes the page, pulling in the shared definitions, common content, styles,
 * scripts and the panel script through runtime includes. The button row depends on whether
 * "DSRepair.Wizard" is defined. Three forms follow: the button form, an empty task form, and a
 * return form posting to "webacc". Any throwable clears the buffer and goes to the page context,
 * and the page context is always released.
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

public class DSRepairNavigation_jsp extends org.apache.jasper.runtime.HttpJspBase {
    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        // Every local starts as null so the catch and finally blocks can tell how far setup got
        // before a failure.
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        // _jspx_out keeps the writer obtained at setup so the catch block can clear exactly that
        // writer.
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            // The arguments ask for no error page URL, a session, an 8192-character buffer and
            // autoflush, so output goes to the client in 8192-character chunks once the buffer
            // fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                                        null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write('\n');

// The conduit is the single source for localized text (string), request variables (var), flags
// (def) and include paths (getPath) used by the rest of the page.
JSPConduit conduit = JSPConduit.getJSPConduit( request );

// Set the current panel ID to the navigation panel.

    conduit.set( "DSRepair.PanelID", "DSRepair.DSRepairNavigation" );

            // The panel ID has already been set on the conduit before the first include runs.
            out.write('\n');
            // With flush set to true, the writer flushes what it has buffered before the included
            // page writes. From here on the response is committed, and a later failure can only
            // discard output that is still unflushed.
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

                out.print( conduit.string( "DSRepair.Navigation.Title" ) );

                out.write("\n\t\t");
                out.write("</TITLE>\n\n\t\t");
                // The three common includes write into the HEAD in the order shown, and each
                // flushes the writer first, just like the definitions include.
                org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonContent_inc.jsp") , out, true);
                out.write("\n\t\t");
                org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonStyles_inc.jsp") , out, true);
                out.write("\n\t\t");
                org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonScripts_inc.jsp") , out, true);
                out.write("\n\n\t\t");
                out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
                out.write("<!--\n\t\t\t\t");

// Include the panel specific script code.

                out.write("\n\t\t\t\t");
                // The panel script is wrapped in an HTML comment inside the SCRIPT element. The
                // page only calls initializeNavigationPanel on load and handleNavigationPB from
                // its links, so those functions have to come from the script includes.
                org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairNavigation_js.jsp") , out, true);
                out.write("\n\t\t\t//-->\n\t\t");
                out.write("</SCRIPT>\n\t");
                out.write("</HEAD>\n\n\n\t");

// Read the body with the onLoad handler in mind.

                out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");

        // Set the background color for each panel.

                out.print( conduit.string( "DSRepair.Common.BackgroundColor" ) );

                out.write("\"\n\t\t\tonLoad=\"initializeNavigationPanel()\">\n\t\t");
                // onSubmit returns false, so the browser never submits this form on its own; the
                // buttons act only through their javascript: links.
                out.write("<FORM\n\t\t\t\tname=\"DSRepair_NavigationForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
                // The action URL is escaped with toHTML because it is placed inside a
                // double-quoted attribute.
                out.print( JSPConduit.toHTML( conduit.var( "DSRepair.ActionURL" ) ) );

                out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_Dummy\" value=\"\"/>\n\n\t\t\t");
                out.write("<DIV class=\"ruleabove\">\n\t\t\t\t");

        // If the wizard flag is set.
        
                if ( conduit.def( "DSRepair.Wizard" ) ) {
                    // In wizard mode four linked images are written: Back, Next, Close and Start.
                    // Each src is built from the modules URL, a fixed path and the language
                    // string. For example, with modules URL "/m" and language "en", the Back image
                    // is "/m/DSRepair/images/DSRepairBackDis_en.gif".
                    out.write("\n\t\t\t\t\t");

        // Put up the Back button.

                    out.write("<A href=\"javascript:handleNavigationPB( 'DSRepairPB_Back' )\">");
                    // The image name matches the id passed to handleNavigationPB in the
                    // surrounding link, so script code can locate the image from that id.
                    out.write("<IMG\n\t\t\t\t\t\tname=\"DSRepairPB_Back\"\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
                    out.print( conduit.getModulesUrl() );
                    out.write("/DSRepair/images/DSRepairBackDis_");
                    out.print( conduit.string( "DSRepair.Lang" ) );
                    out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
                    // title and alt get the same localized label, escaped for the attribute. The
                    // same pattern repeats for each button below.
                    out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Back" ) ) );
                    out.write("\"\n\t\t\t\t\t\talt=\"");
                    out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Back" ) ) );
                    out.write("\" />");
                    out.write("</A>\n\n\t\t\t\t\t");

        // Put up the Next button.

                    out.write("<A href=\"javascript:handleNavigationPB( 'DSRepairPB_Next' )\">");
                    out.write("<IMG\n\t\t\t\t\t\tname=\"DSRepairPB_Next\"\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
                    out.print( conduit.getModulesUrl() );
                    out.write("/DSRepair/images/DSRepairNextDis_");
                    out.print( conduit.string( "DSRepair.Lang" ) );
                    out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
                    out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Next" ) ) );
                    out.write("\"\n\t\t\t\t\t\talt=\"");
                    out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Next" ) ) );
                    out.write("\" />");
                    out.write("</A>\n\n\t\t\t\t\t");

        // Put up the Close button.

                    out.write("<A href=\"javascript:handleNavigationPB( 'DSRepairPB_Close' )\">");
                    out.write("<IMG\n\t\t\t\t\t\tname=\"DSRepairPB_Close\"\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
                    out.print( conduit.getModulesUrl() );
                    out.write("/DSRepair/images/DSRepairCloseDis_");
                    out.print( conduit.string( "DSRepair.Lang" ) );
                    out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
                    out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Close" ) ) );
                    out.write("\"\n\t\t\t\t\t\talt=\"");
                    out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Close" ) ) );
                    out.write("\" />");
                    out.write("</A>\n\n\t\t\t\t\t");

        // Put up the Start button.

                    out.write("<A href=\"javascript:handleNavigationPB( 'DSRepairPB_Start' )\">");
                    out.write("<IMG\n\t\t\t\t\t\tname=\"DSRepairPB_Start\"\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
                    out.print( conduit.getModulesUrl() );
                    out.write("/DSRepair/images/DSRepairStartDis_");
                    out.print( conduit.string( "DSRepair.Lang" ) );
                    out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
                    out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Start" ) ) );
                    out.write("\"\n\t\t\t\t\t\talt=\"");
                    out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Start" ) ) );
                    out.write("\" />");
                    out.write("</A>\n\n\t\t\t\t");
                }
        
                else {
                    // Without the wizard flag, only OK and Close are written. Their images have no
                    // name attribute and use files without "Dis", such as "DSRepairOk_en.gif" for
                    // language "en".
                    out.write("\n\t\t\t\t\t");

        // Put up the OK button.

                    out.write("<A href=\"javascript:handleNavigationPB( 'DSRepairPB_Ok' )\">");
                    out.write("<IMG\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
                    out.print( conduit.getModulesUrl() );
                    out.write("/DSRepair/images/DSRepairOk_");
                    out.print( conduit.string( "DSRepair.Lang" ) );
                    out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
                    out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Ok" ) ) );
                    out.write("\"\n\t\t\t\t\t\talt=\"");
                    out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Ok" ) ) );
                    out.write("\"/>");
                    out.write("</A>\n\t\t\t\t\t");

        // Put up the Close button.

                    out.write("<A href=\"javascript:handleNavigationPB( 'DSRepairPB_Close' )\">");
                    out.write("<IMG\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
                    out.print( conduit.getModulesUrl() );
                    out.write("/DSRepair/images/DSRepairClose_");
                    out.print( conduit.string( "DSRepair.Lang" ) );
                    out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
                    out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Close" ) ) );
                    out.write("\"\n\t\t\t\t\t\talt=\"");
                    out.print( JSPConduit.toHTML( conduit.string( "DSRepair.Common.Close" ) ) );
                    out.write("\"/>");
                    out.write("</A>\n\t\t\t\t");
                }

                out.write("\n\t\t\t");
                out.write("</DIV>\n\t\t");
                out.write("</FORM>\n\n\n\t\t");

// Place the application FORM at the bottom of the document.

                out.write("\n\t\t");
                // The task form has an empty target and action, and its ServerDN field has no
                // value. Nothing on this page fills them in, so they are left for script to set.
                out.write("<FORM\n\t\t\t\tname=\"DSRepair_TaskForm\"\n\t\t\t\ttarget=\"\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"ServerDN\" />\n\t\t");
                out.write("</FORM>\n\n\n\t\t");

// Finally place the response FORM for returning back to Web Access core at
// the bottom of the document.

                out.write("\n\t\t");
                // The return form posts to "webacc" in the frame named "Content", with fixed
                // values onComplete=home and taskComplete=true.
                out.write("<FORM\n\t\t\t\tname=\"DSRepair_ReturnForm\"\n\t\t\t\ttarget=\"Content\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"webacc\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"onComplete\"   value=\"home\"               />\n\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"taskComplete\" value=\"true\"               />\n\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"taskId\"       value=\"");
                // taskId and User.context are copied from request variables and escaped with
                // toHTML because they sit inside double-quoted value attributes.
                out.print( JSPConduit.toHTML( conduit.var( "taskId" ) ) );
                out.write("\" />\n\t\t\t");
                out.write("<INPUT type=\"hidden\" name=\"User.context\" value=\"");
                out.print( JSPConduit.toHTML( conduit.var( "User.context" ) ) );
                out.write("\" />\n\t\t");
                out.write("</FORM>\n\t");
                out.write("</BODY>\n");
                out.write("</HTML> ");
            } catch ( Exception e ) {
                // An Exception while writing the page is printed to the server's standard error
                // and a fixed message is appended after the partial HTML already written. It never
                // reaches the outer catch, so the page still completes normally.
                e.printStackTrace();
                out.write("Exception occured processing JSP page");
            }

            // This trailing whitespace is written whether or not the inner try caught an
            // exception.
            out.write("\n\n\n\n\t\t\t\t\t\t   ");
            out.write("\n");
        } catch (Throwable t) {
            // The catch restores the saved writer and discards its unflushed output, then hands
            // the throwable to the page context. If getPageContext itself failed, both out and
            // pageContext are still null, so both steps are skipped.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is released on every path, but only if a factory was obtained,
            // since a failure in getDefaultFactory leaves nothing to release.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
