/*
 * Writes a client script that keeps the banner state in aDSRepair_BannerData.
 * initializeBannerPanel fills that array from request variables: the header size, the banner text,
 * the help flag, and for at most two header rows the Big, Bold, Center, Icon, Item, Type and
 * Unknown values. It then tells the parent window that the banner frame has loaded. updateCaption
 * takes new data and compares it with the stored data using bannerDataEqual. Only if they differ
 * does it store the new data, reset every form field to its default, copy each entry into the form
 * element of the same name and submit the form. The server-side keys are built to match those form
 * field names.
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

public class DSRepairBanner_js_jsp extends HttpJspBase {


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


out.write(" \nvar\taDSRepair_BannerData = null;\n\n\n\n");
out.write(" \nfunction bannerDataEqual(\n\taData1,\t");
out.write(" \n\taData2)\t");
out.write(" \n{\n\tvar\tc1;\n\tvar\tc2;\n\tvar\ti;\n\n\t\n\t");
// Key counts are compared first. Because the loop below only checks aData1's keys, equal counts
// are what rule out extra keys in aData2. For example, {a:1} and {a:1,b:2} differ by count.
out.write(" \n\tc1 = 0; for (i in aData1) c1 += 1;\n\tc2 = 0; for (i in aData2) c2 += 1;\n\tif (c1 != c2)\n\t{\n\t\t");
out.write(" \n\t\treturn( false );\n\t} ");
out.write(" \t\n\tfor (i in aData1)\n\t{\n\t\t");
// Values are compared as lowercase strings, so "True" and "true" count as equal.
out.write(" \n\t\tif ((!(isDefined( aData2[i] ))) ||\n\t\t\t(String( aData1[i] ).toLowerCase() != String( aData2[i] ).toLowerCase()))\n\t\t{\n\t\t\t");
out.write(" \n\t\t\treturn( false );\n\t\t} ");
out.write(" \n\t} ");
out.write(" \n\treturn( true );\n} ");
out.write(" \nfunction initializeBannerPanel()\n{\n\t");
out.write(" \n\taDSRepair_BannerData = new Array();\n\t\n\t");

	// When DSRepair_Header_Size is not defined, numRows is "0". No header rows are emitted and the
	// script size is 0.
	if ( c.def( "DSRepair_Header_Size" ) )
	{
		c.set( "numRows", c.var("DSRepair_Header_Size") );
	}
	else
	{
		c.set( "numRows", "0" );
	}



out.write("\n\taDSRepair_BannerData[\"DSRepair_Header_Size\"] = ");
// numRows is printed without quotes or toScript, so it is written into the script as a bare value.
out.print(c.var("numRows"));
out.write(";\n\t\n\t");

	// Empty banner text is omitted, and the missing key leaves updateCaption's default of "".
	if ( !"".equals( c.var("DSRepair_Banner_Text") ) )
	{
		
out.write("\n\t\taDSRepair_BannerData[\"DSRepair_Banner_Text\"] = \"");
out.print(JSPConduit.toScript(c.var("DSRepair_Banner_Text")));
out.write("\";\n\t");

	}
	// ShowHelp is accepted if it equals either the value stored under "true" or the literal
	// "true". Otherwise the key is omitted and the client default false applies.
	if (c.var("true").equals( c.var("DSRepair_Banner_ShowHelp")) || "true".equals( c.var("DSRepair_Banner_ShowHelp")) )
	{
			
out.write("\n\t\taDSRepair_BannerData[\"DSRepair_Banner_ShowHelp\"] = true;\n\t");

	}



			// at most two header rows are emitted
			c.set("i","0");
			// The cap of 2 matches the _0 and _1 form fields that updateCaption resets. A header
			// size of 5 still emits only rows 0 and 1.
			while (c.lt(c.var("i"), c.var("numRows")) && c.lt(c.var("i"), "2"))
			{
				// This is a two-step lookup: bigName holds a variable name such as
				// "DSRepair_Header_Big_0", and bigNameV holds that variable's value.
				c.set( "bigName", c.plus( "DSRepair_Header_Big_", c.var("i") ) );
				c.set( "bigNameV", c.var(c.var("bigName")) );
				c.set( "boldName", c.plus( "DSRepair_Header_Bold_", c.var("i") ) );
				c.set( "boldNameV", c.var(c.var("boldName")) );
				c.set( "centerName", c.plus( "DSRepair_Header_Center_", c.var("i" )) );
				c.set( "centerNameV", c.var(c.var("centerName")) );
				c.set( "iconName", c.plus( "DSRepair_Header_Icon_", c.var("i") ) );
				c.set( "iconNameV", c.var(c.var("iconName")) );
				c.set( "itemName", c.plus( "DSRepair_Header_Item_", c.var("i") ) );
				c.set( "itemNameV", c.var(c.var("itemName")) );
				c.set( "typeName", c.plus( "DSRepair_Header_Type_", c.var("i") ) );
				c.set( "typeNameV", c.var(c.var("typeName")) );
				c.set( "unknownName", c.plus( "DSRepair_Header_Unknown_", c.var("i") ) );
				c.set( "unknownNameV", c.var(c.var("unknownName")) );

				// Big, Bold and Center are emitted only when the value is neither the literal
				// "false" nor the value stored under "false". An omitted flag falls back to false
				// on the client.
				if ( !c.var("false").equals( c.var("bigNameV")) && !"false".equals( c.var("bigNameV")) )
					{
						
out.write(" aDSRepair_BannerData[\"");
out.print(c.var("bigName"));
out.write("\"]     = \"");
out.print(JSPConduit.toScript(c.var("bigNameV")));
out.write("\";");

					}

				if ( !c.var("false").equals( c.var("boldNameV")) && !"false".equals( c.var("boldNameV")) )
					{
						
out.write(" aDSRepair_BannerData[\"");
out.print(c.var("boldName"));
out.write("\"]    = \"");
out.print(JSPConduit.toScript(c.var("boldNameV")));
out.write("\";");

					}

				if ( !c.var("false").equals( c.var("centerNameV")) && !"false".equals( c.var("centerNameV")) )
					{
						
out.write(" aDSRepair_BannerData[\"");
out.print(c.var("centerName"));
out.write("\"]  = \"");
out.print(JSPConduit.toScript(c.var("centerNameV")));
out.write("\";");

					}

				// Icon, Item, Type and Unknown are emitted only when non-empty, so an omitted text
				// field falls back to "" on the client.
				if ( !"".equals( c.var("iconNameV") ) )
					{
						
out.write("                                    aDSRepair_BannerData[\"");
out.print(c.var("iconName"));
out.write("\"]    = \"");
out.print(JSPConduit.toScript(c.var("iconNameV")));
out.write("\";");

					}

				if ( !"".equals( c.var("itemNameV") ) )
					{
						
out.write("                                    aDSRepair_BannerData[\"");
out.print(c.var("itemName"));
out.write("\"]    = \"");
out.print(JSPConduit.toScript(c.var("itemNameV")));
out.write("\";");

					}

				if ( !"".equals( c.var("typeNameV") ) )
					{
						
out.write("                                    aDSRepair_BannerData[\"");
out.print(c.var("typeName"));
out.write("\"]    = \"");
out.print(JSPConduit.toScript(c.var("typeNameV")));
out.write("\";");

					}

				if ( !"".equals( c.var("unknownNameV") ) )
					{
						
out.write("                                    aDSRepair_BannerData[\"");
out.print(c.var("unknownName"));
out.write("\"] = \"");
out.print(JSPConduit.toScript(c.var("unknownNameV")));
out.write("\";");

					}

				// The counter advances on every pass, so a row with no emitted values still moves
				// the loop toward its bound.
				c.inc( "i" );
			}
			
// The parent is notified only after the whole array has been built.
out.write(" \n\tparent.window.frameLoaded( \"DSRepair_BannerFrame\" );\n} ");
out.write(" \nfunction updateCaption(\n\taData)\t");
out.write(" \n{\n\t");
out.write(" \n\twith (getBannerDSRepairForm())\n\t{\n\t\tvar\ti;\n\t\tvar\tj;\n\t\t\n\t\t\n\t\t");
// Null is treated as empty data, which clears the banner unless the stored data is already empty.
out.write(" \n\t\tif (null == aData)\n\t\t{\n\t\t\t");
out.write(" \n\t\t\taData = new Array();\n\t\t} ");
out.write(" \n\t\tif (bannerDataEqual( aData, aDSRepair_BannerData ))\n\t\t{\n\t\t\t");
out.write(" \n\t\t\treturn;\n\t\t} ");
// The new data is stored, and then all fields are reset, so fields missing from aData do not keep
// values from the previous caption.
out.write(" \n\t\taDSRepair_BannerData = aData;\n\t\t\n\n\t\t");
out.write(" \n\t\tDSRepair_Banner_Text.value      = \"\";\n\t\tDSRepair_Banner_ShowHelp.value  = false;\n\t\tDSRepair_Header_Size.value      = 0;\n\t\tDSRepair_Header_Center_0.value  = false;\n\t\tDSRepair_Header_Center_1.value  = false;\n\t\tDSRepair_Header_Big_0.value     = false;\n\t\tDSRepair_Header_Big_1.value     = false;\n\t\tDSRepair_Header_Bold_0.value    = false;\n\t\tDSRepair_Header_Bold_1.value    = false;\n\t\tDSRepair_Header_Icon_0.value    = \"\";\n\t\tDSRepair_Header_Icon_1.value    = \"\";\n\t\tDSRepair_Header_Item_0.value    = \"\";\n\t\tDSRepair_Header_Item_1.value    = \"\";\n\t\tDSRepair_Header_Type_0.value    = \"\";\n\t\tDSRepair_Header_Type_1.value    = \"\";\n\t\tDSRepair_Header_Unknown_0.value = \"\";\n\t\tDSRepair_Header_Unknown_1.value = \"\";\n\n\t\t\t\n\t\t");
// For each key, the form elements are searched by name and the first match gets the value. A key
// with no matching element is ignored.
out.write(" \n\t\tfor (i in aData)\n\t\t{\n\t\t\t");
out.write(" \n\t\t\tfor (j = 0; j ");
out.write("< elements.length; j += 1) \n\t\t\t{\n\t\t\t\tif (elements[j].name == String( i ))\n\t\t\t\t{\n\t\t\t\t\telements[j].value = String( aData[i] );\n\t\t\t\t\tbreak;\n\t\t\t\t} ");
out.write(" \n\t\t\t} ");
out.write(" \n\t\t} ");
// The form is submitted only when the data changed, because equal data returned earlier.
out.write(" \n\t\tsubmit();\n\t} ");
out.write(" \n} ");
out.write(" \n");
		} catch( Throwable t ) {
			// Buffered output is cleared before handlePageException, so a partly written script is
			// not sent ahead of the error handling.
			if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
