/*
 * Writes JavaScript source rather than HTML: the functions isOpenerValid and processRPCResult.
 * Request values (RPCAction, ServerIMonError, ServerIMonURL) and localized messages are fixed into
 * the script on the server. Each value goes through toScript because it lands inside a
 * double-quoted JavaScript string. The RPC page includes DSRepair/DSRepairRPC_js.jsp inside its
 * SCRIPT element and calls processRPCResult on load, which hands the result back to the window
 * that opened it.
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

public class DSRepairRPC_js_jsp extends org.apache.jasper.runtime.HttpJspBase {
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
            // When this output is included in another page, the servlet include rules ignore this
            // content type, and the including page's headers apply.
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

            // isOpenerValid depends on the helpers isDefined and isNameDefined, which this output
            // does not define. They must already be present in the page that includes this script.
            out.write(" \nfunction isOpenerValid()\n{\n\treturn(\n\t\tisDefined(     window )        &&\n\t\tisDefined(     window.opener ) &&\n\t\tisNameDefined( window.opener ));\n} ");
            out.write(" \nfunction processRPCResult()\n{\n\tvar\tsa;\n\t\n\n\t");
            out.write(" \n\tsa = \"");
            // The action is fixed into a string literal. Only "retrieveServerIMonURL" is handled,
            // and any other value falls through to the unknown-action alert at the end.
            out.print( JSPConduit.toScript( conduit.var( "RPCAction"        ) ) );
            out.write("\";\n\tif (\"retrieveServerIMonURL\" == sa)\n\t{\n\t\t");
            // If the opening window is gone, the script alerts and returns without any callback,
            // because there is no window left to receive the result.
            out.write(" \n\t\tif (!(isOpenerValid()))\n\t\t{\n\t\t\t");
            out.write(" \n\t\t\talert( \"");
            out.print( JSPConduit.toScript( conduit.string( "DSRepair.Error.RPCRequestorIsGone" ) ) );
            out.write("\" );\n\t\t\treturn;\n\t\t} ");
            
                // The error branch is emitted only when ServerIMonError is defined on the server;
                // in the browser, hasString tests the value again. When the test passes, the error
                // is alerted and the opener receives null as the failure result.
                if ( conduit.def( "ServerIMonError" ) )
                {
                    out.write("\n\t\t\tif (hasString( \"");
                    out.print( JSPConduit.toScript( conduit.var( "ServerIMonError" ) ) );
                    out.write("\" ))\n\t\t\t{\n\t\t\t\t");
                    out.write(" \n\t\t\t\talert( \"");
                    out.print( JSPConduit.toScript( conduit.var( "ServerIMonError" ) ) );
                    out.write("\" );\n\t\t\t\twindow.opener.processRPCResult( null );\n\t\t\t\treturn;\n\t\t\t} ");
                }
            
            // On success, the opener receives the URL string. For example, ServerIMonURL "x"
            // produces window.opener.processRPCResult( "x" ).
            out.write(" \n\t\twindow.opener.processRPCResult( \"");
            out.print( JSPConduit.toScript( conduit.var( "ServerIMonURL" ) ) );
            out.write("\" );\n\t\treturn;\n\t} ");
            // This alert is reached only when the action did not match "retrieveServerIMonURL".
            out.write(" \t\n\talert( \"");
            out.print( JSPConduit.toScript( conduit.string( "DSRepair.InternalError.UnknownRPCAction" ) ) );
            out.write("\" );\n} ");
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
