/*
 * Writes client-side JavaScript for the replica-mode panel of the repair wizard. It defines four
 * browser functions: setFocusAndInitializeForm, showHelp, validateForm_PerPanel and
 * validateNavWithRB. Localized strings from c.string, request values from c.var and the modules
 * URL from the conduit are printed straight into the script text. Whether the typed confirmation
 * block for "replicaDestroySelect" appears in the script is decided on the server by
 * DSRepair_Hidden_AdvancedIAgree. Any Throwable clears the buffer and goes to handlePageException,
 * and the page context is released in finally on every path.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class DSRepairReplicaMode_js_jsp extends HttpJspBase {
	private static java.util.Vector _jspx_includes;
	

	public List getIncludes() {
		return _jspx_includes;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws java.io.IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;


		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=utf-8");
			// The arguments mean no error page URL, a session is joined or created, there is an
			// 8192-character buffer, and the buffer flushes itself when full.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// A second reference to the writer is kept so the catch block can clear the original
			// writer even if out has been reassigned.
			_jspx_out = out;

out.write('\n');
 JSPConduit c = JSPConduit.getJSPConduit(request); 
out.write("\nfunction setFocusAndInitializeForm()\n{\n\t");
out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\tap;\n\t\tvar\teRB;\n\t\tvar\toNavData;\n\n\n\t\t");
out.write("\n\t\tinitializePanel_Common();\n\n\n\t\t");
// Focus is moved only when a ReplicaMode radio is actually checked; a null result skips the focus
// call.
out.write("\n\t\teRB = getRBSelected_Element( \"ReplicaMode\" );\n\t\tif (null != eRB )\n\t\t{\n\t\t\t");
out.write("\n\t\t\teRB.focus();\n\t\t} ");
// Header size 2 matches the two indexed rows, 0 for the server and 1 for the port; the banner
// frame's updateCaption reads these keys.
out.write("\n\t\taCaptionData = new Array();\n\t\taCaptionData[\"DSRepair_Banner_Text\"]     = \"");
// Values placed inside quoted JavaScript literals pass through toScript first, while getModulesUrl
// output is printed as it is.
out.print( JSPConduit.toScript(c.string("DSRepair.Wizard.Replica.DisplayName")) );
out.write("\";\n\t\taCaptionData[\"DSRepair_Banner_ShowHelp\"] = true;\n\t\taCaptionData[\"DSRepair_Header_Size\"]     = 2;\n\t\taCaptionData[\"DSRepair_Header_Icon_0\"]   = \"");
out.print( c.getModulesUrl() );
out.write("/DSRepair/images\" + \"/DSRepairNCPServer.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_0\"]   = \"");
out.print( JSPConduit.toScript(c.var("DSRepair_Hidden_Server")) );
out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_0\"]   = \"");
out.print( JSPConduit.toScript(c.string("DSRepair.Common.Server")) );
out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Icon_1\"]   = \"");
out.print( c.getModulesUrl() );
out.write("/DSRepair/images\" + \"/DSRepairPort.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_1\"]   = \"");
out.print( JSPConduit.toScript(c.var("DSRepair_Hidden_Port")) );
out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_1\"]   = \"");
out.print( JSPConduit.toScript(c.string("DSRepair.Common.Port")) );
out.write("\";\n\t\tparent.window.DSRepair_BannerFrame.updateCaption( aCaptionData );\n\n\t\t");
// Finish starts disabled, and validateNavWithRB then sets Finish and Next to match the radio
// checked at load time.
out.write("\n\t\toNavData               = new Object();\n\t\toNavData.disableFinish = true;\n\t\tparent.window.DSRepair_NavigationFrame.updateNavigation( oNavData );\n\t\tvalidateNavWithRB();\n\t} ");
out.write("\n} ");
out.write("\nfunction showHelp()\n{\n\t");
out.write("\n\trunHelp( \"replicarepairoptions.html\" );\n} ");
out.write("\nfunction validateForm_PerPanel()\n{\n\t");
out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\tsM;\n\t\tvar\tsPB;\n\t\tvar\tsRB;\n\n\n\t\t");
// The selected mode is copied to the hidden field before any button check, so it travels with the
// form on every branch, Back included.
out.write("\n\t\tsRB = getRBSelected( \"ReplicaMode\" );\n\t\tDSRepair_Hidden_RepairMode.value = sRB;\n\n\n\t\t");
// Back runs performBack itself and returns false, so the caller does not treat the panel as
// submitted.
out.write("\n\t\tsPB = getPBClicked();\n\t\tif (\"DSRepairPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
out.write("\n\t\tif (\"DSRepairPB_Close\" == sPB)\n\t\t{\n\t\t\t");
out.write("\n\t\t\treturn( true );\n\t\t} ");
out.write("\n\t\tif (\"DSRepairPB_Advanced\" == sPB)\n\t\t{\n\t\t\t");
// Advanced resets the agreement flag to "false", so destroy must be confirmed again after the
// advanced options are revealed.
out.write("\n\t\t\tDSRepair_Hidden_Advanced.value       = \"true\";\n\t\t\tDSRepair_Hidden_AdvancedIAgree.value = \"false\";\n\n\t\t\t");
out.write("\n\t\t\treturn( true );\n\t\t} ");
// Only Finish and Next go past this point; any other button name shows the internal-error alert.
out.write("\n\t\tif ((\"DSRepairPB_Finish\" != sPB) &&\n\t\t\t(\"DSRepairPB_Next\"   != sPB))\n\t\t{\n\t\t\talert( \"");
out.print( JSPConduit.toScript(c.string("DSRepair.InternalError.UnknownPB")) );
out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
// This check runs on the server: once the agreement is already "true", the prompt block is left
// out of the script entirely, and Next or Finish with destroy selected just returns true.
if(!"true".equals(c.var("DSRepair_Hidden_AdvancedIAgree"))){
out.write("\n\t\t\tif (\"replicaDestroySelect\" == sRB)\n\t\t\t{\n\t\t\t\tvar\tsIAgree;\n\n\n\t\t\t\t");
 // The question and the expected answer are kept in conduit variables and read back with c.var.
 // The question is then formatted with the answer as its single argument.
 c.set("sQ", JSPConduit.toScript(c.string("DSRepair.Common.IAgree.Question.Generic")) );
 c.set("sR", JSPConduit.toScript(c.string("DSRepair.Common.IAgree.Response")) ); 
out.write("\n\t\t\t\tsIAgree = prompt( \"");
out.print( JSPConduit.formatMessage(c.var("sQ"), new String[]{c.var("sR")}) );
out.write("\", \"\" );\n\n\t\t\t\tif ((null       == sIAgree) ||\n\t\t\t\t\t(\"");
// The browser compares the typed text with this answer exactly, so a cancelled prompt (null) or
// any other text fails the check.
out.print( c.var("sR") );
out.write("\" != sIAgree))\n\t\t\t\t{\n\t\t\t\t\t");

					c.set("sN", JSPConduit.toScript(c.string("DSRepair.Common.IAgree.Failure")) );

out.write("\n\t\t\t\t\talert( \"");
out.print( JSPConduit.formatMessage(c.var("sN"), new String[]{c.var("sR")}) );
out.write("\" );\n\t\t\t\t\treturn( false );\n\t\t\t\t} ");
// After a correct answer both hidden flags become "true", so later renders of this script skip the
// prompt (see the server check above).
out.write("\n\t\t\t\tDSRepair_Hidden_Advanced.value       = \"true\";\n\t\t\t\tDSRepair_Hidden_AdvancedIAgree.value = \"true\";\n\t\t\t} ");
}
out.write("\n\t\treturn( true );\n\t} ");
out.write("\n} ");
out.write("\nfunction validateNavWithRB()\n{\n\tvar\tbDF;\n\tvar\toND;\n\tvar\tsRB;\n\n\n\t");
// "replicaAll" sets bDF false, which enables Finish and disables Next. The other four modes
// disable Finish and enable Next. With no match or no checked radio, the function returns without
// changing navigation.
out.write("\n\tsRB   = getRBSelected( \"ReplicaMode\" );\n\tif      (\"replicaAll\"                        == sRB) bDF = false;\n\telse if (\"replicaSelect\"                     == sRB) bDF = true;\n\telse if (\"replicaDesignateMaster\"            == sRB) bDF = true;\n\telse if (\"replicaDestroySelect\"              == sRB) bDF = true;\n\telse if (\"replicaRepairTSAndDeclareNewEpoch\" == sRB) bDF = true;\n\telse return;\n\n\n\t");
out.write("\n\toND = new Object();\n\toND.disableFinish =   bDF\n\toND.disableNext   = (!bDF);\n\tparent.window.DSRepair_NavigationFrame.modifyNavigation( oND );\n} ");
out.write('\n');
		} catch (Throwable t) {
			out = _jspx_out;
			// Output buffered before the failure is discarded, but only when the writer has a
			// buffer.
			if (out != null && out.getBufferSize() != 0) out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs on success and on failure so the page context goes back to the factory each
			// time.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
