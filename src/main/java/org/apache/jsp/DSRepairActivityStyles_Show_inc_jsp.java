/*
 * Writes the script that swaps the action panel for an activity banner: it hides the DIVs named by
 * DSRepair.ActivityStyles.Action, shows the banner built from the Activity base and index, and
 * sets the browser status text from the string table. It reads all its input from the conduit's
 * variables and sets only the index.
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
 * Script fragment of a panel with activity banners: shows one in place of the action panel.
 */
public class DSRepairActivityStyles_Show_inc_jsp extends HttpJspBase {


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

	// Written inside the panel's script when an activity begins: the action panel hides and the
	// activity banner DSRepair.ActivityStyles.Activity.Index shows, with the text of the string
	// key DSRepair.ActivityStyles.Activity.Status in the status bar.
	if (c.var("null").equals( c.var("DSRepair.ActivityStyles.Activity.Index") ))
	{
		// An index equal to what c.var gives for "null" is set to "0" before the banner name is
		// built from it below.
		c.set( "DSRepair.ActivityStyles.Activity.Index", "0" );
	}

out.write("\n\t\t\thideDivs( \"");
// Every value passes through JSPConduit.toScript before it goes between the script's double
// quotes.
out.print(JSPConduit.toScript(c.var("DSRepair.ActivityStyles.Action")));
out.write("\" );\n\t\t\tshowDivs( \"");
out.print(JSPConduit.toScript(c.plus(c.var("DSRepair.ActivityStyles.Activity.Base"), c.var("DSRepair.ActivityStyles.Activity.Index"))));
out.write("\" );\n\t\t\twindow.status = \"");
// The Status variable holds a string key; c.string turns it into the text shown.
out.print(JSPConduit.toScript(c.string(c.var("DSRepair.ActivityStyles.Activity.Status"))));
out.write("\";\n");

out.write('\n');
		} catch( Throwable t ) {
			// Output already buffered is dropped before the page context handles the error, so no
			// partial script is left in the panel.
			if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
