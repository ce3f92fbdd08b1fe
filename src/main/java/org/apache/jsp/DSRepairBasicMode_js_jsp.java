/*
 * Writes JavaScript source for the basic-mode panel of the repair wizard, filling localized
 * strings and request values into the script text through JSPConduit. At load,
 * setFocusAndInitializeForm pushes a two-row caption into the banner frame through updateCaption,
 * using keys that match the banner form's hidden field names, and sets up the navigation buttons.
 * validateForm_PerPanel records the chosen repair mode and acts on the clicked button.
 * validateNavWithRB enables Finish or Next according to the selected radio option.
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

public class DSRepairBasicMode_js_jsp extends org.apache.jasper.runtime.HttpJspBase {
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
            response.setContentType("text/html;charset=utf-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


out.write('\n');

	// The conduit is taken from the request, and this page only reads from it, apart from the sQ,
	// sR and sN scratch values set below.
	JSPConduit conduit = JSPConduit.getJSPConduit(request);

out.write("\nfunction setFocusAndInitializeForm()\n{\n\t");
out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\tap;\n\t\tvar\teRB;\n\t\tvar\toNavData;\n\n\n\t\t");
out.write("\n\t\tinitializePanel_Common();\n\n\n\t\t");
out.write("\n\t\teRB = getRBSelected_Element( \"BasicMode\" );\n\t\tif (null != eRB )\n\t\t{\n\t\t\t");
out.write("\n\t\t\teRB.focus();\n\t\t} ");
out.write("\n\t\taCaptionData = new Array();\n\t\taCaptionData[\"DSRepair_Banner_Text\"]     = \"");
out.print( JSPConduit.toScript(conduit.string("DSRepair.Wizard.Basic.DisplayName")) );
// A header size of 2 with the _0 and _1 fields gives the banner a server row and a port row, which
// the banner aligns bottom and top respectively.
out.write("\";\n\t\taCaptionData[\"DSRepair_Banner_ShowHelp\"] = true;\n\t\taCaptionData[\"DSRepair_Header_Size\"]     = 2;\n\t\taCaptionData[\"DSRepair_Header_Icon_0\"]   = \"");
out.print(conduit.getModulesUrl());
out.write("/DSRepair/images\" + \"/DSRepairNCPServer.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_0\"]   = \"");
out.print( JSPConduit.toScript(conduit.var("DSRepair_Hidden_Server")) );
out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_0\"]   = \"");
out.print( JSPConduit.toScript(conduit.string("DSRepair.Common.Server")) );
out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Icon_1\"]   = \"");
out.print(conduit.getModulesUrl());
out.write("/DSRepair/images\" + \"/DSRepairPort.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_1\"]   = \"");
out.print( JSPConduit.toScript(conduit.var("DSRepair_Hidden_Port")) );
out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_1\"]   = \"");
out.print( JSPConduit.toScript(conduit.string("DSRepair.Common.Port")) );
out.write("\";\n\t\tparent.window.DSRepair_BannerFrame.updateCaption( aCaptionData );\n\n\t\t");
// Finish starts disabled, then validateNavWithRB adjusts Finish and Next to the option selected at
// load. If no known option is selected, it returns early and this initial state stands.
out.write("\n\t\toNavData               = new Object();\n\t\toNavData.disableFinish = true;\n\t\tparent.window.DSRepair_NavigationFrame.updateNavigation( oNavData );\n\t\tvalidateNavWithRB();\n\t} ");
out.write("\n} ");
out.write("\nfunction showHelp()\n{\n\t");
out.write("\n\trunHelp( \"basicrepairoptions.html\" );\n} ");
out.write("\nfunction validateForm_PerPanel()\n{\n\t");
out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\tsPB;\n\t\tvar\tsRB;\n\n\n\t\t");
// The selected mode is copied into DSRepair_Hidden_RepairMode before any button check, so it is
// recorded even when Back or Advanced is pressed.
out.write("\n\t\tsRB = getRBSelected( \"BasicMode\" );\n\t\tDSRepair_Hidden_RepairMode.value = sRB;\n\n\n\t\t");
// Back runs performBack and returns false to stop submission. Close returns true, and Advanced
// returns true after setting Advanced to "true" and resetting AdvancedIAgree to "false". Any
// button other than Finish or Next raises an internal-error alert and returns false.
out.write("\n\t\tsPB = getPBClicked();\n\t\tif (\"DSRepairPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
out.write("\n\t\tif (\"DSRepairPB_Close\" == sPB)\n\t\t{\n\t\t\t");
out.write("\n\t\t\treturn( true );\n\t\t} ");
out.write("\n\t\tif (\"DSRepairPB_Advanced\" == sPB)\n\t\t{\n\t\t\t");
out.write("\n\t\t\tDSRepair_Hidden_Advanced.value       = \"true\";\n\t\t\tDSRepair_Hidden_AdvancedIAgree.value = \"false\";\n\n\t\t\t");
out.write("\n\t\t\treturn( true );\n\t\t} ");
out.write("\n\t\tif ((\"DSRepairPB_Finish\" != sPB) &&\n\t\t\t(\"DSRepairPB_Next\"   != sPB))\n\t\t{\n\t\t\talert( \"");
out.print(JSPConduit.toScript(conduit.string("DSRepair.InternalError.UnknownPB") ));
out.write("\" );\n\t\t\treturn( false );\n\t\t} ");

	// This branch runs on the server: the confirmation block is written into the script only when
	// the request's DSRepair_Hidden_AdvancedIAgree is not "true", so once it carries "true" the
	// prompt is left out.
	if (!"true".equals(conduit.var("DSRepair_Hidden_AdvancedIAgree")))
	{

out.write("\n\t\t\tif (\"deleteUnknownLeaves\" == sRB)\n\t\t\t{\n\t\t\t\tvar\tsIAgree;\n\n\n\t\t\t\t");
// sQ and sR are stored already script-escaped. sR is the exact reply the user must type, and it is
// passed to formatMessage as the argument of the question text.
conduit.set("sQ", JSPConduit.toScript(conduit.string("DSRepair.Common.IAgree.Question.Generic")) );
conduit.set("sR", JSPConduit.toScript(conduit.string("DSRepair.Common.IAgree.Response")) );
out.write("\n\t\t\t\tsIAgree = prompt( \"");
out.print( JSPConduit.formatMessage(conduit.var("sQ"), new String[] { conduit.var("sR") } ) );
// The check passes only when the typed reply equals sR exactly; a cancelled prompt gives null and
// fails. On failure, the alert is formatted with sR and submission is refused.
out.write("\", \"\" );\n\n\t\t\t\tif ((null       == sIAgree) ||\n\t\t\t\t\t(\"");
out.print( conduit.var("sR") );
out.write("\" != sIAgree))\n\t\t\t\t{\n\t\t\t\t\t");
conduit.set("sN", JSPConduit.toScript(conduit.string("DSRepair.Common.IAgree.Failure")) );
out.write("\n\t\t\t\t\talert( \"");
out.print( JSPConduit.formatMessage(conduit.var("sN"), new String[] { conduit.var("sR") } ) );
out.write("\" );\n\t\t\t\t\treturn( false );\n\t\t\t\t} ");
out.write("\n\t\t\t\tDSRepair_Hidden_Advanced.value       = \"true\";\n\t\t\t\tDSRepair_Hidden_AdvancedIAgree.value = \"true\";\n\t\t\t} ");

	}

out.write("\n\t\treturn( true );\n\t} ");
out.write("\n} ");
out.write("\nfunction validateNavWithRB()\n{\n\tvar\tbDF;\n\tvar\toND;\n\tvar\tsRB;\n\n\n\t");
// unattendedFullRepair, checkExternals and deleteUnknownLeaves keep Finish enabled and disable
// Next. localDatabaseRepair and singleObjectRepair disable Finish and enable Next. Any other value
// returns without changing navigation.
out.write("\n\tsRB   = getRBSelected( \"BasicMode\" );\n\tif      (\"unattendedFullRepair\" == sRB) bDF = false;\n\telse if (\"localDatabaseRepair\"  == sRB) bDF = true;\n\telse if (\"checkExternals\"       == sRB) bDF = false;\n\telse if (\"singleObjectRepair\"   == sRB) bDF = true;\n\telse if (\"deleteUnknownLeaves\"  == sRB) bDF = false;\n\telse return;\n\n\n\t");
out.write("\n\toND = new Object();\n\toND.disableFinish =   bDF\n\toND.disableNext   = (!bDF);\n\tparent.window.DSRepair_NavigationFrame.modifyNavigation( oND );\n} ");
out.write('\n');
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
