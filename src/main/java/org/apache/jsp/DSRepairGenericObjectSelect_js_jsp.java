/*
 * Generates, on each request, the JavaScript for a DSRepair wizard panel where the user picks an
 * object to repair, either by DN or by entry ID. _jspService writes the script text and fills in
 * localized strings from a JSPConduit, escaped with toScript. It chooses among generated script
 * branches using conduit variables: which wizard is defined, whether the panel may finish, and
 * what kind of object is being chosen. The emitted functions act on the form returned by
 * getMainDSRepairForm and update the parent window's banner and navigation frames.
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

public class DSRepairGenericObjectSelect_js_jsp extends org.apache.jasper.runtime.HttpJspBase {
    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() { return _jspx_includes; }

    /**
     * Output goes to the page context's buffered writer. Any Throwable discards the buffered
     * script and passes to handlePageException, and the page context is released whatever happens.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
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
            // The content type stays text/html even though the body is script, and utf-8 keeps the
            // localized strings intact.
            response.setContentType("text/html;charset=utf-8");
            // The arguments set no error page, session participation on, an 8192-byte buffer and
            // autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n");
            // One conduit per request supplies every localized string and request variable read
            // below.
            JSPConduit conduit = JSPConduit.getJSPConduit(request);
            // The flag starts true only when the parent window is not marked as iManager
            // authenticated. repairObjectByDN clears it after one alert, so the warning appears at
            // most once per page load.
            out.write("\nvar bWarnOnNonIMServer = (!parent.window.bDSRepair_iManagerAuthenticated);\n\n\n\n");
            // handleObjectSearch is the callback for the object selector. It calls
            // repairObjectByDN first, so the DN radio is checked and any warning shows before the
            // field gets the selected name.
            out.write("\nfunction handleObjectSearch(\n\toWidget,\t");
            out.write("\n\tsObject)\t");
            out.write("\n{\n\t");
            out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\t");
            out.write("\n\t\trepairObjectByDN();\n\n\t\t");
            out.write("\n\t\tRepairObjectByDN.value = sObject;\n\t\tRepairObjectByDN.select();\n\t\tRepairObjectByDN.focus();\n\t} ");
            out.write("\n} ");
            out.write("\nfunction repairObjectByDN()\n{\n\t");
            out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\t");
            out.write("\n\t\tcheckRB( \"RepairObjectMode\", \"repairObjectByDN\" );\n\n\n\t\t");
            out.write("\n\t\tif (bWarnOnNonIMServer)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\talert( \"");
            // toScript escapes the localized text so it can sit inside a double-quoted JavaScript
            // literal.
            out.print(JSPConduit.toScript(conduit.string("DSRepair.Warning.DNInContext_Object")));
            out.write("\" );\n\t\t\tbWarnOnNonIMServer = false;\n\t\t} ");
            out.write("\n\t} ");
            out.write("\n} ");
            out.write("\nfunction setFocusAndInitializeForm()\n{\n\t");
            out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\tap;\n\t\tvar\toNavData;\n\n\n\t\t");
            out.write("\n\t\tinitializePanel_Common();\n\n\n\t\t");
            // EID mode wins when the EID field already has text or the warning flag is set. For
            // example, an unauthenticated session with an empty EID field still gets the EID radio
            // checked and focused.
            out.write("\n\t\tif (hasString( RepairObjectByEID.value ) ||\n\t\t\tbWarnOnNonIMServer )\n\t\t{\n\t\t\t");
            out.write("\n\t\t\tcheckRB( \"RepairObjectMode\", \"repairObjectByEID\" );\n\n\t\t\t");
            out.write("\n\t\t\tRepairObjectByEID.select();\n\t\t\tRepairObjectByEID.focus();\n\t\t} ");
            out.write("\n\n\t\telse\n\t\t{\n\t\t\t");
            out.write("\n\t\t\tcheckRB( \"RepairObjectMode\", \"repairObjectByDN\" );\n\n\t\t\t");
            out.write("\n\t\t\tRepairObjectByDN.select();\n\t\t\tRepairObjectByDN.focus();\n\t\t} ");
            out.write("\n\t\taCaptionData = new Array();\n\t\taCaptionData[\"DSRepair_Banner_Text\"]   =\n\t\t\t");
            // Only the first defined wizard supplies the banner text, tested in the order Basic,
            // LogFile, Schema, Server, Sync, Replica, ReplicaRing. If both Schema and Sync are
            // defined, the Schema name is used.
            if (conduit.def("DSRepair.Wizard.Basic")) {
            out.write("      \"");
            out.print(JSPConduit.toScript(conduit.string("DSRepair.Wizard.Basic.DisplayName")));
            out.write("\";\n\t\t\t");
            } else if (conduit.def("DSRepair.Wizard.LogFile")) {
            out.write("    \"");
            out.print(JSPConduit.toScript(conduit.string("DSRepair.Wizard.LogFile.DisplayName")));
            out.write("\";\n\t\t\t");
            } else if (conduit.def("DSRepair.Wizard.Schema")) {
            out.write("     \"");
            out.print(JSPConduit.toScript(conduit.string("DSRepair.Wizard.Schema.DisplayName")));
            out.write("\";\n\t\t\t");
            } else if (conduit.def("DSRepair.Wizard.Server")) {
            out.write("     \"");
            out.print(JSPConduit.toScript(conduit.string("DSRepair.Wizard.Server.DisplayName")));
            out.write("\";\n\t\t\t");
            } else if (conduit.def("DSRepair.Wizard.Sync")) {
            out.write("       \"");
            out.print(JSPConduit.toScript(conduit.string("DSRepair.Wizard.Sync.DisplayName")));
            out.write("\";\n\t\t\t");
            } else if (conduit.def("DSRepair.Wizard.Replica")) {
            out.write("    \"");
            out.print(JSPConduit.toScript(conduit.string("DSRepair.Wizard.Replica.DisplayName")));
            out.write("\";\n\t\t\t");
            } else if (conduit.def("DSRepair.Wizard.ReplicaRing")) {
            out.write("\"");
            out.print(JSPConduit.toScript(conduit.string("DSRepair.Wizard.ReplicaRing.DisplayName")));
            out.write("\";\n\t\t\t");
            }
            // A header size of 2 matches the two icon, item and type triplets written with indices
            // 0 and 1.
            out.write("\n\t\taCaptionData[\"DSRepair_Header_Size\"]     = 2;\n\t\taCaptionData[\"DSRepair_Header_Icon_0\"]   = \"");
            // The modules URL is printed without toScript escaping, and the images path is joined
            // to it in the generated script.
            out.print(( conduit.getModulesUrl() ));
            out.write("/DSRepair/images\" + \"/DSRepairNCPServer.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_0\"]   = \"");
            out.print(JSPConduit.toScript(conduit.var("DSRepair_Hidden_Server")));
            out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_0\"]   = \"");
            out.print(JSPConduit.toScript(conduit.string("DSRepair.Common.Server")));
            out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Icon_1\"]   = \"");
            out.print(( conduit.getModulesUrl() ));
            out.write("/DSRepair/images\" + \"/DSRepairPort.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_1\"]   = \"");
            out.print(JSPConduit.toScript(conduit.var("DSRepair_Hidden_Port")));
            out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_1\"]   = \"");
            out.print(JSPConduit.toScript(conduit.string("DSRepair.Common.Port")));
            out.write("\";\n\t\tparent.window.DSRepair_BannerFrame.updateCaption( aCaptionData );\n\n\t\t");
            out.write("\n\t\toNavData = new Object();\n\t\t");
 // Only the exact string "true" disables Next and leaves Finish enabled. Any other value,
 // including a missing variable, takes the else branch and disables Finish.
 if ("true".equals(conduit.var("DSRepair_GOSCanFinish"))) { 
            out.write("\n\t\t\t  oNavData.disableNext   = true;\n\t\t");
 } else { 
            out.write("oNavData.disableFinish = true;\n\t\t");
 } 
            out.write("\n\t\tparent.window.DSRepair_NavigationFrame.updateNavigation( oNavData );\n\t} ");
            out.write("\n} ");
            out.write("\nfunction showHelp()\n{\n\t");
            out.write("\n} ");
            // validateForm_PerPanel returns true to let the submit proceed. Back calls performBack
            // and returns false. Close returns true without checking fields, and any button other
            // than Finish or Next raises an internal-error alert.
            out.write("\nfunction validateForm_PerPanel()\n{\n\t");
            out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\tsObject;\n\t\tvar\tsPB;\n\t\tvar\tsRB;\n\n\n\t\t");
            out.write("\n\t\tsPB = getPBClicked();\n\t\tif (\"DSRepairPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
            out.write("\n\t\tif (\"DSRepairPB_Close\" == sPB)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\treturn( true );\n\t\t} ");
            out.write("\n\t\tif ((\"DSRepairPB_Finish\" != sPB) &&\n\t\t\t(\"DSRepairPB_Next\"   != sPB))\n\t\t{\n\t\t\talert( \"");
            out.print(JSPConduit.toScript(conduit.string("DSRepair.InternalError.UnknownPB")));
            out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
            // Radio values are compared with ==, which works here because both sides are strings.
            out.write("\n\t\tsRB = getRBSelected( \"RepairObjectMode\" );\n\t\tif (\"repairObjectByDN\" == sRB)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\tsObject = RepairObjectByDN.value;\n\t\t\tif (!(hasString( sObject )))\n\t\t\t{\n\t\t\t\t");
            out.write("\n\t\t\t\talert( \"");
            out.print(JSPConduit.toScript(conduit.string("DSRepair.Error.NoRepairObjectByDN")));
            out.write("\" );\n\t\t\t\tRepairObjectByDN.focus();\n\t\t\t\treturn( false );\n\t\t\t} ");
 // DSRepair_GOSObject picks the hidden field pair: "partition", "server", or the generic object
 // pair for anything else. The DN is stored and the matching ID is blanked, so only one identifier
 // is submitted.
 if ("partition".equals(conduit.var("DSRepair_GOSObject"))) { 
            out.write(" DSRepair_Hidden_GOSPartitionDN.value = sObject; DSRepair_Hidden_GOSPartitionID.value = \"\";\n\t\t\t");
 } else if ("server".equals(conduit.var("DSRepair_GOSObject"))) {
            out.write(" DSRepair_Hidden_GOSServerDN.value    = sObject; DSRepair_Hidden_GOSServerID.value    = \"\";\n\t\t\t");
 } else { 
            out.write("                                         DSRepair_Hidden_GOSObjectDN.value    = sObject; DSRepair_Hidden_GOSObjectID.value    = \"\";\n\t\t\t");
 } 
            out.write("\n\t\t\treturn( true );\n\t\t} ");
            out.write("\n\t\tif (\"repairObjectByEID\" == sRB)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\tsObject = RepairObjectByEID.value;\n\t\t\tif (!(hasString( sObject )))\n\t\t\t{\n\t\t\t\t");
            out.write("\n\t\t\t\talert( \"");
            out.print(JSPConduit.toScript(conduit.string("DSRepair.Error.NoRepairObjectByEID")));
            out.write("\" );\n\t\t\t\tRepairObjectByEID.focus();\n\t\t\t\treturn( false );\n\t\t\t} ");
 // This mirrors the DN branch: the entry ID fills the ID field of the chosen pair and the DN field
 // is blanked.
 if ("partition".equals(conduit.var("DSRepair_GOSObject"))) { 
            out.write(" DSRepair_Hidden_GOSPartitionDN.value = \"\"; DSRepair_Hidden_GOSPartitionID.value = sObject;\n\t\t\t");
 } else if ("server".equals(conduit.var("DSRepair_GOSObject"))) {
            out.write(" DSRepair_Hidden_GOSServerDN.value    = \"\"; DSRepair_Hidden_GOSServerID.value    = sObject;\n\t\t\t");
 } else { 
            out.write("                                         DSRepair_Hidden_GOSObjectDN.value    = \"\"; DSRepair_Hidden_GOSObjectID.value    = sObject;\n\t\t\t");
 } 
            out.write("\n\t\t\treturn( true );\n\t\t} ");
            // Reached only when neither radio value matched, so the form is not submitted.
            out.write("\n\t\talert( \"");
            out.print(JSPConduit.toScript(conduit.string("DSRepair.InternalError.UnknownRB")));
            out.write("\" );\n\t\treturn( false );\n\t} ");
            out.write("\n} ");
            out.write("\n");
        } catch (Throwable t) {
            // The writer is reset to the original page writer and its buffer is cleared, so a
            // half-written script is not sent along with the error handling.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is released in finally, even after an exception, so the factory
            // gets it back on every path.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
