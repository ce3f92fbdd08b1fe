/*
 * Writes the client-side script for the question dialog: three JavaScript functions whose bodies
 * are shaped on the server by the Question_Type and Question_MaxInput values read through a
 * JSPConduit taken from the request. handleQuestionPB turns a pressed button into an array of
 * answers and hands it to questionApply on the opener window. setFocusAndInitializeForm focuses
 * the first answer control when the page loads, and tooManySelections warns when more boxes are
 * checked than Question_MaxInput allows. The field names it reads (Answer_<n>, ListItem_<n>,
 * Answer_List) must match the ones the question page writes into its form.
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

public class DSRepairEMBoxQuestion_js_jsp extends HttpJspBase {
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
            // When this page is pulled in by an include, the browser gets the including response's
            // headers, because an included response cannot change them.
            response.setContentType("text/html;charset=utf-8");
            // Arguments are: no error page URL, a session required, an 8192-character output
            // buffer, and autoflush on. The out writer taken below writes into that buffer.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

out.write("\n");

// Every Question_* value and the qi, qn, qIndex and cBoxName scratch variables go through this
// per-request conduit. They are read with var and written with set.
com.novell.webaccess.common.JSPConduit c = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);

out.write(" \n");
out.write("function handleQuestionPB(\n");
out.write("	sPB)\t");
out.write(" \n");
out.write("{\n");
out.write("	");
out.write(" \n");
out.write("	with (getMainDSRepairForm())\n");
out.write("	{\n");
out.write("		var	aResponses;\n");
out.write("		var	cSel;\n");
out.write("		var	e;\n");
out.write("		\n");
out.write("\n");
out.write("		");
out.write(" \n");
out.write("		aResponses = new Array();\n");
out.write("		\n");
out.write("\n");
out.write("		");
out.write(" 		\n");
out.write("		if      (sPB == \"DSRepairPB_Yes\") aResponses[0] = \"yes\";	");
out.write(" \n");
out.write("		else if (sPB == \"DSRepairPB_No\")  aResponses[0] = \"no\";		");
out.write(" \n");
out.write("		else if (sPB == \"DSRepairPB_Ok\")\n");
out.write("		{\n");
out.write("			");
// The button test runs in the browser, but the body of the Ok branch is fixed here on the server,
// so the emitted function holds only one way of collecting answers.
if ("input".equals(c.var("Question_Type"))) {

	c.set("qi", "0");
	while (c.lt(c.var("qi"), c.var("Question_MaxInput")))
	{
		c.set("qn", c.plus("Answer_", c.var("qi")));

				
// With Question_MaxInput "2" this loop emits aResponses[0] = Answer_0.value; and aResponses[1] =
// Answer_1.value; which is one line per text field the page writes.
out.write("\n\t\t\t\t\taResponses[");
out.print(c.var("qi"));
out.write("] = ");
out.print(c.var("qn"));
out.write(".value;\n					\n					");


		c.inc("qi");
	}

} else if ("list".equals(c.var("Question_Type"))) {
// The checkbox path runs only when Question_MaxInput exceeds 1, since gte("1", max) is then false.
// The page uses this same test to choose checkboxes over a SELECT.
if (!c.gte("1", c.var("Question_MaxInput"))) {
out.write(" \n\t\t\t\t\tcSel = 0;\n\n\t\t\t\t\t");

		c.set("qIndex", "0");
		while (c.lt(c.var("qIndex"), c.var("Question_List_Count")))
		{
			c.set("cBoxName", c.plus("ListItem_", c.var("qIndex")));

					
// The emitted code probes ListItem_0 up to ListItem_<Question_List_Count - 1>; an element that is
// not found yields null and is skipped.
out.write("\n\t\t\t\t\t\te = getDSRepairElement( \"");
out.print(c.var("cBoxName"));
out.write("\" );\n						if ((null != e) && e.checked)\n						{\n							");
// cSel counts the answers kept so far. With Question_MaxInput "3", the fourth checked box meets
// this test, warns, and returns before questionApply is reached, so nothing is sent.
out.write(" \n							if (cSel >= Number( \"");
out.print(com.novell.webaccess.common.JSPConduit.toScript(c.var("Question_MaxInput")));
out.write("\" ))\n							{\n								");
out.write(" \n								tooManySelections();\n								return;\n							} ");
out.write(" \n							aResponses[cSel++] = e.value;\n						} ");

			c.inc("qIndex");
		}

} else {
// For a single-pick list, the answer is the text of the selected OPTION, which the page fills with
// the item text.
out.write(" \n					aResponses[0] =\n						Answer_List.options[Answer_List.selectedIndex].text;\n						\n				");
}
}
out.write("\n		} ");
// An unknown button name alerts and returns without sending anything. For a Question_Type other
// than input or list, an Ok press leaves aResponses empty.
out.write(" \n\n		\n		else\n		{\n			");
out.write(" \n			alert( \"");
out.print(com.novell.webaccess.common.JSPConduit.toScript(c.string("DSRepair.InternalError.UnknownPB")));
out.write("\" );\n			return;\n		} ");
// questionApply is called on the opening window only after isOpenerValid passes; otherwise the
// user sees an alert and the answers are dropped.
out.write(" \n		if (!(isOpenerValid()))\n		{\n			");
out.write(" \n			alert( \"");
out.print(com.novell.webaccess.common.JSPConduit.toScript(c.string("DSRepair.Error.CantAccessOpener_Question")));
out.write("\" );\n			return;\n		} ");
out.write(" \n		window.opener.questionApply( aResponses );\n	} ");
out.write(" \n} ");
out.write(" \n");
out.write("function setFocusAndInitializeForm()\n");
out.write("{\n");
out.write("	");
out.write(" \n");
out.write("	with (getMainDSRepairForm())\n");
out.write("	{\n");
out.write("		");
// Answer_0 exists only when Question_MaxInput is at least 1, because the page writes one text
// field per allowed input.
if ("input".equals(c.var("Question_Type"))) {
out.write("\n");
out.write("			Answer_0.focus();\n");
out.write("			\n");
out.write("		");
// Only the single-pick list has the Answer_List SELECT; the checkboxes of a multi-pick list have none.
} else if ("list".equals(c.var("Question_Type")) && c.gte("1", c.var("Question_MaxInput"))) {
out.write("\n");
out.write("			Answer_List.selectedIndex = 0;\n");
out.write("			Answer_List.focus();\n");
out.write("		");
}
out.write("\n");
out.write("	} ");
out.write(" \n} ");
out.write(" \n");
out.write("function tooManySelections()\n");
out.write("{\n");
out.write("	");

	// The localized message and Question_MaxInput each pass through toScript, and formatMessage
	// then places the maximum into the message shown by the alert.
	c.set("errStr", com.novell.webaccess.common.JSPConduit.toScript(c.string("DSRepair.Error.TooManySelections")));

out.write("\n");
out.write("	alert( \"");
out.print(com.novell.webaccess.common.JSPConduit.formatMessage(c.var("errStr"), new String[] { com.novell.webaccess.common.JSPConduit.toScript(c.var("Question_MaxInput")) }));
out.write("\" );\n");
out.write("	return;\n");
out.write("} ");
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
