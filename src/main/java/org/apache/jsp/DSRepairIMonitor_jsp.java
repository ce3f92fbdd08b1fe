/*
 * Renders an HTML form page in which the user picks a server either from a directory-backed text
 * field or by name plus port, and can tick a checkbox. State travels through the request's
 * JSPConduit: the page sets its panel ID and the OS.* keys on it before including shared
 * fragments, and all localized text comes from c.string lookups on it. Literal writes and fragment
 * includes interleave in output order, so moving one moves its content on the page. Ordinary
 * exceptions inside the markup block print a fixed message, anything else reaches the page
 * exception handler, and the page context is released in finally.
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

public class DSRepairIMonitor_jsp extends org.apache.jasper.runtime.HttpJspBase {

    private static java.util.Vector _jspx_includes;

    /**
     * Returns the static include list, so every instance hands back the same object.
     */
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
            // Arguments mean no error-page URL, a session is joined or created, an 8192-byte
            // buffer and autoflush; once more than 8192 bytes are written they are flushed to the
            // client, so the handler's clearBuffer can only discard output not yet sent.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

out.write('\n');

    // conduit parsing
    JSPConduit c = JSPConduit.getJSPConduit( request );

    // Set the conduit's PanelID.
    c.set( "DSRepair.PanelID", "DSRepair.DSRepairIMonitor" );

 // definitions block 
 
      out.write('\n');
      // The panel ID must already be on the conduit when this runs so the definitions fragment can
      // read it; the trailing true flushes out first, keeping text written before the include
      // ahead of the fragment's output.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairDefinitions_inc.jsp"), out, true);
      out.write("\n\n\n");

// html block 
 
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

// Catches only Exception from the markup block and writes a fixed message in place of the rest of
// the page, so the trailing writes after it still run; Errors and other Throwables skip to the
// outer handler.
try {
out.write("<HTML>\n\t");
out.write("<HEAD>\n\t\t");
out.write("<TITLE>\n\t\t\t");
// Looked-up text is printed as is, with no toTag call, unlike the form values below.
out.print(c.string("DSRepair.IMonitor.Title"));
out.write("\n\t\t");
out.write("</TITLE>\n\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairCommonContent_inc.jsp"), out, true);
      out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairCommonStyles_inc.jsp"), out, true);
      out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairCommonScripts_inc.jsp"), out, true);
      out.write("\n\t\t\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
out.write("<!--\n\t\t\t\t");
out.write(" \n\t\t\t\t");
      // Output of this fragment lands inside the SCRIPT element between the comment markers, so it
      // has to be plain JavaScript.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairIMonitor_js.jsp"), out, true);
      out.write("\n\t\t\t//-->\n\t\t");
out.write("</SCRIPT>\n\t");
out.write("</HEAD>\n\n\n\t");
out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
out.print(c.string("DSRepair.Common.BackgroundColor"));
out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm();simpleReturnFromOS();\">\n\t\t");
// onSubmit returns false, so pressing Enter or a submit control never posts the form.
out.write("<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairHiddenVariables_inc.jsp"), out, true);
      out.write("\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairErrorDisplay_inc.jsp"), out, true);
      out.write("\n\n\n\t\t\t");
out.write(" \t\t\t\n\t\t\t");
out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
out.print(c.string("DSRepair.IMonitor.Header"));
out.write("\n\t\t\t\t");
out.write("</DIV>\n\t\t\t");
out.write("</SPAN>\n\t\t\t\n\n\t\t\t");
out.write(" \n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");
// Paired with the negated test below, exactly one ServerMode radio is checked: if ServerFromDS is
// defined on the conduit the directory option is checked, otherwise the name option is.
if( c.def( "ServerFromDS" ) )
				{

out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");
 
				}

out.write("\n\t\t\t\t\t\tname=\"ServerMode\"\n\t\t\t\t\t\tvalue=\"serverFromDS\"\n\t\t\t\t\t\ttabindex=1/>\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print(c.string("DSRepair.IMonitor.ServerFromDSLabel"));
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t&nbsp;&nbsp;&nbsp;\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"text\"\n\t\t\t\t\t\tname=\"ServerFromDS\"\n\t\t\t\t\t\tvalue=\"");
// toTag is applied to each conduit value before it goes inside a quoted value attribute; the same
// pattern holds for ServerFromName and Port.
out.print( JSPConduit.toTag( c.var( "ServerFromDS" ) ) );
out.write("\"\n\t\t\t\t\t\tsize=35\n\t\t\t\t\t\tonKeyDown=\"checkRB( 'ServerMode', 'serverFromDS' )\"/>\n\t\t\t\t");

							// These three keys must be set before the DSRepairOS_inc include,
							// which reads them through the same conduit; nothing resets them
							// afterwards, so later includes see these values too.
							c.set("OS.TypeFilter", "NCP Server");
							c.set("OS.Control", "ServerFromDS");
							c.set("OS.CallBack", "handleServerSearch");

out.write("\n\t\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairOS_inc.jsp"), out, true);
      out.write("\n\t\t\t");
out.write("</NOBR>\n\t\t\t\n\n\t\t\t");
out.write(" \n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");
// Negation of the test above; for a request where ServerFromDS is undefined, this radio gets
// checked and the first does not.
if( ! c.def( "ServerFromDS" ) )
				{

out.write("checked\n\t\t\t\t\t\t");
 
				}

out.write("\n\t\t\t\t\t\tname=\"ServerMode\"\n\t\t\t\t\t\tvalue=\"serverFromName\"\n\t\t\t\t\t\ttabindex=1/>\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print(c.string("DSRepair.IMonitor.ServerFromNameLabel"));
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t&nbsp;&nbsp;&nbsp;\n\t\t\t\t");
out.write("<INPUT\n\t\t\t\t\t\ttype=\"text\"\n\t\t\t\t\t\tname=\"ServerFromName\"\n\t\t\t\t\t\tvalue=\"");
out.print( JSPConduit.toTag( c.var( "ServerFromName" ) ) );
out.write("\"\n\t\t\t\t\t\tvalue=\"\"\n\t\t\t\t\t\tsize=35\n\t\t\t\t\t\tonKeyDown=\"checkRB( 'ServerMode', 'serverFromName' )\"/>:");
out.write("<INPUT\n\t\t\t\t\t\t\ttype=\"text\"\n\t\t\t\t\t\t\tname=\"Port\"\n\t\t\t\t\t\t\tvalue=\"");
out.print( JSPConduit.toTag( c.var( "Port" ) ) );
// maxlength caps typed input at six characters; each keystroke also selects the name radio and
// calls portChanged.
out.write("\"\n\t\t\t\t\t\t\tsize=\"8\"\n\t\t\t\t\t\t\tmaxlength=\"6\"\n\t\t\t\t\t\t\tonKeyDown=\"checkRB( 'ServerMode', 'serverFromName' );portChanged()\"/>\n\t\t\t");
out.write("</NOBR>\n\t\t\t\n\n\t\t\t");
out.write(" \n\t\t\t");
out.write("<BR />");
out.write("<BR />\n\t\t\t");
out.write("<NOBR>\n\t\t\t\t");
// The checkbox has an empty value, so when checked and posted the field arrives with an empty
// string.
out.write("<INPUT\n\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\tname=\"RunIMonitor\"\n\t\t\t\t\t\tvalue=\"\"/>\n\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
out.print(c.string("DSRepair.IMonitor.RunIMonitor"));
out.write("\n\t\t\t\t");
out.write("</SPAN>\n\t\t\t");
out.write("</NOBR>\n\t\t\t\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
out.print(c.string("DSRepair.IMonitor.Footer"));
out.write("\n\t\t\t\t");
out.write("</DIV >\n\t\t\t");
out.write("</SPAN>\n\t\t\t\n\t\t\t\n\t\t\t");
out.write(" \n\t\t\t");
      // Included inside the FORM element, so any fields it writes are part of DSRepair_MainForm.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairDumpall_inc.jsp"), out, true);
      out.write("\n\t\t");
out.write("</FORM>\n\n\n\t\t");
out.write(" \n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OSFooter_inc.jsp"), out, true);
      out.write("\n\t");
out.write("</BODY>\n");
out.write("</HTML> ");
} catch (Exception e) {e.printStackTrace(); out.write("Exception occured processing JSP page");}
// Runs whether or not the inner block caught an exception.
out.write("\n\n\n\n\t\t\t\t\t\t   ");
out.write(" \n");
}catch( Throwable t  ) { 
               // Restores out to the writer taken at setup; a buffer size of 0 means output was
               // unbuffered and there is nothing left to clear.
               out = _jspx_out;
               if( out != null && out.getBufferSize() != 0 ) {
                   out.clearBuffer();
               }
               // pageContext stays null if setup failed before getPageContext returned, in which
               // case the Throwable is swallowed here.
               if (pageContext != null) { 
                   pageContext.handlePageException( t );
               }
           }
           finally {
               // Runs on every path, so the page context is always released when the factory was
               // obtained.
               if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
           }
	}
}
