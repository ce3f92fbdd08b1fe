/*
 * Writes a browser-side JavaScript script that drives a DSRepair navigation panel with Back,
 * Close, Next and Start image buttons. The script keeps the current disable flags in
 * oDSRepair_NavData. updateNavigation normalizes incoming flags, skips the work when they match
 * the stored set, and otherwise stores them and swaps each button image between its enabled and
 * disabled preloaded picture. The click handlers check those flags before calling
 * handleNavigationPB, which fills hidden form fields and submits the main form. Whether
 * c.def("DSRepair.Wizard") holds decides which bodies getButtonState and the handlers receive.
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

public class DSRepairNavigation_js_jsp extends HttpJspBase {


  private static Vector _jspx_includes;
  
  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Writes the whole script in one pass. The only parts that vary per request are the four
   * DSRepair.Wizard branches and the printed modules URL and language values.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response) throws IOException, ServletException {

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
      // Requests a session and an 8192-byte auto-flushing buffer. The catch block can only clear
      // output that is still in this buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');

  // Fetched once and reused for every def and string call below.
  JSPConduit c = JSPConduit.getJSPConduit(request);
  
      // Starts as null, so until updateNavigation first runs, the wizard branch of getButtonState
      // reports every button as enabled, while the wizard handlers refuse to navigate.
      out.write("\nvar oDSRepair_NavData = null;\n\n");
      // Each button gets one enabled and one disabled preloaded picture. Their src values are set
      // in initializeNavigationPanel.
      out.write("\nvar m_backBtnImage\t\t\t= new Image();\nvar m_backBtnDisabledImage\t= new Image();\nvar m_closeBtnImage\t\t\t= new Image();\nvar m_closeBtnDisabledImage\t= new Image();\nvar m_nextBtnImage\t\t\t= new Image();\nvar m_nextBtnDisabledImage\t= new Image();\nvar m_startBtnImage\t\t\t= new Image();\nvar m_startBtnDisabledImage\t= new Image();\n\n\n");
      out.write("\nfunction enableDisableButton(\n\tsBN,\t");
      out.write("\n\tbState)\t");
      out.write("\n{\n\tvar xi;\n\tvar i;\n\n\n\t");
      // Returns silently when the name matches none of the four buttons or the page has no such
      // image, so unknown names are ignored. The swap copies src from the preloaded image instead
      // of rebuilding a URL.
      out.write("\n\ti = getButtonImage( sBN );\n\tif (null == i)\n\t{\n\t\treturn;\n\t} ");
      out.write("\n\tif (bState)\n\t     xi = getButtonEnabledImage(  sBN );\n\telse xi = getButtonDisabledImage( sBN );\n\tif (null == xi)\n\t{\n\t\treturn;\n\t} ");
      out.write("\n\ti.src = xi.src;\n} ");
      out.write("\nfunction getButtonDisabledImage(\n\tsBN)\t");
      // Any name other than the four button names maps to null.
      out.write("\n{\n\tvar\ti;\n\n\n\tif      (\"DSRepairPB_Back\"  == sBN) i = m_backBtnDisabledImage;\n\telse if (\"DSRepairPB_Close\" == sBN) i = m_closeBtnDisabledImage;\n\telse if (\"DSRepairPB_Next\"  == sBN) i = m_nextBtnDisabledImage;\n\telse if (\"DSRepairPB_Start\" == sBN) i = m_startBtnDisabledImage;\n\telse                                i = null;\n\n\treturn i;\n} ");
      out.write("\nfunction getButtonEnabledImage(\n\tsBN)\t");
      out.write("\n{\n\tvar\ti;\n\n\n\tif      (\"DSRepairPB_Back\"  == sBN) i = m_backBtnImage;\n\telse if (\"DSRepairPB_Close\" == sBN) i = m_closeBtnImage;\n\telse if (\"DSRepairPB_Next\"  == sBN) i = m_nextBtnImage;\n\telse if (\"DSRepairPB_Start\" == sBN) i = m_startBtnImage;\n\telse                                i = null;\n\n\treturn i;\n} ");
      out.write("\nfunction getButtonImage(\n\tsBN)\t");
      // Looks up the image element by name directly on document, so it returns the matching page
      // image for the given button name.
      out.write("\n{\n\tvar\te;\n\n\n\tif      (\"DSRepairPB_Back\"  == sBN) e = document.DSRepairPB_Back;\n\telse if (\"DSRepairPB_Close\" == sBN) e = document.DSRepairPB_Close;\n\telse if (\"DSRepairPB_Next\"  == sBN) e = document.DSRepairPB_Next;\n\telse if (\"DSRepairPB_Start\" == sBN) e = document.DSRepairPB_Start;\n\telse                                e = null;\n\n\treturn e;\n} ");
      out.write("\nfunction getButtonState(\n\tsBN)\t");
      out.write("\n{\n\t");

// In wizard mode a button counts as enabled unless its disable flag is set, and Start reads
// disableFinish. For example, with disableNext true, getButtonState("DSRepairPB_Next") returns
// false. An unknown name leaves bState false and so yields true.
if (c.def("DSRepair.Wizard"))
{

      out.write("\n\t\tvar\tbState = false;\n\n\n\t\t");
      out.write("\n\t\tif (null != oDSRepair_NavData)\n\t\t{\n\t\t\tif      (\"DSRepairPB_Back\"  == sBN) bState = oDSRepair_NavData.disableBack;\n\t\t\telse if (\"DSRepairPB_Close\" == sBN) bState = oDSRepair_NavData.disableClose;\n\t\t\telse if (\"DSRepairPB_Next\"  == sBN) bState = oDSRepair_NavData.disableNext;\n\t\t\telse if (\"DSRepairPB_Start\" == sBN) bState = oDSRepair_NavData.disableFinish;\n\t\t} ");
      out.write("\n\n\t\treturn (!bState);\n\n\t");

}
else
{

      // Outside wizard mode every name, known or not, reports enabled.
      out.write("\n\t\treturn( true );\n\t");

} /* End if (c.def("DSRepair.Wizard")) */

      out.write("\n} ");
      out.write("\nfunction handleBackPB()\n{\n\t");

if (c.def("DSRepair.Wizard"))
{

      // Back navigates only when flags exist and Back is not disabled. This handler returns false
      // in wizard mode and true otherwise.
      out.write("\n\t\tif ((null != oDSRepair_NavData) &&\n\t\t\t (!oDSRepair_NavData.disableBack))\n\t\t{\n\t\t\t");
      out.write("\n\t\t\thandleNavigationPB( \"DSRepairPB_Back\" );\n\t\t} ");
      out.write("\n\t\treturn( false );\n\n\t");

}
else
{

      out.write("\n\t\treturn( true );\n\t");

} /* End if (c.def("DSRepair.Wizard")) */

      out.write("\n} ");
      out.write("\nfunction handleCancelPB()\n{\n\tvar\tbReply;\n\n\n\t");

if (c.def("DSRepair.Wizard"))
{

      // bReply is true when no flags are stored or Close is disabled, and navigation happens only
      // when it is false. Example: with disableClose false, the handler navigates and returns
      // false.
      out.write("\n\t\tbReply =\n\t\t\t((null == oDSRepair_NavData) ||\n\t\t\t oDSRepair_NavData.disableClose);\n\n\t\tif (!bReply)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\thandleNavigationPB( \"DSRepairPB_Close\" );\n\t\t} ");

}
else
{

      // Outside wizard mode Close always navigates and the handler returns false.
      out.write("\n\t\thandleNavigationPB( \"DSRepairPB_Close\" );\n\t\tbReply = false;\n\t");

} /* End if (c.def("DSRepair.Wizard")) */

      out.write("\n\n\treturn( bReply );\n} ");
      out.write("\nfunction handleDefaultPB()\n{\n\tvar\tbReply;\n\n\n\t");

if (c.def("DSRepair.Wizard"))
{

      // The default button acts as Next in wizard mode and follows the same rule as Cancel, using
      // disableNext.
      out.write("\n\t\tbReply =\n\t\t\t((null == oDSRepair_NavData) ||\n\t\t\t oDSRepair_NavData.disableNext);\n\n\t\tif (!bReply)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\thandleNavigationPB( \"DSRepairPB_Next\" );\n\t\t} ");

}
else
{

      // DSRepairPB_Ok is not one of the four button names. It still reaches the hidden field
      // because the non-wizard getButtonState returns true for any name.
      out.write("\n\t\thandleNavigationPB( \"DSRepairPB_Ok\" );\n\t\tbReply = false;\n\t");

} /* End if (c.def("DSRepair.Wizard")) */

      out.write("\n\n\treturn( bReply );\n} ");
      out.write("\nfunction handleNavigationPB(\n\tsPB)\t");
      out.write("\n{\n\t");
      // Inside this with block, the unqualified hidden-field names resolve on the main form. The
      // button state is checked first, so a disabled button does nothing.
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\t");
      out.write("\n\t\tif (getButtonState( sPB ))\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif (\"DSRepairPB_Start\" == sPB)\n\t\t\t{\n\t\t\t\t");
      // The Start button is reported to the server under the Finish name.
      out.write("\n\t\t\t\tsPB = \"DSRepairPB_Finish\";\n\t\t\t} ");
      // The Other field is cleared so that only the navigation field carries a value. Both fields
      // are set before validation, so they stay changed even when validateForm refuses and nothing
      // is submitted.
      out.write("\n\t\t\tDSRepair_Hidden_PB_Other.value      = \"\";\n\t\t\tDSRepair_Hidden_PB_Navigation.value = sPB;\n\n\n\t\t\t");
      out.write("\n\t\t\tif (parent.window.DSRepair_ContentFrame.validateForm())\n\t\t\t{\n\t\t\t\t");
      out.write("\n\t\t\t\tsubmitMain();\n\t\t\t} ");
      out.write("\n\t\t} ");
      out.write("\n\t} ");
      out.write("\n} ");
      out.write("\nfunction initializeNavigationPanel()\n{\n\t");
      // Each URL is built as modules URL, then /DSRepair/images/, then the button name, an
      // underscore, the DSRepair.Lang string and .gif. For example, a language string of xx gives
      // .../DSRepairBack_xx.gif, and the disabled variant inserts Dis, as in
      // DSRepairBackDis_xx.gif.
      out.write("\n\tm_backBtnImage.src \t\t\t= \"");
      out.print(c.getModulesUrl());
      out.write("/DSRepair/images/DSRepairBack_");
      out.print(c.string("DSRepair.Lang"));
      out.write(".gif\";\n\tm_backBtnDisabledImage.src\t= \"");
      out.print(c.getModulesUrl());
      out.write("/DSRepair/images/DSRepairBackDis_");
      out.print(c.string("DSRepair.Lang"));
      out.write(".gif\";\n\tm_closeBtnImage.src\t\t\t= \"");
      out.print(c.getModulesUrl());
      out.write("/DSRepair/images/DSRepairClose_");
      out.print(c.string("DSRepair.Lang"));
      out.write(".gif\";\n\tm_closeBtnDisabledImage.src\t= \"");
      out.print(c.getModulesUrl());
      out.write("/DSRepair/images/DSRepairCloseDis_");
      out.print(c.string("DSRepair.Lang"));
      out.write(".gif\";\n\tm_nextBtnImage.src\t\t\t= \"");
      out.print(c.getModulesUrl());
      out.write("/DSRepair/images/DSRepairNext_");
      out.print(c.string("DSRepair.Lang"));
      out.write(".gif\";\n\tm_nextBtnDisabledImage.src\t= \"");
      out.print(c.getModulesUrl());
      out.write("/DSRepair/images/DSRepairNextDis_");
      out.print(c.string("DSRepair.Lang"));
      out.write(".gif\";\n\tm_startBtnImage.src\t\t\t= \"");
      out.print(c.getModulesUrl());
      out.write("/DSRepair/images/DSRepairStart_");
      out.print(c.string("DSRepair.Lang"));
      out.write(".gif\";\n\tm_startBtnDisabledImage.src\t= \"");
      out.print(c.getModulesUrl());
      out.write("/DSRepair/images/DSRepairStartDis_");
      out.print(c.string("DSRepair.Lang"));
      out.write(".gif\";\n\n\n\t");
      // All buttons are shown disabled before the frame reports itself loaded to the parent
      // window.
      out.write("\n\tshowDisabledButtons();\n\n\n\t");
      out.write("\n\tparent.window.frameLoaded( \"DSRepair_NavigationFrame\" );\n} ");
      out.write("\nfunction modifyNavigation(\n\toData)\t");
      out.write("\n{\n\t");
      // A null argument leaves everything unchanged. Any flag missing from oData is copied from
      // the stored set, so a partial update changes only the buttons it names. Example: with all
      // four flags stored as true, {disableNext:false} enables Next and leaves the rest disabled.
      // The caller's object is modified in place.
      out.write("\n\tif (null == oData)\n\t{\n\t\t");
      out.write("\n\t\treturn;\n\t} ");
      out.write("\n\tif (null != oDSRepair_NavData)\n\t{\n\t\t");
      out.write("\n\t\tif (!(isDefined( oData.disableBack   ))) oData.disableBack   = oDSRepair_NavData.disableBack;\n\t\tif (!(isDefined( oData.disableClose  ))) oData.disableClose  = oDSRepair_NavData.disableClose;\n\t\tif (!(isDefined( oData.disableFinish ))) oData.disableFinish = oDSRepair_NavData.disableFinish;\n\t\tif (!(isDefined( oData.disableNext   ))) oData.disableNext   = oDSRepair_NavData.disableNext;\n\t} ");
      out.write("\n\tupdateNavigation( oData );\n} ");
      out.write("\nfunction navDataEqual(\n\toData1,\t");
      out.write("\n\toData2)\t");
      out.write("\n{\n\t");
      // If either argument is null, the two count as equal only when both are null. Otherwise all
      // four flags must match.
      out.write("\n\tif ((null == oData1) || (null == oData2))\n\t{\n\t\t");
      out.write("\n\t\treturn( oData1 == oData2 );\n\t} ");
      out.write("\n\tif ((oData1.disableBack   == oData2.disableBack)   &&\n\t\t(oData1.disableClose  == oData2.disableClose)  &&\n\t\t(oData1.disableFinish == oData2.disableFinish) &&\n\t\t(oData1.disableNext   == oData2.disableNext))\n\t{\n\t\t");
      out.write("\n\t\treturn( true );\n\t} ");
      out.write("\n\treturn( false );\n} ");
      out.write("\nfunction normalizeNavData(\n\toData) ");
      out.write("\n{\n\tvar\tr;\n\n\n\t");
      // Fills missing flags with false in the passed object itself rather than in a copy. A null
      // argument yields a fresh object with all four flags false.
      out.write("\n\tif (null == oData)\n\t     r = new Object();\n\telse r = oData;\n\n\t");
      out.write("\n\tif (!(isDefined( r.disableBack   ))) r.disableBack   = false;\n\tif (!(isDefined( r.disableClose  ))) r.disableClose  = false;\n\tif (!(isDefined( r.disableFinish ))) r.disableFinish = false;\n\tif (!(isDefined( r.disableNext   ))) r.disableNext   = false;\n\n\t");
      out.write("\n\treturn( r );\n} ");
      out.write("\nfunction showDisabledButtons()\n{\n\tvar\toData;\n\n\n\t");
      // Because oDSRepair_NavData starts as null, the first call from initializeNavigationPanel
      // always applies these all-true flags.
      out.write("\n\toData               = new Object();\n\toData.disableBack   = true;\n\toData.disableClose  = true;\n\toData.disableFinish = true;\n\toData.disableNext   = true;\n\tupdateNavigation( oData );\n} ");
      out.write("\nfunction updateNavigation(\n\toData)\t");
      out.write("\n{\n\t");
      out.write("\n\twith (getNavigationDSRepairForm())\n\t{\n\t\tvar\ti;\n\t\tvar\tu;\n\n\n\t\t");
      // The equality check skips redundant image swaps. Storing oData before the swaps means
      // getButtonState and the handlers already see the new flags.
      out.write("\n\t\toData = normalizeNavData( oData );\n\t\tif (navDataEqual( oData, oDSRepair_NavData ))\n\t\t{\n\t\t\t");
      out.write("\n\t\t\treturn;\n\t\t} ");
      out.write("\n\t\toDSRepair_NavData = oData;\n\n\n\t\t");
      out.write("\n\t\tenableDisableButton( \"DSRepairPB_Back\",  !oData.disableBack );\n\t\tenableDisableButton( \"DSRepairPB_Close\", !oData.disableClose );\n\t\tenableDisableButton( \"DSRepairPB_Next\",  !oData.disableNext );\n\t\tenableDisableButton( \"DSRepairPB_Start\", !oData.disableFinish );\n\t} ");
      out.write("\n} ");
      out.write('\n');
    } catch (Throwable t) {
      // On any failure, buffered output is discarded and the throwable is passed to the page
      // context. The finally block releases the page context on every path.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
