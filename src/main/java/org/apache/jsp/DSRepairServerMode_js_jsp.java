/*
 * Writes the JavaScript for the server repair-mode panel as the response text. The initializer
 * focuses the selected ServerMode radio button if there is one, sends a caption array with help
 * shown to the banner frame, disables Finish, and then calls validateNavWithRB so the radio
 * selection settles which of Next or Finish is enabled. showHelp opens serverrepairoptions.html
 * through runHelp. The validator copies the selected mode into DSRepair_Hidden_RepairMode and then
 * accepts or rejects the clicked button. Localized strings and request values are wrapped by
 * JSPConduit.toScript before being placed inside double-quoted literals.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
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
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class DSRepairServerMode_js_jsp extends HttpJspBase {
	private static Vector	includes;
	public List getIncludes(){ return includes; }


	/**
	 * Sets up a page context with a session and an 8192-character autoflushing buffer, writes the
	 * script, and releases the context in finally on every path.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
		JspFactory				factory     = null;
		PageContext				pageContext = null;
		HttpSession				session     = null;
		ServletContext	        application = null;
		ServletConfig			config      = null;
		JspWriter				out         = null;
		Object                  page        = this;
		JspWriter savedOut                  = null;

		try {
			factory     = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=utf-8");
			pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config      = pageContext.getServletConfig();
			session     = pageContext.getSession();
			out         = pageContext.getOut();
            savedOut    = out;

			out.write("\n");


// The conduit bound to this request supplies the localized strings and the server and port values
// printed into the caption.
JSPConduit c  = JSPConduit.getJSPConduit( request );
			out.write("\nfunction setFocusAndInitializeForm()");
			out.write("\n{");
			out.write("\n\t");
			out.write("\n\twith (getMainDSRepairForm())");
			out.write("\n\t{");
			out.write("\n\t\tvar\taCaptionData;");
			out.write("\n\t\tvar\tap;");
			out.write("\n\t\tvar\teRB;");
			out.write("\n\t\tvar\toNavData;");
			out.write("\n");
			out.write("\n");
			out.write("\n\t\t");
			out.write("\n\t\tinitializePanel_Common();");
			out.write("\n");
			out.write("\n");
			out.write("\n\t\t");
			// getRBSelected_Element gives null when no ServerMode button is selected. The null
			// test skips focus in that case instead of calling focus on null.
			out.write("\n\t\teRB = getRBSelected_Element( \"ServerMode\" );");
			out.write("\n\t\tif (null != eRB )");
			out.write("\n\t\t{");
			out.write("\n\t\t\t");
			out.write("\n\t\t\teRB.focus();");
			out.write("\n\t\t} ");
			out.write("\n\t\taCaptionData = new Array();");
			out.write("\n\t\taCaptionData[\"DSRepair_Banner_Text\"]     = \"");
				out.print( JSPConduit.toScript( c.string( "DSRepair.Wizard.Server.DisplayName" ) ) );
			out.write("\";");
			// Unlike the schema tree-name panel's caption, this one sets ShowHelp, which pairs
			// with the non-empty showHelp below.
			out.write("\n\t\taCaptionData[\"DSRepair_Banner_ShowHelp\"] = true;");
			// A size of 2 matches the two header entries, _0 for the server and _1 for the port.
			out.write("\n\t\taCaptionData[\"DSRepair_Header_Size\"]     = 2;");
			out.write("\n\t\taCaptionData[\"DSRepair_Header_Icon_0\"]   = \"");
				out.print( c.getModulesUrl() );
			// The modules URL is printed raw into the first literal, and the script concatenates
			// it with the image name at run time. For example, prefix P gives "P/DSRepair/images"
			// + "/DSRepairNCPServer.gif".
			out.write("/DSRepair/images\" + \"/DSRepairNCPServer.gif\";");
			out.write("\n\t\taCaptionData[\"DSRepair_Header_Item_0\"]   = \"");
				out.print( JSPConduit.toScript( c.var(    "DSRepair_Hidden_Server" ) ) );
			out.write("\";");
			out.write("\n\t\taCaptionData[\"DSRepair_Header_Type_0\"]   = \"");
				out.print( JSPConduit.toScript( c.string( "DSRepair.Common.Server"  ) ) );
			out.write("\";");
			out.write("\n\t\taCaptionData[\"DSRepair_Header_Icon_1\"]   = \"");
				out.print( c.getModulesUrl() );
			out.write("/DSRepair/images\" + \"/DSRepairPort.gif\";");
			out.write("\n\t\taCaptionData[\"DSRepair_Header_Item_1\"]   = \"");
				out.print( JSPConduit.toScript( c.var(    "DSRepair_Hidden_Port" ) ) );
			out.write("\";");
			out.write("\n\t\taCaptionData[\"DSRepair_Header_Type_1\"]   = \"");
				out.print( JSPConduit.toScript( c.string( "DSRepair.Common.Port"    ) ) );
			out.write("\";");
			out.write("\n\t\tparent.window.DSRepair_BannerFrame.updateCaption( aCaptionData );");
			out.write("\n");
			out.write("\n\t\t");
			out.write("\n\t\toNavData               = new Object();");
			// Finish is disabled first through updateNavigation. validateNavWithRB then adjusts
			// both buttons with modifyNavigation. If no known mode is selected, it returns early,
			// so this initial state stays.
			out.write("\n\t\toNavData.disableFinish = true;");
			out.write("\n\t\tparent.window.DSRepair_NavigationFrame.updateNavigation( oNavData );");
			out.write("\n\t\tvalidateNavWithRB();");
			out.write("\n\t} ");
			out.write("\n} ");
			out.write("\nfunction showHelp()");
			out.write("\n{");
			out.write("\n\t");
			out.write("\n\trunHelp( \"serverrepairoptions.html\" );");
			out.write("\n} ");
			out.write("\nfunction validateForm_PerPanel()");
			out.write("\n{");
			out.write("\n\t");
			out.write("\n\twith (getMainDSRepairForm())");
			out.write("\n\t{");
			out.write("\n\t\tvar\tsPB;");
			out.write("\n");
			out.write("\n");
			out.write("\n\t\t");
			// The hidden field is filled before the button is checked. This means Back, Close and
			// unknown buttons store the current selection too, not only Next and Finish.
			out.write("\n\t\tDSRepair_Hidden_RepairMode.value = getRBSelected(");
			out.write("\n\t\t\t\"ServerMode\" );");
			out.write("\n");
			out.write("\n");
			out.write("\n\t\t");
			out.write("\n\t\tsPB = getPBClicked();");
			// The checks run in order. Back calls performBack and returns false. Close returns
			// true. Anything other than Finish or Next alerts and returns false. Finish and Next
			// return true with no further check.
			out.write("\n\t\tif (\"DSRepairPB_Back\" == sPB)");
			out.write("\n\t\t{");
			out.write("\n\t\t\tperformBack();");
			out.write("\n\t\t\treturn( false );");
			out.write("\n\t\t} ");
			out.write("\n\t\tif (\"DSRepairPB_Close\" == sPB)");
			out.write("\n\t\t{");
			out.write("\n\t\t\t");
			out.write("\n\t\t\treturn( true );");
			out.write("\n\t\t} ");
			out.write("\n\t\tif ((\"DSRepairPB_Finish\" != sPB) &&");
			out.write("\n\t\t\t(\"DSRepairPB_Next\"   != sPB))");
			out.write("\n\t\t{");
			out.write("\n\t\t\talert( \"");
				out.print( JSPConduit.toScript( c.string( "DSRepair.InternalError.UnknownPB" ) ) );
			out.write("\" );");
			out.write("\n\t\t\treturn( false );");
			out.write("\n\t\t} ");
			out.write("\n\t\treturn( true );");
			out.write("\n\t} ");
			out.write("\n} ");
			out.write("\nfunction validateNavWithRB()");
			out.write("\n{");
			out.write("\n\tvar\tbDF;");
			out.write("\n\tvar\toND;");
			out.write("\n\tvar\tsRB;");
			out.write("\n");
			out.write("\n");
			out.write("\n\t");
			// Maps the selection to a flag. serverAllNAs gives false, so Finish is enabled and
			// Next disabled. serverNAsOnThisServer gives true, so Finish is disabled and Next
			// enabled. Any other value, including no selection, returns without changing
			// navigation.
			out.write("\n\tsRB   = getRBSelected( \"ServerMode\" );");
			out.write("\n\tif      (\"serverAllNAs\"          == sRB) bDF = false;");
			out.write("\n\telse if (\"serverNAsOnThisServer\" == sRB) bDF = true;");
			out.write("\n\telse return;");
			out.write("\n");
			out.write("\n");
			out.write("\n\t");
			out.write("\n\toND = new Object();");
			out.write("\n\toND.disableFinish =   bDF");
			// Next is always the opposite of Finish, so exactly one of the two is enabled after a
			// known selection.
			out.write("\n\toND.disableNext   = (!bDF);");
			// modifyNavigation is used here, whereas the initializer uses updateNavigation to set
			// its starting state.
			out.write("\n\tparent.window.DSRepair_NavigationFrame.modifyNavigation( oND );");
			out.write("\n} ");
			out.write("\n");
		} catch (Throwable t) {
			// Restores the writer from the try block and drops the buffered partial script before
			// the page context reports the failure.
			out = savedOut;
			if (out != null && out.getBufferSize() != 0) out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Releases the context whenever the factory was obtained, on success and on failure
			// alike.
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}
}
