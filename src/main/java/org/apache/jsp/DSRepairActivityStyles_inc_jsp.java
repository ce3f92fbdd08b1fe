/*
 * Writes the style sheet and script setup for a set of activity banners. Activity.Size (default
 * "0") is copied into numStyles. The Action element is styled as shown with z-index numStyles, and
 * each element Base+i for i below numStyles is styled as hidden, absolutely positioned, with
 * z-index i. An initActivityBanners script function then calls hideDivs on the same ids. These ids
 * match the DIV ids that the single-activity include writes. Size is cleared at the end, so each
 * use must set it again.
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

public class DSRepairActivityStyles_inc_jsp extends HttpJspBase {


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


	// An unset Size is treated as zero, which leaves both loops below empty.
	if (c.var("null").equals( c.var("DSRepair.ActivityStyles.Activity.Size") ))
	{
		c.set( "DSRepair.ActivityStyles.Activity.Size", "0" );
	}
	// numStyles is the bound for both loops and the Action z-index. With Size "3", the Action
	// layer gets z-index 3, above banners 0 to 2.
	c.set( "numStyles", c.var("DSRepair.ActivityStyles.Activity.Size") );



out.write("\n\n\n");
out.write("<STYLE media=\"screen\" type=\"text/css\">\n\t");
out.write("<!--\n\t\t");
out.write(" \n\t\tTD.activity\t{ border-width: 0px }\n\t\t\n\t\t\n\t\t");
out.write(" \n\t\t#");
out.print(c.var("DSRepair.ActivityStyles.Action"));
out.write("\n\t\t{\n\t\t\t");
out.write(" \n\t\t\tz-index:\t");
out.print(c.var("numStyles"));
out.write(";\n\t\t\t");

			// The browser flags choose the property syntax for the shown state. If neither flag is
			// "true", the visibility "visible" form is used. The hidden styles below use the same
			// three-way choice.
			if ( "true".equals( c.var("DSRepair.BrowserIsNetscape4") ))
			{
			
out.write("\n\t\t\t\tvisibility:\t\"show\"\n\t\t\t");

			}
			else if ( "true".equals( c.var("DSRepair.BrowserIsNetscape6")) )
			{
			
out.write("\n\t\t\t\tdisplay:\t\"\"\n\t\t\t");

			}
			else
			{
			
out.write(" \n\t\t\t\tvisibility:\t\"visible\"\n\t\t\t");

			}
			
out.write("\n\t\t}\n\n\n\t\t");

		// The counter lives in the conduit as a variable and is compared with c.lt. With numStyles
		// "2", the ids Base0 and Base1 are styled.
		c.set("i","0");
		while (c.lt(c.var("i"), c.var("numStyles")))
		{
			c.set( "styleName", c.plus( c.var("DSRepair.ActivityStyles.Activity.Base"), c.var("i") ) );
			// A name equal to the unset marker gets no style block, but the counter still
			// advances.
			if ( !(c.var("null").equals( c.var("styleName") )))
			{
			
out.write("\n\t\t\t\t#");
out.print(c.var("styleName"));
out.write("\n\t\t\t\t{\n\t\t\t\t\t");
out.write(" \n\t\t\t\t\tz-index:     ");
out.print(c.var("i"));
out.write(";\n\t\t\t\t\tposition:    absolute;\n\t\t\t\t\ttop:         5px;\n\t\t\t\t\tleft:        100px;\n\t\t\t\t\t");

					if ( "true".equals( c.var("DSRepair.BrowserIsNetscape4") ))
					{
					
out.write("\n\t\t\t\t\t\tvisibility:\t\"hide\"\n\t\t\t\t\t");

					}
					else if ( "true".equals( c.var("DSRepair.BrowserIsNetscape6") ) )
					{
					
out.write("\n\t\t\t\t\t\tdisplay:\t\"none\"\n\t\t\t\t\t");

					}
					else
					{
					
out.write(" \n\t\t\t\t\t\tvisibility:\t\"hidden\"\n\t\t\t\t\t");

					}
					
out.write("\n\t\t\t\t}\n\t\t\t");

			}
			// The increment sits outside the if, so a skipped name cannot stall the loop.
			c.inc( "i" );
		}



out.write("\n\t//-->\n");
out.write("</STYLE>\n\n\n");
out.write("<SCRIPT>\n\t");
out.write("<!--\n\t\t");
out.write(" \n\t\tfunction initActivityBanners()\n\t\t{\n\t\t\t");

			// The counter is reset because the style loop left it at numStyles.
			c.set("i","0");
			while (c.lt(c.var("i"), c.var("numStyles")))
			{
				c.set( "styleName", c.plus( c.var("DSRepair.ActivityStyles.Activity.Base"), c.var("i") ) );
				
out.write("\n\t\t\t\thideDivs( \"");
// Each id goes through JSPConduit.toScript before it is placed inside the quoted hideDivs
// argument.
out.print(JSPConduit.toScript(c.var("styleName")));
out.write("\" );\n\t\t\t\t");

				c.inc( "i" );
			}
			
out.write("\n\t\t} ");
out.write(" \n\t//-->\n");
out.write("</SCRIPT>\n\n\n");
// Size is cleared to the unset marker so a later inclusion defaults to zero styles.
c.set( "DSRepair.ActivityStyles.Activity.Size", c.var("null") );
out.write(" \n");
		} catch( Throwable t ) {
			if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
