/*
 * Renders the question dialog as an HTML page: title and banner, the question text, answer
 * controls chosen by Question_Type, and image buttons that call the script inlined in the head.
 * For "input" it writes Question_MaxInput text fields. For "list" it unpacks Question_List into
 * either one SELECT (at most one pick) or a checkbox per item. For "yesNo" it shows Yes and No
 * buttons instead of Ok. The form never posts; answers leave the page only through
 * handleQuestionPB, and shared definitions, content, styles, scripts, hidden variables and a dump
 * section come in through includes resolved with getPath.
 */
package org.apache.jsp;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class DSRepairEMBoxQuestion_jsp extends HttpJspBase {
    private static java.util.Vector _jspx_includes;

    /**
     * _jspx_includes is private and never assigned in this class, so this returns null.
     */
    public java.util.List getIncludes() {
        return _jspx_includes;
    };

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
            // Arguments are: no error page URL, a session required, an 8192-character buffer, and
            // autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

out.write("\n");

com.novell.webaccess.common.JSPConduit c = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
// The panel ID is set before the first include, so it is already in place when the definitions
// include and the later shared includes run for this request.
c.set( "DSRepair.PanelID", "DSRepair.DSRepairEMBoxQuestion" );

out.write("\n");
 // Each include resolves its file with getPath, and the true argument flushes out before the
 // included output is written.
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairDefinitions_inc.jsp" ), out, true); out.write("\n");
out.write("\n");
out.write("\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

	// An Exception thrown while the page body is written is caught below and reported inline.
	// Other Throwables reach the outer handler, which clears the buffer instead.
	try{

out.write("<HTML>\n");
out.write("	<HEAD>\n");
out.write("		<TITLE>\n");
out.write("			");
out.print(c.string("DSRepair.eMBoxQuestion.Title" ));
out.write("\n");
out.write("		</TITLE>\n");
out.write("\n");
out.write("		");
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairCommonContent_inc.jsp" ), out, true); out.write("\n");
out.write("		");
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairCommonStyles_inc.jsp" ), out, true); out.write("\n");
out.write("		");
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairCommonScripts_inc.jsp" ), out, true); out.write("\n");
out.write("\n");
out.write("		");
out.write("<SCRIPT language=\"JavaScript\">\n");
out.write("			");
out.write("<!--\n");
out.write("				");
 // The question script is inlined inside HTML comment markers. This defines handleQuestionPB,
 // setFocusAndInitializeForm and tooManySelections before the body's onLoad and the button links
 // call them.
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairEMBoxQuestion_js.jsp" ), out, true); out.write("\n");
out.write("			//-->\n");
out.write("		");
out.write("</SCRIPT>\n");
out.write("	");
out.write("</HEAD>\n");
out.write("\n");
out.write("\n");
out.write("	");
out.write("<BODY\n");
out.write("			TEXT=\"#000000\"\n");
out.write("			LINK=\"#000000\"\n");
out.write("			VLINK=\"#000000\"\n");
out.write("			ALINK=\"#000000\"\n");
out.write("			bgcolor=\"");
out.print(c.string( "DSRepair.Common.BackgroundColor" ));
out.write("\"\n");
out.write("			onLoad=\"setFocusAndInitializeForm()\">\n");
out.write("		");
out.write("<FORM\n");
out.write("				name=\"DSRepair_MainForm\"\n");
out.write("				method=post\n");
out.write("				action=\"\"\n");
// Because onSubmit returns false, pressing Enter never posts the form.
out.write("				onSubmit=\"return( false )\">\n");
out.write("			");
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairHiddenVariables_inc.jsp" ), out, true); out.write("\n");
out.write("\n");
out.write("\n");
out.write("			");
out.write("\n");
out.write("			");
// The Question_* values are echoed into hidden fields, escaped with toTag for use inside a quoted
// attribute.
out.write("<INPUT type=\"hidden\" name=\"Question_List\"       value=\"");
out.print(com.novell.webaccess.common.JSPConduit.toTag(c.var("Question_List")));
out.write("\" />\n");
out.write("			");
out.write("<INPUT type=\"hidden\" name=\"Question_List_Count\" value=\"");
out.print(com.novell.webaccess.common.JSPConduit.toTag(c.var("Question_List_Count")));
out.write("\" />\n");
out.write("			");
out.write("<INPUT type=\"hidden\" name=\"Question_MaxInput\"   value=\"");
out.print(com.novell.webaccess.common.JSPConduit.toTag(c.var("Question_MaxInput")));
out.write("\" />\n");
out.write("			");
out.write("<INPUT type=\"hidden\" name=\"Question_Message\"    value=\"");
out.print(com.novell.webaccess.common.JSPConduit.toTag(c.var("Question_Message")));
out.write("\" />\n");
out.write("			");
out.write("<INPUT type=\"hidden\" name=\"Question_Type\"       value=\"");
out.print(com.novell.webaccess.common.JSPConduit.toTag(c.var("Question_Type")));
out.write("\" />\n");
out.write("\n");
out.write("\n");
out.write("			");
out.write("\n");
out.write("			");
out.write("<TABLE\n");
out.write("					border=0\n");
out.write("					width=\"100%\"\n");
out.write("					bgcolor=\"");
out.print(c.string("DSRepair.Common.FormBackgroundColor"));
out.write("\"\n");
out.write("					cellpadding=5\n");
out.write("					cellspacing=0>\n");
out.write("				");
out.write("<TR nowrap valign=\"middle\" align=left>\n");
out.write("					");
out.write("<TD class=\"borderwidth0\">\n");
out.write("						");
out.write("<NOBR>\n");
out.write("							");
out.write("<SPAN class=\"formhead1\">\n");
out.write("								");
out.print(c.string("DSRepair.eMBoxQuestion.Banner"));
out.write("\n");
out.write("							");
out.write("</SPAN>\n");
out.write("						");
out.write("</NOBR>\n");
out.write("					");
out.write("</TD>\n");
out.write("				");
out.write("</TR>\n");
out.write("			");
out.write("</TABLE>\n");
out.write("\n");
out.write("\n");
out.write("			");
out.write("\n");
out.write("			");
out.write("<BR />\n");
out.write("			");
out.write("<SPAN class=\"mediumtext\">\n");
out.write("				");
out.write("<DIV class=\"width400\">\n");
out.write("					");
out.print(com.novell.webaccess.common.JSPConduit.toHTML(c.var("Question_Message")));
out.write("\n");
out.write("				");
out.write("</DIV>\n");
out.write("			");
out.write("<SPAN>\n");
out.write("\n");
out.write("\n");
out.write("			");
// This writes one text field per allowed input, named Answer_0, Answer_1 and so on, the same names
// the script collects. With Question_MaxInput "2" the output is Answer_0, a <BR />, then Answer_1,
// because the break is written only once qIndex is past 0.
if ("input".equals(c.var("Question_Type"))) {

	c.set("qIndex", "0");
	while (c.lt(c.var("qIndex"), c.var("Question_MaxInput")))
	{
		c.set("qName", c.plus("Answer_", c.var("qIndex")));
		if (c.lt( "0", c.var("qIndex")))
		{

out.write("<BR />");

		}
				
out.write("\n					");
out.write("<INPUT type=\"text\" name=\"");
out.print(c.var("qName"));
out.write("\" size=\"60\" />\n					");


		c.inc("qIndex");
	}

				
out.write("\n				");
out.write("<BR />\n");
out.write("\n");
out.write("\n			");
} else if ("list".equals(c.var("Question_Type"))) {
// A maximum of 1 or less opens a single SELECT here. The closing tag below repeats this exact
// test, so both tests must change together or the markup is left unbalanced.
if (c.gte("1", c.var("Question_MaxInput"))) {
out.write("\n					");
out.write("<SELECT name=\"Answer_List\">\n");
out.write("				");
}

	c.set("qIndex", "0");
	// The loop consumes a working copy held in qList, so the Question_List value itself is still
	// available for the hidden field above.
	c.set("qList", c.var("Question_List"));
	// Question_List packs each entry as <length>=<text>
	while (c.lt(c.var("qIndex"), c.var("Question_List_Count")))
	{
		// Worked example with qList "3=abc5=hello": eqPos is 1 and itemLen is "3". itemPos becomes
		// 2, so itemVal is the 3 characters "abc". itemPos then moves to 5, and qList becomes the
		// remaining 12 - 5 = 7 characters, "5=hello". Because the text is taken by length, an item
		// may itself contain '='.
		c.set("eqPos", com.novell.webaccess.common.JSPConduit.find(c.var("qList"), "="));
		c.set("itemLen", com.novell.webaccess.common.JSPConduit.substring(c.var("qList"), "0", c.var("eqPos")));
		c.set("itemPos", c.plus(c.var("eqPos"), "1"));
		c.set("itemVal", com.novell.webaccess.common.JSPConduit.substring(c.var("qList"), c.var("itemPos"), c.var("itemLen")));
		c.set("itemPos", c.plus(c.var("itemPos"), c.var("itemLen")));
		c.set("qList", com.novell.webaccess.common.JSPConduit.substring(c.var("qList"), c.var("itemPos"), c.minus(com.novell.webaccess.common.JSPConduit.length(c.var("qList")), c.var("itemPos"))));
		// Each item becomes an OPTION for a single pick, or otherwise a checkbox named
		// ListItem_<qIndex> that carries the item text as its value. The script probes those names
		// from 0 to Question_List_Count - 1.
		if (c.gte("1", c.var("Question_MaxInput")))
		{

out.write("\n						");
out.write("<OPTION>\n							");
out.print(com.novell.webaccess.common.JSPConduit.toHTML(c.var("itemVal")));
out.write("\n						");
out.write("</OPTION>\n\n					");
} else {
out.write("\n						");
out.write("<NOBR>\n							");
out.write("<INPUT\n\t\t\t\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\t\t\t\tname=\"ListItem_");
out.print(c.var("qIndex"));
out.write("\"\n\t\t\t\t\t\t\t\t\tvalue=\"");
out.print(com.novell.webaccess.common.JSPConduit.toTag(c.var("itemVal")));
out.write("\" />\n							");
out.write("<SPAN class=\"mediumtext\">\n								");
out.print(com.novell.webaccess.common.JSPConduit.toHTML(c.var("itemVal")));
out.write("\n							");
out.write("</SPAN>\n						");
out.write("</NOBR>\n					");
		}

		c.inc("qIndex");
	}

			// This closes the SELECT opened above under the same condition.
			if (c.gte("1", c.var("Question_MaxInput")))
			{
				
out.write("\n					");
out.write("</SELECT>\n				");
}
out.write("\n				");
out.write("<BR />\n");
out.write("\t\t\t");
}
out.write("\n");
out.write("\t\t\t");
out.write("<BR />");
out.write("<HR class=\"ruleblue\" noshade size=\"2\"/>\n");
out.write("\t\t\t");
// yesNo gets Yes and No links that pass DSRepairPB_Yes or DSRepairPB_No to handleQuestionPB. Every
// other type gets a single Ok link, and the script builds that answer from the fields above.
if (c.var("Question_Type").equals( "yesNo" )) {
out.write("\n");
out.write("\t\t\t\t");
out.write("<A href=\"javascript:handleQuestionPB( 'DSRepairPB_Yes' )\">");
out.write("<IMG\n");
out.write("\t\t\t\t\tborder=\"0\"\n");
out.write("\t\t\t\t\tsrc=\"");
// Button images are loaded from the modules URL, with the DSRepair.Lang string as the file-name
// suffix, for example DSRepairYes_<lang>.gif.
out.print(c.getModulesUrl());
out.write("/DSRepair/images/DSRepairYes_");
out.print(c.string("DSRepair.Lang"));
out.write(".gif\"\n");
out.write("\t\t\t\t\ttitle=\"");
out.print(com.novell.webaccess.common.JSPConduit.toHTML(c.string("DSRepair.Common.Yes")));
out.write("\"\n");
out.write("\t\t\t\t\talt=\"");
out.print(com.novell.webaccess.common.JSPConduit.toHTML(c.string("DSRepair.Common.Yes")));
out.write("\"/>");
out.write("</A>\n");
out.write("\t\t\t\t");
out.write("<A href=\"javascript:handleQuestionPB( 'DSRepairPB_No' )\">");
out.write("<IMG\n");
out.write("\t\t\t\t\tborder=\"0\"\n");
out.write("\t\t\t\t\tsrc=\"");
out.print(c.getModulesUrl());
out.write("/DSRepair/images/DSRepairNo_");
out.print(c.string("DSRepair.Lang"));
out.write(".gif\"\n");
out.write("\t\t\t\t\ttitle=\"");
out.print(com.novell.webaccess.common.JSPConduit.toHTML(c.string("DSRepair.Common.No")));
out.write("\"\n");
out.write("\t\t\t\t\talt=\"");
out.print(com.novell.webaccess.common.JSPConduit.toHTML(c.string("DSRepair.Common.No")));
out.write("\"/>");
out.write("</A>\n");
out.write("\t\t\t");
} else {
out.write("\n");
out.write("\t\t\t\t");
out.write("<A href=\"javascript:handleQuestionPB( 'DSRepairPB_Ok' )\">");
out.write("<IMG\n");
out.write("\t\t\t\t\tborder=\"0\"\n");
out.write("\t\t\t\t\tsrc=\"");
out.print(c.getModulesUrl());
out.write("/DSRepair/images/DSRepairOk_");
out.print(c.string("DSRepair.Lang"));
out.write(".gif\"\n");
out.write("\t\t\t\t\ttitle=\"");
out.print(com.novell.webaccess.common.JSPConduit.toHTML(c.string("DSRepair.Common.Ok")));
out.write("\"\n");
out.write("\t\t\t\t\talt=\"");
out.print(com.novell.webaccess.common.JSPConduit.toHTML(c.string("DSRepair.Common.Ok")));
out.write("\"/>");
out.write("</A>\n");
out.write("\t\t\t");
}
out.write("\n");
out.write("\t\t\t");
 // The dump include is written inside the form, after the buttons.
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairDumpall_inc.jsp" ), out, true); out.write("\n");
out.write("\t\t");
out.write("</FORM>\n");
out.write("\t");
out.write("</BODY>\n");
out.write("</HTML> ");
 } catch(Exception e) {
			// The stack trace goes to standard error, and a fixed message is appended after
			// whatever page output was already written. Unlike the outer handler, this one leaves
			// the buffer uncleared.
			e.printStackTrace();
			 
out.write("Exception occured processing JSP page");
 } 
out.write("\n");
out.write("\n");
out.write("\n");
out.write("\n");
out.write("						   ");
out.write("\n");
} catch (Throwable t) {
            // Any Throwable that escapes discards the buffered output and is passed to the page
            // context. The finally block releases the page context back to the factory in every
            // case.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }

        }
}
