/*
 * Emits the shared style block for the repair panels: one inline CSS rule set followed by a link
 * to an external stylesheet whose address starts with the conduit's modules URL. It has no
 * branches, and the only per-request value is that URL, read from the JSPConduit fetched for the
 * request. On failure the buffered output is cleared and the throwable passed to the page context,
 * and the context is released in finally.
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

public class DSRepairCommonStyles_inc_jsp extends org.apache.jasper.runtime.HttpJspBase
    {


    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
	return _jspx_includes;
    }

    /**
     * The basic-mode panel includes this page inside its HEAD element; under a servlet include
     * response headers cannot be changed, so the content type set here takes effect only when the
     * page is requested directly.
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
	    // This fragment gets its own 8192-character buffered writer, so on failure clearBuffer
	    // below drops only this fragment's unflushed text, not the including page's output.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
		null, true, 8192, true);
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

	    out.write("\n");
	    JSPConduit conduit = JSPConduit.getJSPConduit(request);
	    out.write(" \n");
	    out.write("<STYLE type=\"text/css\">\n\t");
	    out.write("<!--\n\t\t");
	    // Rules sit inside an HTML comment marker so browsers that do not understand STYLE skip
	    // the text; the width100 to width510 classes fix element widths in pixels.
	    out.write(" \n\t\t.borderwidth0\n\t\t{\n\t\t\tborder-width: 0px\n\t\t}\n\t\t\n\t\t.errorlink2\n\t\t{\n\t\t\tcolor: #c82727;\n\t\t\tmargin-top: 2px\n\t\t}\n\t\t\n\t\t.formdescriptextml0border0\n\t\t{\n\t\t\tcolor: #355263;\n\t\t\tfont-size: 0.8em;\n\t\t\tmargin-left: 0;\n\t\t\tborder: 0\n\t\t}\n\t\t\n\t\t.logfilearea\n\t\t{\n\t\t\toverflow: auto;\n\t\t\tcolor: black;\n\t\t\tfont-size: 10pt;\n\t\t\tfont-family: \"Courier New\", Courier, Monaco;\n\t\t}\n\t\t\t\t\t\t\n\t\t.progressarea\n\t\t{\n\t\t\tborder: 1px;\n\t\t\toverflow: auto;\n\t\t\tcolor: black;\n\t\t\tfont-size: 10pt;\n\t\t\tfont-family: \"Courier New\", Courier, Monaco;\n\t\t\tfont-weight: bold;\n\t\t\tbackground-color: #f4f4f4\n\t\t}\n\t\t\t\t\t\t\n\t\t.updatableanchor\n\t\t{\n\t\t\ttext-decoration: none;\n\t\t\tcolor: black;\n\t\t\tcursor: text\n\t\t}\n\t\t\t\t\n\t\t.width100 {width: 100px}\n\t\t.width110 {width: 110px}\n\t\t.width115 {width: 115px}\n\t\t.width125 {width: 125px}\n\t\t.width200 {width: 200px}\n\t\t.width215 {width: 215px}\n\t\t.width250 {width: 250px}\n\t\t.width510 {width: 510px}\n\t//-->\n");
	    out.write("</STYLE>\n\n");
	    out.write("<LINK\n\t\trel=\"stylesheet\"\n\t\ttype=\"text/css\"\n\t\thref=\"");
	     // The stylesheet address is the modules URL followed by /dev/css/hf_style.css; being
	     // linked after the inline block, its rules win over inline rules of equal specificity.
	     out.print( conduit.getModulesUrl() ); 
	    out.write("/dev/css/hf_style.css\"/>\n\n\n\n\t\t\t\t\t\t   ");
	    out.write(" \n");
	} 
	catch (Throwable t) {
	    out = _jspx_out;
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    if (pageContext != null) pageContext.handlePageException(t);
	} 
	finally {
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }
}
