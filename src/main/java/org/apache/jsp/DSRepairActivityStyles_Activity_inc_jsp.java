/*
 * Renders one activity banner: a DIV whose id is the Activity.Base value followed directly by the
 * Activity.Index value, holding a table with an icon and the text that c.string returns for the
 * Activity.String variable. All input and output goes through request variables held by the
 * JSPConduit. Index defaults to "0" when unset, and Index and String are both cleared after
 * rendering. For example, Base "act" and Index "2" produce the id "act2", which is the same id the
 * styles include builds for banner 2, so that include can position and hide it.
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

public class DSRepairActivityStyles_Activity_inc_jsp extends HttpJspBase {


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
			// The page context is created with a session, an 8192-byte buffer and autoflush on,
			// and every implicit object below is read from it.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

out.write('\n');

	JSPConduit	c = JSPConduit.getJSPConduit(request);


	// The value stored under the name "null" serves as the unset marker, so a banner included
	// without an index gets the id suffix 0.
	if (c.var("null").equals( c.var("DSRepair.ActivityStyles.Activity.Index") ))
	{
		c.set( "DSRepair.ActivityStyles.Activity.Index", "0" );
	}



out.write("\n\n\n");
out.write("<DIV id=\"");
// Base and Index are joined with no separator, so "act" and "10" give "act10".
out.print(c.var("DSRepair.ActivityStyles.Activity.Base"));
out.print(c.var("DSRepair.ActivityStyles.Activity.Index"));
out.write("\">\n\t");
out.write("<TABLE\n\t\t\talign=center\n\t\t\tvalign=middle\n\t\t\tborder=4\n\t\t\tclass=\"activitycolor\"\n\t\t\tcellpadding=10>\n\t\t");
out.write("<TR>\n\t\t\t");
out.write("<TD class=\"activity\">\n\t\t\t\t");
out.write("<IMG\n\t\t\t\t\t\tsrc=\"");
out.print(c.getModulesUrl());
out.write("/DSRepair/images/DSRepairActivity.gif\"\n\t\t\t\t\t\tborder=0/>\n\t\t\t");
out.write("</TD>\n\n\t\t\t");
out.write("<TD class=\"activity\">\n\t\t\t\t");
out.write("<FONT size=+1>\n\t\t\t\t\t");
out.write("<STRONG>\n\t\t\t\t\t\t");
out.write("<NOBR>\n\t\t\t\t\t\t\t");
out.print(c.string(c.var("DSRepair.ActivityStyles.Activity.String")));
out.write("\n\t\t\t\t\t\t");
out.write("</NOBR>\n\t\t\t\t\t");
out.write("</STRONG>\n\t\t\t\t");
out.write("</FONT>\n\t\t\t");
out.write("</TD>\n\t\t");
out.write("</TR>\n\t");
out.write("</TABLE>\n");
out.write("</DIV>\n\n\n");

	// Both variables are reset to the unset marker so that a later inclusion in the same request
	// falls back to index 0 and does not reuse this banner's text.
	c.set( "DSRepair.ActivityStyles.Activity.Index", c.var("null") );
	c.set( "DSRepair.ActivityStyles.Activity.String", c.var("null") );



out.write('\n');
		} catch( Throwable t ) {
			// Buffered output is discarded before handlePageException, so partial HTML does not go
			// out ahead of the error handling.
			if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// The page context is released on every path, including after an exception.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
