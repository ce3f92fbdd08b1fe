/*
 * Emits client-side JavaScript that defines hideDivs and showDivs, each taking up to three element
 * ids. The function bodies are chosen on the server from the DSRepair.BrowserIsIE and
 * DSRepair.BrowserIsNetscape4 variables, so each browser receives only one implementation. IE uses
 * document.all and style.visibility, Netscape 4 uses document.layers and visibility "hide"/"show",
 * and every other browser uses getElementById and style.display.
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

public class DSRepairDivObject_js_jsp extends HttpJspBase {

	private static Vector _jspx_includes;

	public List getIncludes() {
		return _jspx_includes;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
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

JSPConduit conduit = JSPConduit.getJSPConduit( request );

      // Each generated statement is guarded with "if (divNN)", so callers may pass one or two ids
      // and leave the rest undefined.
      out.write(" \nfunction hideDivs(\n\tdiv01,\t");
      out.write(" \n\tdiv02,\t");
      out.write(" \n\tdiv03)\t");
      out.write(" \n{\n\t");
// The IE flag is tested first, so it wins if both flags are "true". A flag that is missing or not
// exactly "true" falls through to the DOM branch.
if ("true".equals( conduit.var( "DSRepair.BrowserIsIE" )))
{
      out.write("\n\t\tif (div01) document.all[div01].style.visibility = \"hidden\";\n\t\tif (div02) document.all[div02].style.visibility = \"hidden\";\n\t\tif (div03) document.all[div03].style.visibility = \"hidden\";\n\t\n\t");
}
else if ("true".equals( conduit.var( "DSRepair.BrowserIsNetscape4" )))
{
      out.write("\n\t\tif (div01) document.layers[div01].visibility = \"hide\";\n\t\tif (div02) document.layers[div02].visibility = \"hide\";\n\t\tif (div03) document.layers[div03].visibility = \"hide\";\n\t\t\n\t");
}
else
{
      // Setting display to "none" removes the element from the layout, whereas the IE and layer
      // branches only make it invisible.
      out.write("\n\t\tif (div01) document.getElementById( div01 ).style.display = \"none\";\n\t\tif (div02) document.getElementById( div02 ).style.display = \"none\";\n\t\tif (div03) document.getElementById( div03 ).style.display = \"none\";\n\t");
}
      out.write("\n} ");
      out.write(" \nfunction showDivs(\n\tdiv01,\t");
      out.write(" \n\tdiv02,\t");
      out.write(" \n\tdiv03)\t");
      out.write(" \n{\n\t");
// This repeats the same browser choice as hideDivs, so the two branches must stay in step or
// showing would not undo hiding.
if ("true".equals( conduit.var( "DSRepair.BrowserIsIE" )))
{
      out.write("\n\t\tif (div01) document.all[div01].style.visibility = \"visible\";\n\t\tif (div02) document.all[div02].style.visibility = \"visible\";\n\t\tif (div03) document.all[div03].style.visibility = \"visible\";\n\t\n\t");
}
else if ("true".equals( conduit.var( "DSRepair.BrowserIsNetscape4" )))
{
      out.write("\n\t\tif (div01) document.layers[div01].visibility = \"show\";\n\t\tif (div02) document.layers[div02].visibility = \"show\";\n\t\tif (div03) document.layers[div03].visibility = \"show\";\n\t\t\n\t");
}
else
{
      // Assigning an empty display clears the inline value, so the element goes back to its
      // stylesheet display.
      out.write("\n\t\tif (div01) document.getElementById( div01 ).style.display = \"\";\n\t\tif (div02) document.getElementById( div02 ).style.display = \"\";\n\t\tif (div03) document.getElementById( div03 ).style.display = \"\";\n\t");
}
      out.write("\n} ");
      out.write(" \n");
    } catch( Throwable t ) {
    	// This follows the same error path as the other pages: it clears the buffered output, then
    	// hands the exception to the page context.
    	out = _jspx_out;
    	if( out != null && out.getBufferSize() != 0 )
    		out.clearBuffer();
    	if( pageContext != null ) pageContext.handlePageException(t);
    } finally {
    	if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
