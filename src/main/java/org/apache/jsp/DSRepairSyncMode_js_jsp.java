/*
 * Emits the client-side script for the sync repair-mode panel, with localized strings and the
 * hidden server and port variables filled in from the request's JSPConduit.
 * setFocusAndInitializeForm runs common panel setup, focuses the chosen SyncMode radio button and
 * writes a two-item banner caption. It then disables Finish before calling validateNavWithRB,
 * which keeps Finish and Next in step with the selected option. validateForm_PerPanel copies the
 * choice into the hidden RepairMode field and then decides, by the pressed button, whether the
 * form may go ahead.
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

import org.apache.jasper.runtime.HttpJspBase;

public class DSRepairSyncMode_js_jsp extends HttpJspBase {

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
	JSPConduit conduit = JSPConduit.getJSPConduit( request );

      out.write("\nfunction setFocusAndInitializeForm()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\tap;\n\t\tvar\teRB;\n\t\tvar\toNavData;\n\n\n\t\t");
      out.write("\n\t\tinitializePanel_Common();\n\n\n\t\t");
      // Focus is only moved when a selected SyncMode element is found; a null result skips it.
      out.write("\n\t\teRB = getRBSelected_Element( \"SyncMode\" );\n\t\tif (null != eRB )\n\t\t{\n\t\t\t");
      out.write("\n\t\t\teRB.focus();\n\t\t} ");
      out.write("\n\t\taCaptionData = new Array();\n\t\taCaptionData[\"DSRepair_Banner_Text\"]     = \"");
      out.print(JSPConduit.toScript(conduit.string( "DSRepair.Wizard.Sync.DisplayName" )));
      // Header_Size 2 covers items 0 and 1, the server and the port; the icon paths are joined in
      // script from the modules URL and the image names.
      out.write("\";\n\t\taCaptionData[\"DSRepair_Banner_ShowHelp\"] = true;\n\t\taCaptionData[\"DSRepair_Header_Size\"]     = 2;\n\t\taCaptionData[\"DSRepair_Header_Icon_0\"]   = \"");
      out.print(conduit.getModulesUrl());
      out.write("/DSRepair/images\" + \"/DSRepairNCPServer.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_0\"]   = \"");
      // Server and port values come from hidden variables and pass through toScript, like the
      // localized strings, before being placed inside the quoted literals.
      out.print(JSPConduit.toScript(conduit.var("DSRepair_Hidden_Server")));
      out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_0\"]   = \"");
      out.print(JSPConduit.toScript(conduit.string( "DSRepair.Common.Server" )));
      out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Icon_1\"]   = \"");
      out.print(conduit.getModulesUrl());
      out.write("/DSRepair/images\" + \"/DSRepairPort.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_1\"]   = \"");
      out.print(JSPConduit.toScript(conduit.var("DSRepair_Hidden_Port")));
      out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_1\"]   = \"");
      out.print(JSPConduit.toScript(conduit.string( "DSRepair.Common.Port" )));
      out.write("\";\n\t\tparent.window.DSRepair_BannerFrame.updateCaption( aCaptionData );\n\n\t\t");
      // Finish starts disabled, then validateNavWithRB immediately sets both buttons to match
      // whichever option is already selected.
      out.write("\n\t\toNavData               = new Object();\n\t\toNavData.disableFinish = true;\n\t\tparent.window.DSRepair_NavigationFrame.updateNavigation( oNavData );\n\t\tvalidateNavWithRB();\n\t} ");
      out.write("\n} ");
      out.write("\nfunction showHelp()\n{\n\t");
      out.write("\n\trunHelp( \"syncrepairoptions.html\" );\n} ");
      out.write("\nfunction validateForm_PerPanel()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\tsPB;\n\n\n\t\t");
      // The selection is stored before the button is examined, so every button path, including
      // Back and Close, leaves the hidden RepairMode field updated.
      out.write("\n\t\tDSRepair_Hidden_RepairMode.value = getRBSelected(\n\t\t\t\"SyncMode\" );\n\n\n\t\t");
      out.write("\n\t\tsPB = getPBClicked();\n\t\tif (\"DSRepairPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
      out.write("\n\t\tif (\"DSRepairPB_Close\" == sPB)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\treturn( true );\n\t\t} ");
      // Back returns false after performBack, Close returns true with no further checks, and
      // otherwise only Finish or Next pass; any other button id raises the localized
      // unknown-button alert and blocks.
      out.write("\n\t\tif ((\"DSRepairPB_Finish\" != sPB) &&\n\t\t\t(\"DSRepairPB_Next\"   != sPB))\n\t\t{\n\t\t\talert( \"");
      out.print(JSPConduit.toScript(conduit.string( "DSRepair.InternalError.UnknownPB" )));
      out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
      out.write("\n\t\treturn( true );\n\t} ");
      out.write("\n} ");
      out.write("\nfunction validateNavWithRB()\n{\n\tvar\tbDF;\n\tvar\toND;\n\tvar\tsRB;\n\n\n\t");
      // syncReportThis and syncTime give bDF false, enabling Finish and disabling Next; the other
      // four options give true and the reverse. For example, syncTime sends disableFinish false
      // and disableNext true. An unknown or empty selection returns before the navigation frame is
      // touched, leaving the buttons as they were.
      out.write("\n\tsRB   = getRBSelected( \"SyncMode\" );\n\tif      (\"syncAll\"        == sRB) bDF = true;\n\telse if (\"syncSelect\"     == sRB) bDF = true;\n\telse if (\"syncReportThis\" == sRB) bDF = false;\n\telse if (\"syncReportAll\"  == sRB) bDF = true;\n\telse if (\"syncTime\"       == sRB) bDF = false;\n\telse if (\"syncImmediate\"  == sRB) bDF = true;\n\telse return;\n\n\n\t");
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
