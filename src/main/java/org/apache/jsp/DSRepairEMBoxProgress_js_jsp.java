/*
 * Writes, per request, a block of browser script for a repair progress panel. Values read from the
 * request's JSPConduit decide which script lines are emitted, and are spliced into string literals
 * through toScript. The emitted script keeps shared page state in bRepairActive, iUpdateInterval,
 * oRefreshTimer and oQuestionInfo. setFocusAndInitializeForm starts a one-shot timer whose
 * handleUpdate resubmits the form, while confirmCancel and handleUpdateInterval stop that timer
 * before showing a dialog and restart it afterwards. When Progress_Type is "question", no timer is
 * emitted; a question window is opened instead, and its answers come back through questionApply.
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

public class DSRepairEMBoxProgress_js_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }


  /**
   * The page context comes from the default factory with a session, an 8192-byte buffer and
   * autoflush on. All script text goes through its writer in the exact order the browser must see
   * it.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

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
      // The content type is set before the page context and writer exist, so it is in place before
      // any script is buffered.
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");
      // Every later def, var and string call reads from this per-request conduit, so the emitted
      // script reflects only this request's values.
      JSPConduit conduit = JSPConduit.getJSPConduit(request);
      out.write("\nvar\tbRepairActive = false;\n\t");
      // The emitted flag becomes true only when the value is exactly "true"; an undefined key or a
      // value such as "TRUE" leaves it false.
      if (conduit.def("DSRepair.Active") && "true".equals(conduit.var("DSRepair.Active"))) {
      out.write("\n\t\t\tbRepairActive = true;\n\t\t");
      }
      // 5000 ms is the default, replaced only when eMBox.UpdateInterval is defined. The value is
      // quoted and run through Number in the browser, so a non-numeric value gives NaN, which
      // fails every "0 <" test below and leaves refresh off.
      out.write("\nvar iUpdateInterval = 5000;\n\t");
      if (conduit.def("eMBox.UpdateInterval")) {
      out.write("\n\t\tiUpdateInterval = Number( \"");
      out.print(JSPConduit.toScript( conduit.var("eMBox.UpdateInterval") ));
      out.write("\" );\n\t");
      }
      out.write("\nvar\toQuestionInfo = null;\n\n");
      // oRefreshTimer holds the handle of the pending one-shot setTimeout. Each function that
      // clears it also sets it to null, so null means no refresh is pending.
      out.write("\nvar\toRefreshTimer = null;\n\n\n\n");
      out.write("\nfunction confirmCancel()\n{\n\tvar\tbHadTimer;\n\tvar\tbReply;\n\n\n\t");
      // The timer is cleared before confirm so a refresh cannot submit the form while the dialog
      // is open. It is re-armed only if one was pending, the user declined, and the interval is
      // positive. The reply is what validateForm_PerPanel returns for Cancel.
      out.write("\n\tbHadTimer = (null != oRefreshTimer);\n\tif (bHadTimer)\n\t{\n\t\t");
      out.write("\n\t\twindow.clearTimeout( oRefreshTimer );\n\t\toRefreshTimer = null;\n\t} ");
      out.write("\n\tif (confirm( \"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.eMBoxProgress.ConfirmCancel") ));
      out.write("\" ))\n\t     bReply = true;\n\telse bReply = false;\n\n\n\t");
      out.write("\n\tif (bHadTimer &&\t\t\t");
      out.write("\n\t\t(!bReply) &&\t\t\t");
      out.write("\n\t\t(0 ");
      out.write("< iUpdateInterval))\t");
      out.write("\n\t{\n\t\t");
      out.write("\n\t\toRefreshTimer = window.setTimeout(\n\t\t\thandleUpdate,\n\t\t\tNumber( iUpdateInterval ));\n\t} ");
      out.write("\n\treturn( bReply );\n} ");
      out.write("\nfunction handleUpdate()\n{\n\t");
      // Inside the with block, bare names resolve against the main form. The pending timer is
      // dropped first; if the repair is not active the user gets an alert and nothing is
      // submitted, otherwise submitMain reloads the page, which brings back a fresh bRepairActive.
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\t");
      out.write("\n\t\tif (null != oRefreshTimer)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\twindow.clearTimeout( oRefreshTimer );\n\t\t\toRefreshTimer = null;\n\t\t} ");
      out.write("\n\t\tif (!bRepairActive)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\talert( \"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.Error.RepairNotActive") ));
      out.write("\" );\n\t\t\treturn;\n\t\t} ");
      out.write("\n\t\tsubmitMain();\n\t} ");
      out.write("\n} ");
      out.write("\nfunction handleUpdateInterval()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\tbHadTimer;\n\t\tvar\tc;\n\t\tvar\ti;\n\t\tvar\tiL;\n\t\tvar\tsI;\n\n\n\t\t");
      // Changing the interval is ignored while no repair is active, so no timer can be started
      // from an idle page.
      out.write("\n\t\tif (!bRepairActive)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\treturn;\n\t\t} ");
      out.write("\n\t\tbHadTimer = (null != oRefreshTimer);\n\t\tif (bHadTimer)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\twindow.clearTimeout( oRefreshTimer );\n\t\t\toRefreshTimer = null;\n\t\t} ");
      // The prompt repeats until the user cancels (null) or enters digits only. An empty entry
      // skips both branches and prompts again. For example, "2.5" stops the scan at index 1, which
      // is less than 3, so it alerts and re-prompts; "250" is accepted.
      out.write("\n\n\n\t\twhile (true)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tsI = prompt(\n\t\t\t\t\"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.eMBoxProgress.UpdateInterval") ));
      out.write("\",\n\t\t\t\tString( iUpdateInterval ));\n\n\t\t\tif (null == sI)\n\t\t\t{\n\t\t\t\t");
      out.write("\n\t\t\t\tbreak;\n\t\t\t} ");
      out.write("\n\t\t\tiL = sI.length;\n\t\t\tif (0 ");
      out.write("< iL)\n\t\t\t{\n\t\t\t\t");
      out.write("\n\t\t\t\tfor (i = 0; i ");
      out.write("< iL; i += 1)\n\t\t\t\t{\n\t\t\t\t\tc = sI.charAt( i );\n\t\t\t\t\tif ((c ");
      out.write("< '0') || (c > '9'))\n\t\t\t\t\t{\n\t\t\t\t\t\tbreak;\n\t\t\t\t\t} ");
      out.write("\n\t\t\t\t} ");
      out.write("\n\n\t\t\t\tif (i ");
      out.write("< iL)\n\t\t\t\t{\n\t\t\t\t\t");
      out.write("\n\t\t\t\t\talert( \"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.Error.BogusNumber") ));
      out.write("\" );\n\t\t\t\t\tcontinue;\n\t\t\t\t} ");
      // The accepted value updates the script variable and the form's hidden field, so the new
      // interval is posted with the next submit. "0" is accepted and turns automatic refresh off.
      out.write("\n\t\t\t\tiUpdateInterval = Number( sI );\n\t\t\t\tDSRepair_Hidden_UpdateInterval.value = sI;\n\t\t\t\tbreak;\n\t\t\t} ");
      out.write("\n\t\t} ");
      out.write("\n\t\tif (0 ");
      out.write("< iUpdateInterval)\n\t\t{\n\t\t\t");
      // Whether the timer is re-armed is decided on the server. The literal comes first, so a
      // missing Progress_Type counts as "not question" and the timer is emitted.
      if (!"question".equals(conduit.var("Progress_Type"))) {
      out.write("\n\t\t\t\toRefreshTimer = window.setTimeout(\n\t\t\t\t\thandleUpdate,\n\t\t\t\t\tNumber( iUpdateInterval ));\n\t\t\t");
      }
      out.write("\n\t\t} ");
      out.write("\n\t} ");
      out.write("\n} ");
      // Returns true only while a question record exists and its editor still passes
      // isNameDefined. Otherwise the record is dropped, which lets questionSpawn open a new
      // window.
      out.write("\nfunction isQuestionActive()\n{\n\t");
      out.write("\n\tif (null == oQuestionInfo)\n\t{\n\t\t");
      out.write("\n\t\treturn( false );\n\t} ");
      out.write("\n\tif (!(isNameDefined( oQuestionInfo.oEditor )))\n\t{\n\t\t");
      out.write("\n\t\toQuestionInfo = null;\n\t} ");
      out.write("\n\treturn( null != oQuestionInfo );\n} ");
      out.write("\nfunction questionApply(\n\taResponses)\t");
      out.write("\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\ti;\n\t\tvar\tiA;\n\t\tvar\tsi;\n\n\n\t\t");
      // Each response goes into DSRepair_Hidden_Answer_i. For example, two responses fill _0 and
      // _1, and an undefined aResponses writes none. The question window is then closed and the
      // main form submitted.
      out.write("\n\t\tiA = (isDefined( aResponses ) ? aResponses.length : 0);\n\t\tfor (i = 0; i ");
      out.write("< iA; i += 1)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tgetDSRepairElement( \"DSRepair_Hidden_Answer_\" + String( i ) ).value =\n\t\t\t\taResponses[i];\n\t\t} ");
      out.write("\n\t\tif (isQuestionActive())\n\t\t{\n\t\t\t");
      out.write("\n\t\t\toQuestionInfo.oEditor.close();\n\t\t\toQuestionInfo = null;\n\t\t} ");
      out.write("\n\t\tsubmit();\n\t} ");
      out.write("\n} ");
      out.write("\nfunction questionSpawn()\n{\n\t");
      out.write("\n\tif (isQuestionActive())\n\t{\n\t\t");
      out.write("\n\t\talert( \"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.Error.EditorActive_Question") ));
      out.write("\" );\n\t\treturn( false );\n\t} ");
      // Only one question window is allowed; a second call while one is active alerts and returns
      // false without opening another.
      out.write("\n\toQuestionInfo         = new Object();\n\toQuestionInfo.oEditor = questionSpawn_Impl();\n\n\t");
      out.write("\n\treturn( true );\n} ");
      out.write("\nfunction questionSpawn_Impl()\n{\n\t");
      out.write("\n\twith (getQuestionDSRepairForm())\n\t{\n\t\tvar qFeatures;\n\t\tvar\tqWI;\n\t\tvar\turl;\n\t\tvar\tw;\n\n\n\t\t");
      // The request URL for the question window carries the task, merge and error names plus the
      // user's context, placed in the string through toScript.
      out.write("\n\t\turl =\n\t\t\t(\"webacc\"                                +\n\t\t\t \"?taskId=DSRepair.DSRepairRPC\"          +\n\t\t\t \"&merge=DSRepair.DSRepairEMBoxQuestion\" +\n\t\t\t \"&error=dev.GenErr\"               +\n\t\t\t \"&User.context=");
      out.print(JSPConduit.toScript( conduit.var("User.context") ));
      out.write("\");\n\n\t\t");
      // centeredWindowInfo(600, 300) supplies cx and cy for the size and x and y for the position.
      // Scrollbars are on only when DSRepair.Dumpall is "true".
      out.write("\n\t\tqWI       = centeredWindowInfo( 600, 300 );\n\t\tqFeatures =\n\t\t\t(\"toolbar=no,\"              +\n\t\t\t \"location=no,\"             +\n\t\t\t \"directories=no,\"          +\n\t\t\t \"menubar=no,\"              +\n\t\t\t \"resizable=yes,\"           +\n\t\t\t ");
      if ("true".equals(conduit.var("DSRepair.Dumpall"))) {
      out.write("\n\t\t\t \t\t\"scrollbars=yes,\"   +\n\t\t\t ");
      } else {
      out.write(" \"scrollbars=no,\"    +\n\t\t\t ");
      }
      out.write("\n\t\t\t \"width=\"  + qWI.cx + \",\" +\n\t\t\t \"height=\" + qWI.cy);\n\n\t\t");
      // Netscape takes screenX/screenY and IE takes left/top. With neither flag set, no position
      // is added and the browser places the window.
      if ("true".equals(conduit.var("DSRepair.BrowserIsNetscape"))) {
      out.write("\n\t\t\tqFeatures +=\n\t\t\t\t(\",screenX=\" + qWI.x +\n\t\t\t\t \",screenY=\" + qWI.y);\n\n\t\t");
      } else if ("true".equals(conduit.var("DSRepair.BrowserIsIE"))) {
      out.write("\n\t\t\tqFeatures +=\n\t\t\t\t(\",left=\" + qWI.x +\n\t\t\t\t \",top=\"  + qWI.y);\n\t\t");
      }
      // A blank named window is opened first. The question form is then submitted with that name
      // as its target, so the server's reply loads into it. The window, or null if opening failed,
      // becomes oQuestionInfo.oEditor.
      out.write("\n\t\tw = window.open(\n\t\t\t\"\",\n\t\t\t\"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.Window.Question") ));
      out.write("\",\n\t\t\tqFeatures );\n\n\n\t\t");
      out.write("\n\t\tif (null != w)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\taction = url;\n\t\t\ttarget = \"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.Window.Question") ));
      out.write("\";\n\t\t\tsubmit();\n\t\t} ");
      out.write("\n\t\treturn( w );\n\t} ");
      out.write("\n} ");
      out.write("\nfunction setFocusAndInitializeForm()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\toNavData;\n\n\n\t\t");
      out.write("\n\t\tinitializePanel_Common();\n\t\tmsgText.focus();\n\n\n\t\t");
      // Default the response count so the emitted comparison stays valid script
      if (!conduit.def("DSRepair.eMBox.Response.Count")) { conduit.set("DSRepair.eMBox.Response.Count", "0"); }
      // When the response count exceeds the visible rows of msgText, IE scrolls it to the bottom
      // so the newest lines show. Other browsers get no scrolling code.
      out.write("\n\t\tif (msgText.rows ");
      out.write("< Number( \"");
      out.print(JSPConduit.toScript( conduit.var("DSRepair.eMBox.Response.Count") ));
      out.write("\" ))\n\t\t{\n\t\t\t");
      if ("true".equals(conduit.var("DSRepair.BrowserIsIE"))) {
      out.write("\n\t\t\t\tmsgText.scrollTop = msgText.scrollHeight;\n\n\t\t\t");
      }
      out.write("\n\t\t} ");
      // The first refresh is armed only when the repair is active, the interval is positive, and
      // the page is not in question mode. Those same conditions gate every later re-arm.
      out.write("\n\t\tif (bRepairActive && (0 ");
      out.write("< iUpdateInterval))\n\t\t{\n\t\t\t");
      if (!"question".equals(conduit.var("Progress_Type"))) {
      out.write("\n\t\t\t\toRefreshTimer = window.setTimeout(\n\t\t\t\t\thandleUpdate,\n\t\t\t\t\tiUpdateInterval );\n\t\t\t");
      }
      out.write("\n\t\t} ");
      // The banner text is the display name of the first wizard key defined, checked in this
      // order: Basic, LogFile, Replica, ReplicaRing, Schema, Server, Sync.
      out.write("\n\t\taCaptionData = new Array();\n\t\taCaptionData[\"DSRepair_Banner_Text\"] =\n\t\t\t");
      if (conduit.def("DSRepair.Wizard.Basic")) {
      out.write("      \"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.Wizard.Basic.DisplayName") ));
      out.write("\";\n\t\t\t");
      } else if (conduit.def("DSRepair.Wizard.LogFile")) {
      out.write("    \"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.Wizard.LogFile.DisplayName") ));
      out.write("\";\n\t\t\t");
      } else if (conduit.def("DSRepair.Wizard.Replica")) {
      out.write("    \"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.Wizard.Replica.DisplayName") ));
      out.write("\";\n\t\t\t");
      } else if (conduit.def("DSRepair.Wizard.ReplicaRing")) {
      out.write("\"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.Wizard.ReplicaRing.DisplayName") ));
      out.write("\";\n\t\t\t");
      } else if (conduit.def("DSRepair.Wizard.Schema")) {
      out.write("     \"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.Wizard.Schema.DisplayName") ));
      out.write("\";\n\t\t\t");
      } else if (conduit.def("DSRepair.Wizard.Server")) {
      out.write("     \"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.Wizard.Server.DisplayName") ));
      out.write("\";\n\t\t\t");
      } else if (conduit.def("DSRepair.Wizard.Sync")) {
      out.write("       \"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.Wizard.Sync.DisplayName") ));
      out.write("\";\n\t\t\t");
      }
      // The header has two entries, server and port. Each has an icon under the modules URL, the
      // item value from the conduit, and a localized type label.
      out.write("\n\t\taCaptionData[\"DSRepair_Header_Size\"]     = 2;\n\t\taCaptionData[\"DSRepair_Header_Icon_0\"]   = \"");
      out.print( conduit.getModulesUrl() );
      out.write("/DSRepair/images\" + \"/DSRepairNCPServer.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_0\"]   = \"");
      out.print(JSPConduit.toScript( conduit.var("DSRepair_Hidden_Server") ));
      out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_0\"]   = \"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.Common.Server") ));
      out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Icon_1\"]   = \"");
      out.print( conduit.getModulesUrl() );
      out.write("/DSRepair/images\" + \"/DSRepairPort.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_1\"]   = \"");
      out.print(JSPConduit.toScript( conduit.var("DSRepair_Hidden_Port") ));
      out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_1\"]   = \"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.Common.Port") ));
      out.write("\";\n\t\tparent.window.DSRepair_BannerFrame.updateCaption( aCaptionData );\n\n\n\t\t");
      // In question mode all four navigation buttons are disabled and the question window is
      // spawned. Otherwise Back is disabled only while the repair runs, Next and Finish are always
      // disabled, and Close is left as it was.
      if ("question".equals(conduit.var("Progress_Type"))) {
      out.write("\n\t\t\toNavData               = new Object();\n\t\t\toNavData.disableBack   =\n\t\t\toNavData.disableClose  =\n\t\t\toNavData.disableFinish =\n\t\t\toNavData.disableNext   = true;\n\t\t\tparent.window.DSRepair_NavigationFrame.updateNavigation( oNavData );\n\n\t\t\t");
      out.write("\n\t\t\tquestionSpawn();\n\n\t\t");
      } else {
      out.write("\n\t\t\toNavData               = new Object();\n\t\t\toNavData.disableBack   = bRepairActive;\n\t\t\toNavData.disableFinish =\n\t\t\toNavData.disableNext   = true;\n\t\t\tparent.window.DSRepair_NavigationFrame.updateNavigation( oNavData );\n\t\t");
      }
      out.write("\n\t} ");
      out.write("\n} ");
      out.write("\nfunction showHelp()\n{\n\t");
      out.write("\n} ");
      out.write("\nfunction validateForm_PerPanel()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\tsPB;\n\n\n\t\t");
      // Back never proceeds: while a repair is active it clears the navigation field and warns,
      // otherwise it calls performBack. Next returns false and Cancel defers to confirmCancel.
      out.write("\n\t\tsPB = getPBClicked();\n\t\tif (\"DSRepairPB_Back\" == sPB)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif (bRepairActive)\n\t\t\t{\n\t\t\t\t");
      out.write("\n\t\t\t\tDSRepair_Hidden_PB_Navigation.value = \"\";\n\t\t\t\talert( \"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.Warning.CantBackWhileActive") ));
      out.write("\" );\n\t\t\t} ");
      out.write("\n\n\t\t\telse\n\t\t\t{\n\t\t\t\t");
      out.write("\n\t\t\t\tperformBack();\n\t\t\t} ");
      out.write("\n\n\t\t\treturn( false );\n\t\t} ");
      out.write("\n\t\tif (\"DSRepairPB_Next\" == sPB)\n\t\t{\n\t\t\treturn( false );\n\t\t} ");
      out.write("\n\t\tif (\"DSRepairPB_Cancel\" == sPB)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\treturn( confirmCancel() );\n\t\t} ");
      out.write("\n\t\tif (\"DSRepairPB_Close\"  == sPB)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\treturn( true );\n\t\t} ");
      // Close proceeds as is. Any button other than Finish alerts and stops. Finish proceeds with
      // the navigation field set to DSRepairPB_Close, so it is handled like Close.
      out.write("\n\t\tif (\"DSRepairPB_Finish\" != sPB)\n\t\t{\n\t\t\talert( \"");
      out.print(JSPConduit.toScript( conduit.string("DSRepair.InternalError.UnknownPB") ));
      out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
      out.write("\n\t\tDSRepair_Hidden_PB_Navigation.value = \"DSRepairPB_Close\";\n\t\treturn( true );\n\t} ");
      out.write("\n} ");
      out.write("\n");
    } catch (Throwable t) {
      // On any failure, buffered script is discarded when a buffer exists, so a partial script is
      // not sent ahead of the error handling.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released whether or not rendering succeeded, as long as the factory
      // was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
