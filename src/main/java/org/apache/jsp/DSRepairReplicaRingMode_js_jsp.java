/*
 * Emits the JavaScript for the replica ring mode panel as text, filling captions, image URLs and
 * server and port values from the request's JSPConduit. The emitted setFocusAndInitializeForm
 * fills the banner and navigation frames and then calls validateNavWithRB, which enables Next or
 * Finish according to the checked ReplicaRingMode radio button. validateForm_PerPanel copies that
 * choice into DSRepair_Hidden_RepairMode and acts on the clicked button. Whether the removal
 * confirmation prompt is emitted at all is decided on the server from
 * DSRepair_Hidden_AdvancedIAgree.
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

public class DSRepairReplicaRingMode_js_jsp extends HttpJspBase {


	static private Vector  _jspx_includes;
	
	/**
	 * Returns the static list shared by every instance of this page class.
	 */
	public List getIncludes() {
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
			// The content type is set before anything is written, so the UTF-8 charset applies to
			// all the script text below.
			response.setContentType("text/html;charset=utf-8");
			// The arguments ask for session support, an 8192-character buffer and autoflush; the
			// context is released in the finally block.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\n");
			 
    	// Source of every value inserted below: string lookups by resource key, var lookups by
    	// variable name, and the modules URL.
    	JSPConduit conduit = JSPConduit.getJSPConduit( request );

			out.write("\nfunction setFocusAndInitializeForm()\n{\n\t");
			out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\tap;\n\t\tvar\teRB;\n\t\tvar\toNavData;\n\n\n\t\t");
			out.write("\n\t\tinitializePanel_Common();\n\n\n\t\t");
			out.write("\n\t\teRB = getRBSelected_Element( \"ReplicaRingMode\" );\n\t\tif (null != eRB )\n\t\t{\n\t\t\t");
			out.write("\n\t\t\teRB.focus();\n\t\t} ");
			// Each inserted string goes through JSPConduit.toScript before it lands inside a
			// double-quoted script literal. Header_Size 2 matches the two header entries, server
			// at index 0 and port at index 1.
			out.write("\n\t\taCaptionData = new Array();\n\t\taCaptionData[\"DSRepair_Banner_Text\"]     = \"");
			out.print( JSPConduit.toScript( conduit.string( "DSRepair.Wizard.ReplicaRing.DisplayName" ) ) );
			out.write("\";\n\t\taCaptionData[\"DSRepair_Banner_ShowHelp\"] = true;\n\t\taCaptionData[\"DSRepair_Header_Size\"]     = 2;\n\t\taCaptionData[\"DSRepair_Header_Icon_0\"]   = \"");
			out.print( conduit.getModulesUrl() );
			out.write("/DSRepair/images\" + \"/DSRepairNCPServer.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_0\"]   = \"");
			out.print( JSPConduit.toScript( conduit.var( "DSRepair_Hidden_Server" ) ) );
			out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_0\"]   = \"");
			out.print( JSPConduit.toScript( conduit.string( "DSRepair.Common.Server" ) ) );
			out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Icon_1\"]   = \"");
			out.print( conduit.getModulesUrl() );
			out.write("/DSRepair/images\" + \"/DSRepairPort.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_1\"]   = \"");
			out.print( JSPConduit.toScript( conduit.var( "DSRepair_Hidden_Port" ) ) );
			out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_1\"]   = \"");
			out.print( JSPConduit.toScript( conduit.string( "DSRepair.Common.Port" ) ) );
			out.write("\";\n\t\tparent.window.DSRepair_BannerFrame.updateCaption( aCaptionData );\n\n\t\t");
			// Finish starts disabled; validateNavWithRB then adjusts Next and Finish for whichever
			// radio button is already checked.
			out.write("\n\t\toNavData               = new Object();\n\t\toNavData.disableFinish = true;\n\t\tparent.window.DSRepair_NavigationFrame.updateNavigation( oNavData );\n\t\tvalidateNavWithRB();\n\t} ");
			out.write("\n} ");
			out.write("\nfunction showHelp()\n{\n\t");
			out.write("\n\trunHelp( \"replicaringrepairoptions.html\" );\n} ");
			out.write("\nfunction validateForm_PerPanel()\n{\n\t");
			out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\tsM;\n\t\tvar\tsPB;\n\t\tvar\tsRB;\n\n\n\t\t");
			// The mode is stored before the clicked button is examined, so the hidden field is
			// updated whichever button was used.
			out.write("\n\t\tsRB = getRBSelected( \"ReplicaRingMode\" );\n\t\tDSRepair_Hidden_RepairMode.value = sRB;\n\n\n\t\t");
			out.write("\n\t\tsPB = getPBClicked();\n\t\tif (\"DSRepairPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
			out.write("\n\t\tif (\"DSRepairPB_Close\" == sPB)\n\t\t{\n\t\t\t");
			out.write("\n\t\t\treturn( true );\n\t\t} ");
			out.write("\n\t\tif (\"DSRepairPB_Advanced\" == sPB)\n\t\t{\n\t\t\t");
			// Advanced sets DSRepair_Hidden_Advanced and resets AdvancedIAgree to "false",
			// clearing any earlier agreement.
			out.write("\n\t\t\tDSRepair_Hidden_Advanced.value       = \"true\";\n\t\t\tDSRepair_Hidden_AdvancedIAgree.value = \"false\";\n\n\t\t\t");
			out.write("\n\t\t\treturn( true );\n\t\t} ");
			// Any button other than Finish or Next that reaches this point is reported as an
			// internal error, and the submit is refused.
			out.write("\n\t\tif ((\"DSRepairPB_Finish\" != sPB) &&\n\t\t\t(\"DSRepairPB_Next\"   != sPB))\n\t\t{\n\t\t\talert( \"");
			out.print( JSPConduit.toScript( conduit.string( "DSRepair.InternalError.UnknownPB" ) ) );
			out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
			
			// When the user has already agreed (AdvancedIAgree is "true"), no prompt code is
			// emitted, and Next or Finish returns true straight away.
			if ( !"true".equals( conduit.var( "DSRepair_Hidden_AdvancedIAgree" ) ) )
			{
			
			out.write("\n\t\t\tif (\"replicaRingRemove\" == sRB)\n\t\t\t{\n\t\t\t\tvar\tsIAgree;\n\n\n\t\t\t\t");
			// The question and the expected response are stored as sQ and sR already converted by
			// toScript. That lets sR be printed directly below, both as a format argument and as
			// the literal the answer is compared with.
			conduit.set( "sQ", JSPConduit.toScript( conduit.string( "DSRepair.Common.IAgree.Question.Generic" ) ) );
			conduit.set( "sR", JSPConduit.toScript( conduit.string( "DSRepair.Common.IAgree.Response" ) ) );
			out.write("\n\t\t\t\tsIAgree = prompt( \"");
			// formatMessage inserts sR into the question as its single argument.
			out.print( JSPConduit.formatMessage( conduit.var( "sQ" ), new String[] {conduit.var( "sR" )} ) );
			// A cancelled prompt gives null. That, or any answer not exactly equal to the response
			// text, shows an alert and refuses the submit.
			out.write("\", \"\" );\n\n\t\t\t\tif ((null       == sIAgree) ||\n\t\t\t\t\t(\"");
			out.print( conduit.var( "sR" ) );
			out.write("\" != sIAgree))\n\t\t\t\t{\n\t\t\t\t\t");
			conduit.set( "sN", JSPConduit.toScript( conduit.string( "DSRepair.Common.IAgree.Failure" ) ) );
			out.write("\n\t\t\t\t\talert( \"");
			out.print( JSPConduit.formatMessage( conduit.var( "sN" ), new String[] {conduit.var( "sR" )} ) );
			out.write("\" );\n\t\t\t\t\treturn( false );\n\t\t\t\t} ");
			// A matching answer marks both Advanced and AdvancedIAgree "true" before the submit
			// proceeds.
			out.write("\n\t\t\t\tDSRepair_Hidden_Advanced.value       = \"true\";\n\t\t\t\tDSRepair_Hidden_AdvancedIAgree.value = \"true\";\n\t\t\t} ");
			
			}
			
			out.write("\n\t\treturn( true );\n\t} ");
			out.write("\n} ");
			out.write("\nfunction validateNavWithRB()\n{\n\tvar\tbDF;\n\tvar\toND;\n\tvar\tsRB;\n\n\n\t");
			// Example: replicaRingAll gives bDF false, so Finish is enabled and Next disabled.
			// replicaRingSelect gives bDF true, so Finish is disabled and Next enabled. Any other
			// value, including nothing checked, returns without touching navigation.
			out.write("\n\tsRB   = getRBSelected( \"ReplicaRingMode\" );\n\tif      (\"replicaRingAll\"        == sRB) bDF = false;\n\telse if (\"replicaRingSelect\"     == sRB) bDF = true;\n\telse if (\"replicaRingSendAll\"    == sRB) bDF = true;\n\telse if (\"replicaRingReceiveAll\" == sRB) bDF = true;\n\telse if (\"replicaRingRemove\"     == sRB) bDF = true;\n\telse return;\n\n\n\t");
			out.write("\n\toND = new Object();\n\toND.disableFinish =   bDF\n\toND.disableNext   = (!bDF);\n\tparent.window.DSRepair_NavigationFrame.modifyNavigation( oND );\n} ");
			out.write("\n");
		} catch (Throwable t) {
			// On failure, buffered output not yet sent is discarded before the page exception
			// handler runs.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Releases the page context on every path, including after an error.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
