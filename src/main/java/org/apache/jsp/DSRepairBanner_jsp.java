/*
 * Renders the banner panel of the repair wizard as an HTML page. It tags the shared JSPConduit
 * with this panel's ID, then pulls in definitions, common content, styles and scripts through
 * runtime includes. It then writes a title bar and a header table from values held by the conduit.
 * The title row shows DSRepair_Banner_Text and, when DSRepair_Banner_ShowHelp is "true", a help
 * icon that calls showHelp() in the content frame. The header table draws up to two rows from the
 * indexed DSRepair_Header_* values, keeping its loop state in conduit variables rather than Java
 * locals.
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

public class DSRepairBanner_jsp extends org.apache.jasper.runtime.HttpJspBase {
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


        // Page setup sits in the outer try so that any Throwable, including one thrown from an
        // include, reaches handlePageException, and the finally block still releases the page
        // context.
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            // The arguments give no error page URL, require a session, and use an 8192-byte output
            // buffer with autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


out.write('\n');

	JSPConduit conduit = JSPConduit.getJSPConduit(request);
	// This is set before any include runs, so the panel ID is already in the conduit when the
	// included pages execute against the same request.
	conduit.set("DSRepair.PanelID", "DSRepair.DSRepairBanner");

out.write('\n');
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairDefinitions_inc.jsp"), out, true);
out.write("\n\n\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
// The inner try covers only the page markup. An Exception here is printed to standard error and
// followed by a short message, appended after whatever markup was already written. The page then
// finishes normally instead of reaching handlePageException.
try {
out.write("<HTML>\n\t");
out.write("<HEAD>\n\t\t");
out.write("<TITLE>\n\t\t\t");
out.print(conduit.string("DSRepair.Banner.Title"));
out.write("\n\t\t");
out.write("</TITLE>\n\n\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonContent_inc.jsp"), out, true);
out.write("\n\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonStyles_inc.jsp"), out, true);
out.write("\n\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonScripts_inc.jsp"), out, true);
out.write("\n\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
out.write("<!--\n\t\t\t\t");
out.write("\n\t\t\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairBanner_js.jsp"), out, true);
out.write("\n\t\t\t//-->\n\t\t");
out.write("</SCRIPT>\n\t");
out.write("</HEAD>\n\n\n\t");
out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
out.print(conduit.string("DSRepair.Common.BackgroundColor"));
out.write("\"\n\t\t\tonLoad=\"initializeBannerPanel()\">\n\t\t");
out.write("<FORM\n\t\t\t\tname=\"DSRepair_BannerForm\"\n\t\t\t\tmethod=post\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
// The hidden inputs start empty and carry the same names as the conduit values read below. The _0
// and _1 suffixes give one field per header row, matching the loop's limit of two rows.
out.write("<INPUT type=hidden name=\"DSRepair_Banner_Text\"      />\n\t\t\t");
out.write("<INPUT type=hidden name=\"DSRepair_Banner_ShowHelp\"  />\n\t\t\t");
out.write("<INPUT type=hidden name=\"DSRepair_Header_Size\"      />\n\t\t\t");
out.write("<INPUT type=hidden name=\"DSRepair_Header_Center_0\"  />\n\t\t\t");
out.write("<INPUT type=hidden name=\"DSRepair_Header_Center_1\"  />\n\t\t\t");
out.write("<INPUT type=hidden name=\"DSRepair_Header_Big_0\"     />\n\t\t\t");
out.write("<INPUT type=hidden name=\"DSRepair_Header_Big_1\"     />\n\t\t\t");
out.write("<INPUT type=hidden name=\"DSRepair_Header_Bold_0\"    />\n\t\t\t");
out.write("<INPUT type=hidden name=\"DSRepair_Header_Bold_1\"    />\n\t\t\t");
out.write("<INPUT type=hidden name=\"DSRepair_Header_Icon_0\"    />\n\t\t\t");
out.write("<INPUT type=hidden name=\"DSRepair_Header_Icon_1\"    />\n\t\t\t");
out.write("<INPUT type=hidden name=\"DSRepair_Header_Item_0\"    />\n\t\t\t");
out.write("<INPUT type=hidden name=\"DSRepair_Header_Item_1\"    />\n\t\t\t");
out.write("<INPUT type=hidden name=\"DSRepair_Header_Type_0\"    />\n\t\t\t");
out.write("<INPUT type=hidden name=\"DSRepair_Header_Type_1\"    />\n\t\t\t");
out.write("<INPUT type=hidden name=\"DSRepair_Header_Unknown_0\" />\n\t\t\t");
out.write("<INPUT type=hidden name=\"DSRepair_Header_Unknown_1\" />\n\n\t\t\t");
out.write("\n\n\t\t\t");
out.write("<TABLE\n\t\t\t\t\tborder=0\n\t\t\t\t\twidth=\"100%\"\n\t\t\t\t\tbgcolor=\"");
out.print(conduit.string("DSRepair.Common.FormBackgroundColor"));
out.write("\"\n\t\t\t\t\tcellpadding=5\n\t\t\t\t\tcellspacing=0>\n\t\t\t\t");
out.write("<TR nowrap valign=\"middle\" align=left>\n\t\t\t\t\t");
out.write("<TD class=\"borderwidth0\">\n\t\t\t\t\t\t");
out.write("<SPAN class=\"head3w\">\n\t\t\t\t\t\t\t");
out.write("<NOBR>\n\t\t\t\t\t\t\t\t");


	// Banner text is escaped with toHTML before output. When it is undefined, a non-breaking space
	// keeps the NOBR cell from rendering empty.
	if (conduit.def("DSRepair_Banner_Text"))
	{

out.write("\n\t\t\t\t\t\t\t\t\t  ");
out.print( JSPConduit.toHTML(conduit.var("DSRepair_Banner_Text")) );
out.write("\n\t\t\t\t\t\t\t\t");

	}
	else
	{

out.write("&nbsp;\n\t\t\t\t\t\t\t\t");

	}

out.write("\n\t\t\t\t\t\t\t");
out.write("</NOBR>\n\t\t\t\t\t\t");
out.write("</SPAN>\n\t\t\t\t\t");
out.write("</TD>\n\n\t\t\t\t\t");


	// Only the exact string "true" shows the help icon; any other value, including null, leaves
	// out the whole right-hand cell.
	if ("true".equals(conduit.var("DSRepair_Banner_ShowHelp")))
	{

out.write("\n\t\t\t\t\t\t");
out.write("<TD align=\"right\">\n\t\t\t\t\t\t\t");
// The link calls showHelp() in the parent window's DSRepair_ContentFrame, which panel scripts such
// as the basic-mode one define.
out.write("<A href=\"javascript:parent.window.DSRepair_ContentFrame.showHelp()\">");
out.write("<IMG\n\t\t\t\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\t\t\t\tsrc=\"");
out.print(conduit.getModulesUrl());
out.write("/DSRepair/images/DSRepairHelp.gif\"\n\t\t\t\t\t\t\t\t\ttitle=\"");
out.print( JSPConduit.toHTML(conduit.string("DSRepair.Common.Help")) );
out.write("\"\n\t\t\t\t\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML(conduit.string("DSRepair.Common.Help")) );
out.write("\"\n\t\t\t\t\t\t\t\t\tname=\"DSRepairPB_Help\"/>");
out.write("</A>\n\t\t\t\t\t\t");
out.write("</TD>\n\t\t\t\t\t");

	}

out.write("\n\t\t\t\t");
out.write("</TR>\n\t\t\t");
out.write("</TABLE>\n\n\n\t\t\t");
out.write("\n\n\n\t\t\t");
out.write("<TABLE\n\t\t\t\t\tborder=0\n\t\t\t\t\twidth=\"100%\"\n\t\t\t\t\tbgcolor=\"");
out.print(conduit.string("DSRepair.Common.HeaderColor"));
out.write("\"\n\t\t\t\t\tcellpadding=5\n\t\t\t\t\tcellspacing=0>\n\t\t\t\t");


	// numRows falls back to "0" when DSRepair_Header_Size is undefined, and the row alignment and
	// loop below read numRows rather than the size field.
	if (conduit.def("DSRepair_Header_Size"))
	{
		conduit.set("numRows", conduit.var("DSRepair_Header_Size"));
	}
	else
	{
		conduit.set("numRows", "0");
	}

	// Only a size of exactly "2" splits the alignment, pushing row 0 to the bottom and row 1 to
	// the top so the pair sits together. Any other size keeps both rows at middle.
	if ("2".equals(conduit.var("numRows")))
	{
		conduit.set("firstRow", "bottom");
		conduit.set("lastRow", "top");
	}
	else
	{
		conduit.set("firstRow", "middle");
		conduit.set("lastRow", "middle");
	}

	conduit.set("i", "0");
	// Loop state is held as conduit strings: i starts at "0" and is advanced by conduit.inc at the
	// end of each pass. The second condition, against "2", ties the loop to the _0 and _1 fields
	// the form provides, whatever DSRepair_Header_Size says.
	while ((conduit.lt(conduit.var("i"), conduit.var("numRows"))) &&
			(conduit.lt(conduit.var("i"), "2")))
	{
		// Each pass builds a field name from a prefix and i, so "DSRepair_Header_Big_" with i "1"
		// names DSRepair_Header_Big_1. That field's value is stored under a fixed name such as
		// bigNameV, so the markup below uses the same names for every row.
		conduit.set("bigName", conduit.plus("DSRepair_Header_Big_", conduit.var("i")));
		conduit.set("bigNameV", conduit.var(conduit.var("bigName")));

		conduit.set("boldName", conduit.plus("DSRepair_Header_Bold_", conduit.var("i")));
		conduit.set("boldNameV", conduit.var(conduit.var("boldName")));

		conduit.set("centerName", conduit.plus("DSRepair_Header_Center_", conduit.var("i")));
		conduit.set("centerNameV", conduit.var(conduit.var("centerName")));

		conduit.set("iconName", conduit.plus("DSRepair_Header_Icon_", conduit.var("i")));
		conduit.set("iconNameV", conduit.var(conduit.var("iconName")));

		conduit.set("itemName", conduit.plus("DSRepair_Header_Item_", conduit.var("i")));
		conduit.set("itemNameV", conduit.var(conduit.var("itemName")));

		conduit.set("typeName", conduit.plus("DSRepair_Header_Type_", conduit.var("i")));
		conduit.set("typeNameV", conduit.var(conduit.var("typeName")));

		conduit.set("unknownName", conduit.plus("DSRepair_Header_Unknown_", conduit.var("i")));
		conduit.set("unknownNameV", conduit.var(conduit.var("unknownName")));

out.write("\n\t\t\t\t\t");
out.write("<TR nowrap\n\t\t\t\t\t\t\tvalign=");

		// Row 0 takes firstRow, and the row whose index equals numRows minus one takes lastRow.
		// For size "2", row 0 prints bottom and row 1 prints top. Those two values are printed
		// bare, while other rows get the quoted "middle".
		if ("0".equals(conduit.var("i")))
		{
			out.print(conduit.var("firstRow"));
		}
		else if (conduit.var("i").equals(conduit.minus(conduit.var("numRows"), "1")))
		{
			out.print(conduit.var("lastRow"));
		}
		else
		{

out.write("\"middle\"");

		}

		if ("true".equals(conduit.var("centerNameV")))
		{

out.write(" align=center");

		}

out.write(">\n\t\t\t\t\t\t");
out.write("<TD class=\"borderwidth0\" width=1>\n\t\t\t\t\t\t\t");
out.write("<IMG\n\t\t\t\t\t\t\t\t\tsrc=\"");
out.print( JSPConduit.toHTML(conduit.var("iconNameV")) );
out.write("\"\n\t\t\t\t\t\t\t\t\tborder=0/>\n\t\t\t\t\t\t");
out.write("</TD>\n\t\t\t\t\t\t");
out.write("<TD class=\"borderwidth0\">\n\t\t\t\t\t\t\t");


		// The mediumtext span opens unless bigNameV is "true", and the same test below closes it,
		// so the tags stay paired. The STRONG pair relies on the same repeated test.
		if (!"true".equals(conduit.var("bigNameV")))
		{

out.write("\n\t\t\t\t\t\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t\t");

		}

		if ("true".equals(conduit.var("boldNameV")))
		{

out.write("<STRONG>");

		}

		// The item text is chosen in this order: the item value, if it differs from the value
		// stored under the conduit name "null"; otherwise the unknown value wrapped in &lt; and
		// &gt;; and if that also matches, the localized bracketed-unknown string.
		if (conduit.var("null").equals(conduit.var("itemNameV")))
		{
			if (conduit.var("null").equals(conduit.var("unknownNameV")))
			{

out.write("\n\t\t\t\t\t\t\t\t\t\t  ");
out.print(conduit.string("DSRepair.Common.BracketedUnknown"));
out.write("\n\t\t\t\t\t\t\t\t\t");

			}
			else
			{

out.write("&lt;");
out.print( JSPConduit.toHTML(conduit.var("unknownNameV")) );
out.write("&gt;\n\t\t\t\t\t\t\t\t\t");

			}
		}
		else
		{

out.write("\n\t\t\t\t\t\t\t\t\t");
out.print( JSPConduit.toHTML(conduit.var("itemNameV")) );
out.write("\n\t\t\t\t\t\t\t\t");

		}

		if ("true".equals(conduit.var("boldNameV")))
		{

out.write("</STRONG>");

		}

		// The type suffix, two non-breaking spaces and then the escaped type, appears only when
		// typeNameV differs from the value stored under "null".
		if (!conduit.var("null").equals(conduit.var("typeNameV")))
		{

out.write("\n\t\t\t\t\t\t\t\t\t&nbsp;&nbsp;\n\t\t\t\t\t\t\t\t\t");
out.print( JSPConduit.toHTML(conduit.var("typeNameV")) );
out.write("\n\t\t\t\t\t\t\t\t");

		}

		if (!"true".equals(conduit.var("bigNameV")))
		{

out.write("\n\t\t\t\t\t\t\t\t");
out.write("</SPAN>\n\t\t\t\t\t\t\t");

		}

out.write("\n\t\t\t\t\t\t");
out.write("</TD>\n\t\t\t\t\t");
out.write("</TR>\n\t\t\t\t\t");

		conduit.inc("i");
	}

out.write("\n\t\t\t");
out.write("</TABLE>\n\t\t");
out.write("</FORM>\n\t");
out.write("</BODY>\n");
out.write("</HTML> ");
} catch (Exception e) {
e.printStackTrace();
out.write("Exception occured processing JSP page");
}
out.write("\n\n\n\n\t\t\t\t\t\t   ");
out.write("\n");
} catch (Throwable t) {
// Output goes back to the page's own writer, and anything still buffered is discarded so the error
// handling does not follow half-written markup.
out = _jspx_out;
if (out != null && out.getBufferSize() != 0)
out.clearBuffer();
if (pageContext != null) pageContext.handlePageException(t);
} finally {
// The page context is released in finally, so it is returned on both the normal path and the error
// path.
if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
