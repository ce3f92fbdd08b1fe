/*
 * Emits the JavaScript for the DS repair frameset, filling in two values from the request's
 * JSPConduit. A load counter makes frameLoaded act only on its fourth call, when it points the
 * main form at the content URL and submits it. The frameset's onLoad feeds one call through
 * initDSRepairFrameSet. processOnComplete closes the window when the parent has no usable Content
 * frame, and otherwise posts the onComplete value through the return form.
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

public class DSRepairFrameSet_js_jsp extends HttpJspBase {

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

            out.write(" \n");
            // A page-level flag that the emitted script sets to true as soon as it loads.
            out.write("var bDSRepair_iManagerAuthenticated = true;\n\n");
            out.write(" \n");
            out.write("var\tiFrameLoadCount = 0;\n\n\n\n");
            out.write(" \n");
            out.write("function frameLoaded(\n\tsName)\t");
            out.write(" \n");
            out.write("{\n\t");
            // The check is for equality and not a threshold, so the submit happens once, on the
            // fourth call; later calls only keep incrementing the counter.
            out.write(" \n\tiFrameLoadCount += 1;\n\tif (4 == iFrameLoadCount)\n\t{\n\t\t");
            out.write(" \n\t\twith (getMainDSRepairForm())\n\t\t{\n\t\t\t");
            out.write(" \n\t\t\taction = \"");
            // toScript is applied before the value is placed between the double quotes of a script
            // string literal, and the same is done for onComplete below.
            out.print( JSPConduit.toScript(c.var( "DSRepair.ContentURL" )) );
            out.write("\";\n\t\t\tsubmitMain();\n\t\t} ");
            out.write(" \n\t} ");
            out.write(" \n} ");
            out.write(" \n");
            out.write("function initDSRepairFrameSet()\n");
            out.write("{\n\t");
            // Counts as just one of the four loads that frameLoaded waits for.
            out.write(" \n\tframeLoaded( \"DSRepair_FrameSet\" );\n} ");
            out.write(" \n");
            out.write("function processOnComplete()\n");
            out.write("{\n\t");
            // Guards against a missing parent or Content frame before the return form is touched;
            // in that case the window is closed and nothing is submitted.
            out.write(" \n\tif ((null == parent)         ||\n\t\t(null == parent.Content) ||\n\t\t(!(isDefined( parent.Content ))))\n\t{\n\t\t");
            out.write(" \n\t\twindow.close();\n\t\treturn;\n\t} ");
            out.write(" \n\twith (getReturnDSRepairForm())\n\t{\n\t\tonComplete.value = \"");
            out.print( JSPConduit.toScript(c.var( "onComplete" )) );
            out.write("\";\n\t\tsubmit();\n\t} ");
            out.write(" \n} ");
            out.write(" \n");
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
