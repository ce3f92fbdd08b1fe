/*
 * Writes the DS repair error block, but only when the status variable on the request's JSPConduit
 * equals the conduit's error string. The block shows an error icon, a header, and a line that
 * depends on whether the wizard log file flag is "true". It then shows the message named by the
 * error message ID. When patch values are present, they are copied into ten slots p.0 to p.9 and
 * filled into that message. A hidden field records that an error was displayed. Counters and slots
 * live as conduit variables, so they stay set on the conduit after the page runs.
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

public class DSRepairErrorDisplay_inc_jsp extends HttpJspBase {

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

	JSPConduit c = JSPConduit.getJSPConduit( request );
	// The comparison calls equals on the conduit string, so any other status value, including an
	// absent one, skips the whole block and writes only the surrounding newlines.
	if ( c.string( "DSRepair.Error.Error" ).equals(
			c.var( "DSRepair.Error.Status" ) ) )
	{

            out.write("\n\t");
            out.write("<NOBR>\n\t\t");
            out.write("<IMG\n\t\t\t\theight=\"32\"\n\t\t\t\twidth=\"32\"\n\t\t\t\tsrc=\"");
            out.print( c.getModulesUrl() );
            out.write("/DSRepair/images/DSRepairError.gif\"\n\t\t\t\talign=\"absmiddle\"/>\n\t\t");
            out.write("<SPAN class=\"head3a\">\n\t\t\t");
            out.print( c.string( "DSRepair.Error.ErrorHeader" ) );
            out.write("\n\t\t");
            out.write("</SPAN>\n\t\t");
            out.write("<SPAN class=\"errorlink2\">");
            out.write("<NOBR>\n\t\t\t");
            // Only the exact text "true" selects the logger error wording; every other value,
            // including none, falls back to the general error wording.
            if ("true".equals(c.var("DSRepair.Wizard.LogFile"))) {
            out.write("\n\t\t\t      ");
            out.print( c.string( "DSRepair.Error.LoggerError" ) );
            out.write("\n\t\t\t");
            } else {
            out.print( c.string( "DSRepair.Error.DSRepairError" ) );
            out.write("\n\t\t\t");
            }
            out.write("\n\t\t");
            out.write("</NOBR>");
            out.write("</SPAN>\n\t");
            out.write("</NOBR>\n\n\t");
            out.write("<BR />\n\t");
            out.write("<DIV class=\"width350\">\n\t\t");
            out.write("<P class=\"marginleft3\">\n\t\t\t");
 // The patch count is kept as a string, so the skip test is against the literal "0" and not a
 // number.
 c.set( "numPatches", c.var( "DSRepair.Error.Patches" ) ); 
 if ( ! ( "0".equals( c.var( "numPatches" ) ) ) ) { 
 c.set( "i", "0" );
                   // Copies each reported patch into its slot: pi holds the key built from the
                   // patch prefix and the current index, and the slot takes the variable stored
                   // under that key.
                   while ( c.lt( c.var( "i" ), c.var( "numPatches" ) ) )
                   {
                         c.set( "pi", c.plus( "DSRepair.Error.Patch.", c.var( "i" ) ) );
                         c.set( "p." + c.var( "i" ), c.var( c.var( "pi" ) ) );
                         c.inc( "i" );
                   }
                   // Carries on with the same counter where the patch loop stopped and blanks the
                   // remaining slots up to 10. This way every one of the ten values passed to
                   // formatMessage below is set on this request.
                   while ( c.lt( c.var( "i" ), "10" ) )
                   {
                         c.set( "p." + c.var( "i" ), "" );
                         c.inc( "i" ); 
                   }
                 
 // The message ID is itself a key, so two lookups happen: first the variable that holds the ID,
 // then the string for that ID.
 c.set( "msg", c.string( c.var( "DSRepair.Error.ErrorMsgID" ) ) );
                   c.set( "msgV", JSPConduit.formatMessage(c.var( "msg" ),
                      new String [] {
                           c.var( "p.0" ),
                           c.var( "p.1" ),
                           c.var( "p.2" ),
                           c.var( "p.3" ),
                           c.var( "p.4" ),
                           c.var( "p.5" ),
                           c.var( "p.6" ),
                           c.var( "p.7" ),
                           c.var( "p.8" ),
                           c.var( "p.9" ) } ) );
           
            out.write("\n\t\t\t\t");
            out.print( JSPConduit.toHTML(c.var( "msgV" ) ));
            out.write("\n\t\t\t");
 } else { 
 // With no patches, the message string is shown as it is, without placeholder substitution.
 c.set( "msgV", c.string( c.var( "DSRepair.Error.ErrorMsgID" ) ) );
            out.write("\n\t\t\t\t");
            out.print( JSPConduit.toHTML(c.var( "msgV" ) ));
            out.write("\n\n\t\t\t");
 } 
            out.write("\n\t\t");
            out.write("</P>\n\t");
            out.write("</DIV>\n\n\n\t");
            out.write("\n\t");
            // Written only inside the error branch, so the field appears only on requests that
            // rendered an error.
            out.write("<INPUT\n\t\ttype=\"hidden\"\n\t\tname=\"DSRepair_Hidden_HasErrorDisplayed\"\n\t\tvalue=\"true\"/>\n\n\t");
            out.write("\n\t");
            out.write("<BR />\n");

	} // if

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
