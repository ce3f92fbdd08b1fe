/*
 * Generates, for each request, a block of browser JavaScript for a panel where the user picks a
 * server and opens its iMonitor page in a new window. _jspService gets a page context from the
 * default JspFactory and a JSPConduit for the request, then writes the script text, splicing in
 * localized strings and settings from the conduit. Some fragments are chosen on the server by the
 * DSRepair.BrowserIsNetscape and DSRepair.BrowserIsIE flags. The emitted functions share two
 * page-level script variables, bPortChanged and oServerIMonURLRPC.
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

public class DSRepairIMonitor_js_jsp extends HttpJspBase {
  private static Vector _jspxIncludes;
  /**
   * Returns the shared static list object itself, so every caller sees the same instance.
   */
  public List getIncludes() {
    return _jspxIncludes;
  }
  /**
   * Writes the whole script in one pass; no request parameters are read, so the output varies only
   * with the conduit's values.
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
      response.setContentType("text/html;charset=utf-8");
      // No error page, session enabled, an 8192-byte buffer with autoflush; output not yet flushed
      // from this buffer is what the catch block can still discard.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original writer so the catch block can clear it even if out were reassigned.
      _jspx_out = out;
      out.write('\n');
      JSPConduit conduit = JSPConduit.getJSPConduit(request);
      // bPortChanged is set by portChanged and makes validateForm_PerPanel prefer http;
      // oServerIMonURLRPC holds the popup window opened by retrieveServerIMonURL.
      out.write("\nvar\tbPortChanged      = false;\nvar\toServerIMonURLRPC = null;\n\n\n\n");
      // Switches the ServerMode radio group to serverFromDS and puts the chosen server into
      // ServerFromDS, selected and focused.
      out.write("\nfunction handleServerSearch(\n\toWidget,\t");
      out.write("\n\tsServer)\t");
      out.write("\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\t");
      out.write("\n\t\tcheckRB( \"ServerMode\", \"serverFromDS\" );\n\n\t\t");
      out.write("\n\t\tServerFromDS.value = sServer;\n\t\tServerFromDS.select(); \n\t\tServerFromDS.focus();\n\t} ");
      out.write("\n} ");
      // A closed window can leave a reference whose name property reports type "unknown" or
      // "undefined"; such a reference is dropped, so the result is true only while the window is
      // still usable.
      out.write("\nfunction isServerIMonURLRPCActive()\n{\n\t");
      out.write("\n\tif ((null != oServerIMonURLRPC) &&\n\t\t((typeof oServerIMonURLRPC.name == \"unknown\") ||\t");
      out.write("\n\t\t (typeof oServerIMonURLRPC.name == \"undefined\")))\t");
      out.write("\n\t{\n\t\t");
      out.write("\n\t\toServerIMonURLRPC = null;\n\t} ");
      out.write("\n\treturn( null != oServerIMonURLRPC );\n} ");
      // A zero width or height means 95% of the screen; e.g. a 1280x1024 screen gives w_cx 1216
      // and w_cy 972.8, then d_cx 1203.84 and d_cy 729.6. The window is sized with d_cx/d_cy but
      // positioned by centeredWindowInfo from w_cx/w_cy.
      out.write("\nfunction launchURL(\n\tsURL,\t");
      out.write("\n\tsWName,\t");
      out.write("\n\tw_cx,\t");
      out.write("\n\tw_cy)\t");
      out.write("\n{\n\tvar\td_cx;\n\tvar\td_cy;\n\tvar\twi;\n\tvar\twoFeatures;\n\n\n\t");
      out.write("\n\tif ((0 == w_cx) || (0 == w_cy))\n\t{\n\t\t");
      out.write("\n\t\tw_cx = ((window.screen.width  * 95) / 100);\n\t\tw_cy = ((window.screen.height * 95) / 100);;\n\t} ");
      out.write("\n\td_cx = ((w_cx * 99) / 100);\t");
      out.write("\n\td_cy = ((w_cy * 75) / 100);\t");
      out.write("\n\twi = centeredWindowInfo( w_cx, w_cy );\n\twoFeatures  =\n\t\t(\"height=\"     + d_cy +\n\t\t \",width=\"     + d_cx +\n\t\t \",resizable\"  +\n\t\t \",scrollbars\" +\n\t\t \",menubar\"    +\n\t\t \",toolbar\"    +\n\t\t \",location\"   +\n\t\t \",status\");\n\n\t");
      // Netscape and IE use different window position features.
      if ("true".equals(conduit.var("DSRepair.BrowserIsNetscape"))) {
        out.write("\n\t\twoFeatures +=\n\t\t\t(\",screenX=\" + wi.x +\n\t\t\t \",screenY=\" + wi.y);\n\n\t");
      } else if ("true".equals(conduit.var("DSRepair.BrowserIsIE"))) {
        out.write("\n\t\twoFeatures +=\n\t\t\t(\",left=\" + wi.x +\n\t\t\t \",top=\"  + wi.y);\n\t");
      }
      // Returns the handle from window.open, or null if no window was opened.
      out.write("\n\treturn(\n\t\twindow.open(\n\t\t\tsURL,\n\t\t\tsWName,\n\t\t\twoFeatures ));\n} ");
      out.write("\nfunction portChanged()\n{\n\tbPortChanged = true;\n} ");
      // Closes the lookup window first if it is still open; with a non-empty URL it adds /dsrepair
      // unless RunIMonitor is checked, opens it at screen-derived size, and returns. An empty URL
      // only closes the lookup window.
      out.write("\nfunction processRPCResult(\n\tsIMonURL)\t");
      out.write("\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\t");
      out.write("\n\t\tif (isServerIMonURLRPCActive())\n\t\t{\n\t\t\t");
      out.write("\n\t\t\toServerIMonURLRPC.close();\n\t\t\toServerIMonURLRPC = null;\n\t\t} ");
      out.write("\n\t\tif (hasString( sIMonURL ))\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif (!RunIMonitor.checked)\n\t\t\t{\n\t\t\t\t");
      out.write("\n\t\t\t\tsIMonURL += \"\\/dsrepair\";\n\t\t\t} ");
      out.write("\n\t\t\tlaunchURL(\n\t\t\t\tsIMonURL,\n\t\t\t\t\"");
      // The localized window name is passed to window.open, so launches under the same name reuse
      // one browser window.
      out.print( JSPConduit.toScript(conduit.string("DSRepair.Window.IMonitor")) );
      out.write("\",\n\t\t\t\t0,\n\t\t\t\t0 );\n\n\t\t\t");
      out.write("\n\t\t\tperformReturn();\n\t\t} ");
      out.write("\n\t} ");
      out.write("\n} ");
      // Opens a blank window sized and placed by hiddenWindowInfo, then points the task form at it
      // and submits, so the RPC response loads there; returns that window or null.
      out.write("\nfunction retrieveServerIMonURL(\n\tsServerDN)\t");
      out.write("\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\toWI;\n\t\tvar sCF;\n\t\tvar\tw;\n\n\n\t\t");
      out.write("\n\t\toWI = hiddenWindowInfo();\n\t\tsCF =\n\t\t\t(\"toolbar=no,\"            +\n\t\t\t \"location=no,\"           +\n\t\t\t \"directories=no,\"        +\n\t\t\t \"menubar=no,\"            +\n\t\t\t \"scrollbars=no,\"         +\n\t\t\t \"resizable=no,\"          +\n\t\t\t \"width=\"  + oWI.cx + \",\" +\n\t\t\t \"height=\" + oWI.cy);\n\n\t\t");
      if ("true".equals(conduit.var("DSRepair.BrowserIsNetscape"))) {
        out.write("\n\t\t\tsCF +=\n\t\t\t\t(\",screenX=\" + oWI.x +\n\t\t\t\t \",screenY=\" + oWI.y);\n\n\t\t");
      } else if ("true".equals( conduit.var("DSRepair.BrowserIsIE") )) {
        out.write("\n\t\t\tsCF +=\n\t\t\t\t(\",left=\" + oWI.x +\n\t\t\t\t \",top=\"  + oWI.y);\n\t\t");
      }
      out.write("\n\t\tw = window.open(\n\t\t\t\"");
      out.print( JSPConduit.toScript(conduit.var("DSRepair.EmptyURL")) );
      out.write("\",\n\t\t\t\"");
      out.print( JSPConduit.toScript(conduit.string("DSRepair.Window.RetrieveIMonURL")) );
      out.write("\",\n\t\t\tsCF );\n\n\t\tif (null != w)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\twith (getTaskDSRepairForm())\n\t\t\t{\n\t\t\t\t");
      out.write("\n\t\t\t\ttarget = \"");
      // Must match the window name given to window.open above, or the submit would open a
      // different window.
      out.print( JSPConduit.toScript(conduit.string("DSRepair.Window.RetrieveIMonURL")) );
      // The query names the RPC task and action; the server DN travels in the form's ServerDN
      // field, set just before submit.
      out.write("\";\n\t\t\t\taction =\n\t\t\t\t\t(\"webacc\"                           +\n\t\t\t\t\t \"?taskId=DSRepair.DSRepairRPC\"     +\n\t\t\t\t\t \"&merge=DSRepair.DSRepairRPC\"      +\n\t\t\t\t\t \"&error=GenErr\"                    +\n\t\t\t\t\t \"&User.context=");
      out.print( JSPConduit.toScript(conduit.var("User.context")) );
      out.write("\" +\n\t\t\t\t\t \"&RPCAction=retrieveServerIMonURL\");\n\t\t\t \tServerDN.value = sServerDN;\n\t\t\t\tsubmit();\n\t\t\t} ");
      out.write("\n\t\t} ");
      out.write("\n\t\treturn( w );\n\t} ");
      out.write("\n} ");
      // Focuses the text field that belongs to the selected ServerMode radio, then sends the title
      // and a one-row header to the banner frame.
      out.write("\nfunction setFocusAndInitializeForm()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\tsRB;\n\n\n\t\t");
      out.write("\n\t\tinitializePanel_Common();\n\n\n\t\t");
      out.write("\n\t\tsRB = getRBSelected( \"ServerMode\" );\n\t\tif (\"serverFromDS\" == sRB)\n\t\t     {ServerFromDS.select();  ServerFromDS.focus();  }\n\t\telse {ServerFromName.select();ServerFromName.focus();}\n\n\t\t");
      out.write("\n\t\taCaptionData = new Array();\n\t\taCaptionData[\"DSRepair_Banner_Text\"]     = \"");
      out.print( JSPConduit.toScript(conduit.string("DSRepair.IMonitor.Title")) );
      out.write("\";\n\t ");
      // Header size 1 means only the row-0 keys are filled.
      out.write("\n\t\taCaptionData[\"DSRepair_Header_Size\"]     = 1;\n\t\taCaptionData[\"DSRepair_Header_Big_0\"]    = true;\n\t\taCaptionData[\"DSRepair_Header_Bold_0\"]   = true;\n\t\taCaptionData[\"DSRepair_Header_Icon_0\"]   = \"");
      out.print(conduit.getModulesUrl());
      out.write("/DSRepair/images/DSRepairSnapinIcon.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_0\"]   = \"");
      out.print( JSPConduit.toScript(conduit.string("DSRepair.IMonitor.Item")) );
      out.write("\";\n\t\tparent.window.DSRepair_BannerFrame.updateCaption( aCaptionData );\n\t} ");
      out.write("\n} ");
      // Emitted with an empty body.
      out.write("\nfunction showHelp()\n{\n\t");
      out.write("\n} ");
      // Every path returns false, so the form never submits normally; the page leaves through
      // performReturn or a new window instead.
      out.write("\nfunction validateForm_PerPanel()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\tbForceHTTP;\n\t\tvar\tbForceHTTPS;\n\t\tvar\tsIMonURL;\n\t\tvar\tsMode;\n\t\tvar\tsPB;\n\t\tvar\tsPort;\n\t\tvar\tsRB;\n\t\tvar\tsServer;\n\n\n\t\t");
      out.write("\n\t\tsPB = getPBClicked();\n\t\tif (\"DSRepairPB_Close\" == sPB)\n\t\t{\n\t\t\tperformReturn();\n\t\t\treturn( false );\n\t\t} ");
      // Only the Close and Ok buttons are handled; any other button alerts and stops.
      out.write("\n\t\tif (\"DSRepairPB_Ok\" != sPB)\n\t\t{\n\t\t\talert( \"");
      out.print( JSPConduit.toScript(conduit.string("DSRepair.InternalError.UnknownPB")) );
      out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
      // The body of this branch depends on the browser flag; if neither flag is "true" it is
      // empty, and the serverFromDS case falls through to the UnknownRB alert below.
      out.write("\n\t\tsRB = getRBSelected( \"ServerMode\" );\n\t\tif (\"serverFromDS\" == sRB)\n\t\t{\n\t\t");
      if ("true".equals( conduit.var("DSRepair.BrowserIsIE") )) {
        // IE looks up the server's iMonitor URL through an RPC window.
        out.write("\n\t\t\n\t\t\t");
        out.write("\n\t\t\tsServer = ServerFromDS.value;\n\t\t\tif (!(hasString( sServer )))\n\t\t\t{\n\t\t\t\t");
        out.write("\n\t\t\t\talert( \"");
        out.print( JSPConduit.toScript(conduit.string("DSRepair.Error.NoServerDN")) );
        out.write("\" );\n\t\t\t\treturn( false );\n\t\t\t} ");
        // Only one lookup window may be active at a time, so a second Ok click alerts instead of
        // opening another.
        out.write("\n\t\t\tif (isServerIMonURLRPCActive())\n\t\t\t{\n\t\t\t\t");
        out.write("\n\t\t\t\talert( \"");
        out.print( JSPConduit.toScript(conduit.string("DSRepair.Error.ServerIMonURLRPCActive")) );
        out.write("\" );\n\t\t\t\treturn( false );\n\t\t\t} ");
        // Stores the window handle so isServerIMonURLRPCActive and processRPCResult can find and
        // close it.
        out.write("\n\t\t\toServerIMonURLRPC = retrieveServerIMonURL( sServer );\n\t\t\treturn( false );\n\n\n\t\t\t");
        out.write("\n\t\t\n\n\t\t");
      } else if ("true".equals( conduit.var("DSRepair.BrowserIsNetscape") )) {
        // Netscape builds the URL directly from the server name field.
        out.write("\n\n\t\t        \n\t\tsPort = Port.value;\n\t\tif (hasString( sPort ))\n\t\t     sPort = (\":\" + sPort);\n\t\telse sPort = \"\";\n\t\tbForceHTTP  = (sPort == \":80\");\n\t\tbForceHTTPS = (sPort == \":443\");\n\t\t\n\t\tsServer = ServerFromName.value;\n\n\n\t\t  ");
        // Port ":443" forces https and ":80" forces http; any other port forces http only after
        // the port field has changed, otherwise the configured mode applies.
        out.write("\n\t\tif      (bForceHTTPS)                sMode = \"https\";\n\t\telse if (bForceHTTP || bPortChanged) sMode = \"http\";\n\t\telse                                 sMode = ");
        // If DSRepair.IMonitor.Mode is defined its value is written as a script string; otherwise
        // "http" is the default.
        if (conduit.def("DSRepair.IMonitor.Mode")) {
          out.write("\"");
          out.print( JSPConduit.toScript(conduit.var("DSRepair.IMonitor.Mode")) );
          out.write("\"");
        } else {
          out.write("\"http\"");
        }
        out.write(";\n\n\t\tsIMonURL =\n\t\t\t(sMode   +\n\t\t\t \":\\/\\/\" +\n\t\t\t sServer +\n\t\t\t sPort   +\n\t\t\t \"\\/nds\");\n\n\t\tif (!RunIMonitor.checked)\n\t\t{\n\t\t\t");
        out.write("\n\t\t\tsIMonURL += \"\\/dsrepair\";\n\t\t} ");
        out.write("\n\t\tlaunchURL(\n\t\t\tsIMonURL,\n\t\t\t\"");
        out.print( JSPConduit.toScript(conduit.string("DSRepair.Window.IMonitor")) );
        out.write("\",\n\t\t\t0,\n\t\t\t0 );\n\n\t\t");
        out.write("\n\t\tperformReturn();\n\t\treturn( false );\n        \n\t\t");
      }
      out.write("\n\t\t} \n           ");
      // Any radio value other than the two known modes is an internal error.
      out.write("\n\t\tif (\"serverFromName\" != sRB)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\talert( \"");
      out.print( JSPConduit.toScript(conduit.string("DSRepair.InternalError.UnknownRB")) );
      out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
      // A non-empty port gains a leading colon, so "80" becomes ":80" before the forced-protocol
      // checks; an empty port adds nothing to the URL.
      out.write("\n\t\tsPort = Port.value;\n\t\tif (hasString( sPort ))\n\t\t     sPort = (\":\" + sPort);\n\t\telse sPort = \"\";\n\t\tbForceHTTP  = (sPort == \":80\");\n\t\tbForceHTTPS = (sPort == \":443\");\n\n\n\t\t");
      // An empty server name alerts and stops before any URL is built.
      out.write("\n\t\tsServer = ServerFromName.value;\n\t\tif (!(hasString( sServer )))\n\t\t{\n\t\t\t");
      out.write("\n\t\t\talert( \"");
      out.print( JSPConduit.toScript(conduit.string("DSRepair.Error.NoServerName")) );
      out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
      out.write("\n\t\tif      (bForceHTTPS)                sMode = \"https\";\n\t\telse if (bForceHTTP || bPortChanged) sMode = \"http\";\n\t\telse                                 sMode = ");
      if (conduit.def("DSRepair.IMonitor.Mode")) {
        out.write("\"");
        out.print( JSPConduit.toScript(conduit.var("DSRepair.IMonitor.Mode")) );
        out.write("\"");
      } else {
        out.write("\"http\"");
      }
      // Same URL rule as the Netscape branch: mode, "://", server, optional port, then "/nds".
      out.write(";\n\n\t\tsIMonURL =\n\t\t\t(sMode   +\n\t\t\t \":\\/\\/\" +\n\t\t\t sServer +\n\t\t\t sPort   +\n\t\t\t \"\\/nds\");\n\n\t\tif (!RunIMonitor.checked)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tsIMonURL += \"\\/dsrepair\";\n\t\t} ");
      out.write("\n\t\tlaunchURL(\n\t\t\tsIMonURL,\n\t\t\t\"");
      out.print( JSPConduit.toScript(conduit.string("DSRepair.Window.IMonitor")) );
      out.write("\",\n\t\t\t0,\n\t\t\t0 );\n\n\t\t");
      out.write("\n\t\tperformReturn();\n\t\treturn( false );\n\t} ");
      out.write("\n} ");
      out.write("\n");
    } catch (Throwable t) {
      // Discards buffered but unsent output so a partial script is not mixed with the error
      // response.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Hands the failure to the page context, which applies the JSP error handling.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike so the page context is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
