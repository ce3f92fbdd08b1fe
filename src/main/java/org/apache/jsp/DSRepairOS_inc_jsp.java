/*
 * Writes the object selector button: a link whose href calls launchOS with three quoted arguments.
 * The arguments come from OS.Control, OS.TypeFilter and OS.CallBack. They are joined in a scratch
 * conduit variable, osArgs, which is cleared before the include returns. The image and its tooltip
 * use the modules URL and the SelectFromOS string.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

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

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Writes the object selector button beside the field named by OS.Control.
 */
public class DSRepairOS_inc_jsp extends HttpJspBase {


	public List getIncludes()
	{
		return(includes);
	}
	private static Vector includes;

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

	JSPConduit	c = JSPConduit.getJSPConduit(request);

	// OS.Control, OS.TypeFilter and OS.CallBack are set by the including panel just before this
	// include. The button opens the portal's object selector only when simpleIsOSAllowed agrees.
	c.set("osArgs", JSPConduit.toHTML(JSPConduit.toScript(c.var("OS.Control"))));
	// "&quot;, &quot;" closes one string and opens the next. With the outer &quot; marks written
	// below, values A, B and C decode in the browser to launchOS( "A", "B", "C" ).
	c.set("osArgs", c.plus(c.plus(c.var("osArgs"), "&quot;, &quot;"), JSPConduit.toHTML(JSPConduit.toScript(c.var("OS.TypeFilter")))));
	c.set("osArgs", c.plus(c.plus(c.var("osArgs"), "&quot;, &quot;"), JSPConduit.toHTML(JSPConduit.toScript(c.var("OS.CallBack")))));

out.write("<A href=\"javascript:if (simpleIsOSAllowed()) launchOS( &quot;");
out.print(c.var("osArgs"));
out.write("&quot; )\">");
out.write("<IMG\n\t\t\t\tname=\"DSRepairPB_OS\"\n\t\t\t\tborder=\"0\"\n\t\t\t\talign=\"absmiddle\"\n\t\t\t\tsrc=\"");
// The image path is built on getModulesUrl, so the button works wherever the modules are served
// from.
out.print(c.getModulesUrl());
out.write("/DSRepair/images/DSRepairOS.gif\"\n\t\t\t\ttitle=\"");
// The tooltip and alt text are the same string, both passed through JSPConduit.toHTML because they
// sit inside attribute quotes.
out.print(JSPConduit.toHTML(c.string("DSRepair.Common.SelectFromOS")));
out.write("\"\n\t\t\t\talt=\"");
out.print(JSPConduit.toHTML(c.string("DSRepair.Common.SelectFromOS")));
out.write("\"/>");
out.write("</A>");

	// Clears the scratch variable so a second selector button on the same page builds its own
	// arguments from scratch.
	c.set("osArgs", c.var("null"));

out.write('\n');
		} catch( Throwable t ) {
			if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
