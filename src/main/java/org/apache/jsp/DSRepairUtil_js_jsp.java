/*
 * Writes a client-side JavaScript library into the response for a wizard whose pages are split
 * across banner, content and navigation frames. Each request fetches a JSPConduit from the request
 * and uses it to choose which script branches are emitted and to splice strings such as the help
 * URL and window size into the text. In the browser, getDSRepairForm_Impl is the hub: the form
 * getters, radio-button helpers, navigation submit and key handler all reach their form through
 * it. Output goes through a buffered page writer that is cleared on failure before the page
 * context handles the error, and the context is always released.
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

/**
 * All request values live in locals of _jspService, so no instance field is written while a
 * request is served.
 */
public class DSRepairUtil_js_jsp extends HttpJspBase 
	{
	
	
	private static Vector _jspx_includes;
	public List getIncludes() {
    return _jspx_includes;
    }

/**
 * Writes the whole script in one pass. The server-side branches around the conduit flags are
 * evaluated here, so the client receives only the variant chosen for this request.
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
		// The header is set before the page context and writer are created, so it is in place
		// before any script text is buffered.
		response.setContentType("text/html;charset=utf-8");
		// Arguments are no error page URL, a required session, an 8192-byte buffer and autoflush
		// on. With autoflush, output past 8192 bytes is sent as the buffer fills, so the catch
		// block can only discard what is still buffered.
		pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
		application = pageContext.getServletContext();
		config = pageContext.getServletConfig();
		session = pageContext.getSession();
		out = pageContext.getOut();
		// Kept so the catch block writes through the page's original writer.
		_jspx_out = out;

		out.write("\n");

	// Fetched once per request; every var and string lookup below reads from it.
	JSPConduit conduit = JSPConduit.getJSPConduit(request);

      // A true result from canEnter means onKeyDown_Accelerator does not call the navigation
      // frame's default-button handler for anchors and push buttons.
      out.write("\nfunction canEnter(\n\te)\t");
      out.write("\n{\n\t");
      out.write("\n\treturn( isAnchor( e ) || isPB( e ) );\n} ");
      out.write("\nfunction canType(\n\te)\t");
      out.write("\n{\n\tvar\tsT;\n\n\n\t");
      // Null, disabled and read-only elements are rejected first, so the type test below only sees
      // editable elements.
      out.write("\n\tif ((null == e) || e.disabled || e.readOnly)\n\t{\n\t\t");
      out.write("\n\t\treturn( false );\n\t} ");
      // Only these four input types count as typeable; sT is assigned, but the comparisons read
      // e.type directly.
      out.write("\n\tsT = e.type;\n\treturn(\n\t\t(\"file\"     == e.type) ||\n\t\t(\"text\"     == e.type) ||\n\t\t(\"textarea\" == e.type) ||\n\t\t(\"password\" == e.type));\n} ");
      // Returns an object with size cx, cy and top-left corner x, y that centres a window on
      // screen. Example: a 1024x768 screen and an 800x600 request give x 112, y 84; a width of
      // 1200 is clamped to 1024, giving x 0.
      out.write("\nfunction centeredWindowInfo(\n\tcx,\t");
      out.write("\n\tcy)\t");
      out.write("\n{\n\tvar\toReply;\n\tvar\twsh;\n\tvar\twsw;\n\n\n\t");
      out.write("\n\twsh = window.screen.height; if (cy > wsh) cy = wsh;\n\twsw = window.screen.width;  if (cx > wsw) cx = wsw;\n\n\n\t");
      out.write("\n\toReply = new Object();\n\n\t");
      out.write("\n\toReply.cx = cx;\n\toReply.cy = cy;\n\toReply.x  = ((wsw - cx) / 2);\n\toReply.y  = ((wsh - cy) / 2);\n\n\t");
      out.write("\n\treturn( oReply );\n} ");
      // Scans the main form in element order and checks the first element whose name and value
      // both match; later matches are left alone, and if nothing matches no element changes.
      out.write("\nfunction checkRB(\n\tsRB,\t\t");
      out.write("\n\tsRBValue)\t");
      out.write("\n{\n\t");
      // Inside with, bare names such as elements resolve to the form's properties, and a null form
      // from the lookup makes the with statement throw.
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\ti;\n\n\n\t\t");
      out.write("\n\t\tfor (i = 0; i ");
      out.write("< elements.length; i += 1)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif ((elements[i].name  == sRB) &&\n\t\t\t\t(elements[i].value == sRBValue))\n\t\t\t{\n\t\t\t\t");
      out.write("\n\t\t\t\telements[i].checked = true;\n\t\t\t\tbreak;\n\t\t\t} ");
      out.write("\n\t\t} ");
      out.write("\n\t} ");
      out.write("\n} ");
      // These wrappers are how the helpers below reach a form; each passes one literal form name
      // to getDSRepairForm_Impl.
      out.write("\nfunction getBannerDSRepairForm()       {return( getDSRepairForm_Impl( \"DSRepair_BannerForm\"       ));}\nfunction getDownloadFileDSRepairForm() {return( getDSRepairForm_Impl( \"DSRepair_DownloadFileForm\" ));}\nfunction getMainDSRepairForm()         {return( getDSRepairForm_Impl( \"DSRepair_MainForm\"         ));}\nfunction getNavigationDSRepairForm()   {return( getDSRepairForm_Impl( \"DSRepair_NavigationForm\"   ));}\nfunction getQuestionDSRepairForm()     {return( getDSRepairForm_Impl( \"DSRepair_QuestionForm\"     ));}\nfunction getReturnDSRepairForm()       {return( getDSRepairForm_Impl( \"DSRepair_ReturnForm\"       ));}\nfunction getTaskDSRepairForm()         {return( getDSRepairForm_Impl( \"DSRepair_TaskForm\"         ));}\n\n\n\n");
      // fGetForm is a function, not a form, and is called to get the form; when it is absent or
      // null the main-form getter is used. Returns the first element named eName, or null.
      out.write("\nfunction getDSRepairElement(\n\teName,\t\t");
      out.write("\n\tfGetForm)\t");
      out.write("\n{\n\t");
      // isDefined alone lets null through because typeof null is "object", so the explicit null
      // test is also needed.
      out.write("\n\tif ((!(isDefined( fGetForm ))) || (null == fGetForm))\n\t{\n\t\t");
      out.write("\n\t\tfGetForm = getMainDSRepairForm;\n\t} ");
      out.write("\n\twith (fGetForm())\n\t{\n\t\tvar\teElement;\n\t\tvar\ti;\n\n\n\t\t");
      out.write("\n\t\tfor (i = 0; i ");
      out.write("< elements.length; i += 1)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\teElement = elements[i];\n\t\t\tif (eElement.name == eName)\n\t\t\t{\n\t\t\t\t");
      out.write("\n\t\t\t\treturn( eElement );\n\t\t\t} ");
      out.write("\n\t\t} ");
      out.write("\n\t\treturn( null );\n\t} ");
      out.write("\n} ");
      // Looks up a form by name: first in the current document, then in the matching frame of this
      // window, then in that frame of the parent window. The banner form uses the banner frame;
      // the main, download-file and question forms use the content frame; the navigation, task and
      // return forms use the navigation frame. An empty, null or unrecognized name yields null.
      out.write("\nfunction getDSRepairForm_Impl(\n\tsForm)\t");
      out.write("\n{\n\tvar\toReply;\n\n\n\t");
      // hasString rejects undefined as well as null, because its null test uses loose inequality.
      out.write("\n\toReply = null;\n\tif (hasString( sForm ))\n\t{\n\t\t");
      out.write("\n\t\tif (\"DSRepair_BannerForm\" == sForm)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif      (isDefined(      document.DSRepair_BannerForm  )) oReply =                                    document.DSRepair_BannerForm;\n\t\t\telse if (isDefined(        window.DSRepair_BannerFrame )) oReply =        window.DSRepair_BannerFrame.document.DSRepair_BannerForm;\n\t\t\telse if (isDefined( parent.window.DSRepair_BannerFrame )) oReply = parent.window.DSRepair_BannerFrame.document.DSRepair_BannerForm;\n\t\t} ");
      out.write("\n\t\telse if (\"DSRepair_MainForm\" == sForm)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif      (isDefined(      document.DSRepair_MainForm     )) oReply = document.DSRepair_MainForm;\n\t\t\telse if (isDefined(        window.DSRepair_ContentFrame )) oReply = window.DSRepair_ContentFrame.document.DSRepair_MainForm;\n\t\t\telse if (isDefined( parent.window.DSRepair_ContentFrame )) oReply = parent.window.DSRepair_ContentFrame.document.DSRepair_MainForm;\n\n\n\t\t\t");
      // Server-side: the extra fallback is emitted only when the conduit variable is exactly
      // "true"; a missing variable also skips it, since "true".equals returns false for null. When
      // emitted, a still-null result is taken from a layer in the parent's content frame.
      if ("true".equals(conduit.var("DSRepair.BrowserIsNetscape4"))) {
      out.write("\n\t\t\t\tif (null == oReply)\n\t\t\t\t{\n\t\t\t\t\t");
      out.write("\n\t\t\t\t\toReply = parent.window.DSRepair_ContentFrame.document.layers[\"");
      // The conduit value is inserted as is between double quotes to name the layer.
      out.print( conduit.var("DSRepair.ActivityStyles.Action") );
      out.write("\"].document.DSRepair_MainForm;\n\t\t\t\t} ");
      }
      out.write("\n\t\t} ");
      out.write("\n\t\telse if (\"DSRepair_DownloadFileForm\" == sForm)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif      (isDefined(      document.DSRepair_DownloadFileForm )) oReply =                                     document.DSRepair_DownloadFileForm;\n\t\t\telse if (isDefined(        window.DSRepair_ContentFrame     )) oReply =        window.DSRepair_ContentFrame.document.DSRepair_DownloadFileForm;\n\t\t\telse if (isDefined( parent.window.DSRepair_ContentFrame     )) oReply = parent.window.DSRepair_ContentFrame.document.DSRepair_DownloadFileForm;\n\n\n\t\t\t");
      // Same server-side rule and layer fallback as for the main form, here for the download-file
      // form.
      if ("true".equals(conduit.var("DSRepair.BrowserIsNetscape4"))) {
      out.write("\n\t\t\t\tif (null == oReply)\n\t\t\t\t{\n\t\t\t\t\t");
      out.write("\n\t\t\t\t\toReply = parent.window.DSRepair_ContentFrame.document.layers[\"");
      out.print( conduit.var("DSRepair.ActivityStyles.Action") );
      out.write("\"].document.DSRepair_DownloadFileForm;\n\t\t\t\t} ");
      }
      out.write("\n\t\t} ");
      out.write("\n\t\telse if (\"DSRepair_NavigationForm\" == sForm)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif      (isDefined(      document.DSRepair_NavigationForm  )) oReply =                                        document.DSRepair_NavigationForm;\n\t\t\telse if (isDefined(        window.DSRepair_NavigationFrame )) oReply =        window.DSRepair_NavigationFrame.document.DSRepair_NavigationForm;\n\t\t\telse if (isDefined( parent.window.DSRepair_NavigationFrame )) oReply = parent.window.DSRepair_NavigationFrame.document.DSRepair_NavigationForm;\n\t\t} ");
      out.write("\n\t\telse if (\"DSRepair_QuestionForm\" == sForm)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif      (isDefined(      document.DSRepair_QuestionForm )) oReply =                                     document.DSRepair_QuestionForm;\n\t\t\telse if (isDefined(        window.DSRepair_ContentFrame )) oReply =        window.DSRepair_ContentFrame.document.DSRepair_QuestionForm;\n\t\t\telse if (isDefined( parent.window.DSRepair_ContentFrame )) oReply = parent.window.DSRepair_ContentFrame.document.DSRepair_QuestionForm;\n\t\t} ");
      out.write("\n\t\telse if (\"DSRepair_TaskForm\" == sForm)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif      (isDefined(        document.DSRepair_TaskForm      )) oReply =                                        document.DSRepair_TaskForm;\n\t\t\telse if (isDefined(        window.DSRepair_NavigationFrame )) oReply =        window.DSRepair_NavigationFrame.document.DSRepair_TaskForm;\n\t\t\telse if (isDefined( parent.window.DSRepair_NavigationFrame )) oReply = parent.window.DSRepair_NavigationFrame.document.DSRepair_TaskForm;\n\t\t} ");
      out.write("\n\t\telse if (\"DSRepair_ReturnForm\" == sForm)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif      (isDefined(      document.DSRepair_ReturnForm      )) oReply =                                        document.DSRepair_ReturnForm;\n\t\t\telse if (isDefined(        window.DSRepair_NavigationFrame )) oReply =        window.DSRepair_NavigationFrame.document.DSRepair_ReturnForm;\n\t\t\telse if (isDefined( parent.window.DSRepair_NavigationFrame )) oReply = parent.window.DSRepair_NavigationFrame.document.DSRepair_ReturnForm;\n\t\t} ");
      out.write("\n\t} ");
      out.write("\n\treturn( oReply );\n} ");
      // Reads back the navigation value held in the main form's hidden field, as written by
      // performBack.
      out.write("\nfunction getPBClicked()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\t");
      out.write("\n\t\treturn( DSRepair_Hidden_PB_Navigation.value );\n\t} ");
      out.write("\n} ");
      // Returns the checked button's value, or an empty string when no button in the group is
      // checked.
      out.write("\nfunction getRBSelected(\n\tsRBGroup)\t");
      out.write("\n{\n\tvar\teRB;\n\n\n\t");
      out.write("\n\teRB = getRBSelected_Element( sRBGroup );\n\tif (null == eRB )\n\t\t return \"\";\n\telse return eRB.value;\n} ");
      // Returns the first checked element with that name in the main form, or null.
      out.write("\nfunction getRBSelected_Element(\n\tsRBGroup)\t");
      out.write("\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\teRB;\n\t\tvar\ti;\n\n\n\t\t");
      out.write("\n\t\tfor (i = 0; i ");
      out.write("< elements.length; i += 1)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\teRB = elements[i];\n\t\t\tif ((eRB.name == sRBGroup) &&\n\t\t\t\t eRB.checked)\n\t\t\t{\n\t\t\t\t");
      out.write("\n\t\t\t\treturn( eRB );\n\t\t\t} ");
      out.write("\n\t\t} ");
      out.write("\n\t\treturn( null );\n\t} ");
      out.write("\n} ");
      // Because the inequality is loose, undefined fails the test just like null; any value with a
      // positive length passes.
      out.write("\nfunction hasString(\n\tsValue)\t");
      out.write("\n{\n\treturn(\n\t\t(null != sValue) &&\n\t\t(0    ");
      out.write("<  sValue.length) );\n} ");
      // Places a 1x1 window one pixel past the screen's bottom-right corner; on a 1024x768 screen
      // that is x 1025, y 769.
      out.write("\nfunction hiddenWindowInfo()\n{\n\tvar\toReply;\n\n\n\t");
      out.write("\n\toReply = new Object();\n\n\t");
      out.write("\n\toReply.cx = 1;\n\toReply.cy = 1;\n\toReply.x  = (window.screen.width  + 1);\n\toReply.y  = (window.screen.height + 1);\n\n\t");
      out.write("\n\treturn( oReply );\n} ");
      out.write("\nfunction initializePanel_Common()\n{\n\t");
      // Clears any text left in the status bar.
      out.write("\n\twindow.status = \"\";\n} ");
      out.write("\nfunction isAnchor(\n\te)\t");
      out.write("\n{\n\tvar\tbReply;\n\n\n\t");
      out.write("\n\tbReply = (null != e);\n\tif (bReply)\n\t{\n\t\tvar\tsT;\n\n\n\t\t");
      out.write("\n\t\tsT     = e.tagName;\n\t\tbReply = hasString( sT );\n\t\tif (bReply)\n\t\t{\n\t\t\t");
      // The tag name is compared in both cases, so "a" and "A" match and nothing else does.
      out.write("\n\t\t\tbReply = ((\"a\" == sT) || (\"A\" == sT));\n\t\t} ");
      out.write("\n\t} ");
      out.write("\n\treturn( bReply );\n} ");
      out.write("\nfunction isDefined(\n\to)\t");
      // Only the type strings "undefined" and "unknown" count as absent; null passes because its
      // type is "object".
      out.write("\n{\n\tvar\tsType;\n\n\n\tsType = typeof o;\n\treturn(\n\t\t(\"undefined\" != sType) &&\n\t\t(\"unknown\"   != sType));\n} ");
      // True only for a non-null, defined object whose name property is a non-empty string.
      out.write("\nfunction isNameDefined(\n\to)\t");
      out.write("\n{\n\tvar\tr;\n\n\n\t");
      out.write("\n\tr = (null != o);\n\tif (r)\n\t{\n\t\tvar\ts;\n\n\n\t\t");
      out.write("\n\t\ts = typeof o;\n\t\tr = ((\"undefined\" != s) && (\"unknown\" != s));\n\t\tif (r)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\ts = typeof o.name;\n\t\t\tr = ((\"string\" == s) && (0 ");
      out.write("< o.name.length));\n\t\t} ");
      out.write("\n\t} ");
      out.write("\n\treturn( r );\n} ");
      out.write("\nfunction isNavigationPB(\n\tsPB)\t");
      // Matches exactly these eight button names; empty or null input returns false without any
      // comparison.
      out.write("\n{\n\treturn(\n\t\thasString( sPB ) &&\n\t\t\t((\"DSRepairPB_Advanced\" == sPB) ||\n\t\t\t (\"DSRepairPB_Back\"     == sPB) ||\n\t\t\t (\"DSRepairPB_Cancel\"   == sPB) ||\n\t\t\t (\"DSRepairPB_Close\"    == sPB) ||\n\t\t\t (\"DSRepairPB_Finish\"   == sPB) ||\n\t\t\t (\"DSRepairPB_Next\"     == sPB) ||\n\t\t\t (\"DSRepairPB_Ok\"       == sPB) ||\n\t\t\t (\"DSRepairPB_Start\"    == sPB)) );\n} ");
      // True when an opener exists and its name property reads as a string.
      out.write("\nfunction isOpenerValid()\n{\n\treturn(\n\t\tisDefined( window.opener ) &&\n\t\t(typeof window.opener.name == \"string\" ));\n} ");
      out.write("\nfunction isPB(\n\te)\t");
      out.write("\n{\n\tvar\tbReply;\n\n\n\t");
      out.write("\n\tbReply = (null != e);\n\tif (bReply)\n\t{\n\t\tvar\tsT;\n\n\n\t\t");
      out.write("\n\t\tsT     = e.type;\n\t\tbReply = hasString( sT );\n\t\tif (bReply)\n\t\t{\n\t\t\t");
      // Only elements whose type is button, image or submit count as push buttons; anchors are
      // covered separately by isAnchor.
      out.write("\n\t\t\tbReply = (\n\t\t\t\t(\"button\" == sT) ||\n\t\t\t\t(\"image\"  == sT) ||\n\t\t \t \t(\"submit\" == sT));\n\t\t} ");
      out.write("\n\t} ");
      out.write("\n\treturn( bReply );\n} ");
      // Server-side: the full handler is emitted only when the conduit's DSRepair.BrowserIsIE
      // variable is exactly "true"; otherwise the emitted function just returns true.
      out.write("\nfunction onKeyDown_Accelerator()\n{\n\t");
      if ("true".equals(conduit.var("DSRepair.BrowserIsIE"))) {
      out.write("\n\t\twith (getMainDSRepairForm())\n\t\t{\n\t\t\tvar\tbReply;\n\t\t\tvar\teSrc;\n\t\t\tvar\tiKey;\n\t\t\tvar\toEvent;\n\n\n\t\t\t");
      // Reads the key and source element from window.event. Key code 8 goes to the navigation
      // frame's handleBackPB unless the source accepts typing, 13 goes to handleDefaultPB unless
      // the source is an anchor or push button, and 27 always goes to handleCancelPB. Any other
      // key returns true.
      out.write("\n\t\t\toEvent = window.event;\n\t\t\teSrc   = oEvent.srcElement;\n\t\t\tiKey   = oEvent.keyCode;\n\t\t\tswitch (iKey)\n\t\t\t{\n\t\t\tcase 8:\n\t\t\t\t");
      out.write("\n\t\t\t\tbReply = canType( eSrc );\n\t\t\t\tif (!bReply)\n\t\t\t\t{\n\t\t\t\t\t");
      out.write("\n\t\t\t\t\tbReply = parent.window.DSRepair_NavigationFrame.handleBackPB();\n\t\t\t\t} ");
      out.write("\n\t\t\t\tbreak;\n\n\n\t\t\tcase 13:\n\t\t\t\t");
      out.write("\n\t\t\t\tbReply = canEnter( eSrc );\n\t\t\t\tif (!bReply)\n\t\t\t\t{\n\t\t\t\t\t");
      out.write("\n\t\t\t\t\tbReply = parent.window.DSRepair_NavigationFrame.handleDefaultPB();\n\t\t\t\t} ");
      out.write("\n\t\t\t\tbreak;\n\n\n\t\t\tcase 27:\n\t\t\t\t");
      out.write("\n\t\t\t\tbReply = parent.window.DSRepair_NavigationFrame.handleCancelPB();\n\t\t\t\tbreak;\n\n\n\t\t\tdefault:\n\t\t\t\t");
      out.write("\n\t\t\t\tbReply = true;\n\t\t\t\tbreak;\n\t\t\t} ");
      out.write("\n\t\t\treturn( bReply );\n\t\t} ");
      } else {
      out.write("\n\t\treturn( true );\n\t");
      }
      out.write("\n} ");
      // Returns a three-entry array: the user name, the part of sFullName after the user name plus
      // one more character, and an empty string. Example: "admin" with "admin.tree" gives "tree".
      // A null sFullName makes the substring call throw.
      out.write("\nfunction parseLogin(\n\tsUser,\t");
      out.write(" \n\tsFullName )\n{\n\tvar\tparsedLogin;\n\t\n\t\n\t");
      out.write(" \n\tparsedLogin    = new Array();\n\tparsedLogin[0] = sUser;\t\t\t\t\t\t\t\t\t\t");
      out.write(" \n\tparsedLogin[1] = sFullName.substring( sUser.length + 1 );\t");
      out.write(" \n\tparsedLogin[2] = \"\";\t\t\t\t\t\t\t\t\t\t");
      out.write(" \n\n\t");
      out.write(" \t\n\treturn parsedLogin;\n} ");
      // Stores the back button's name in the hidden navigation field before submitting, so the
      // request carries which button was chosen.
      out.write("\nfunction performBack()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\t");
      out.write("\n\t\tDSRepair_Hidden_PB_Navigation.value = \"DSRepairPB_Back\";\n\t\tsubmitMain();\n\t} ");
      out.write("\n} ");
      out.write("\nfunction performReturn()\n{\n\t");
      // Delegates entirely to processOnComplete on the parent window.
      out.write("\n\tparent.window.processOnComplete();\n} ");
      out.write("\nfunction runHelp(\n\tsHelpKey)\t");
      out.write("\n{\n\t");
      // Opens help at the modules URL plus "/DSRepair/help/", the language string, a slash and the
      // key. The window name, width and height come from conduit strings; toolbar, location and
      // directories are off, while menubar, scrollbars and resizing are on.
      out.write("\n\twindow.open(\n        \"");
      out.print( conduit.getModulesUrl() );
      out.write("/DSRepair/help/");
      out.print( conduit.string("DSRepair.Lang") );
      out.write("/\" + sHelpKey,\n\t\t\"");
      out.print( conduit.string("Help.WindowName") );
      out.write("\",\n\t\t(\"toolbar=no\"                       +\n\t\t \",location=no\"                     +\n\t\t \",directories=no\"                  +\n\t\t \",menubar=yes\"                     +\n\t\t \",scrollbars=yes\"                  +\n\t\t \",resizable=yes\"                   +\n\t\t \",width=");
      out.print( conduit.string("Help.WindowWidth") );
      out.write("\" +\n\t\t \",height=");
      out.print( conduit.string("Help.WindowHeight") );
      out.write("\") );\n} ");
      out.write("\nfunction submitMain()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\t");
      // Before submitting, the navigation frame's buttons are switched to their disabled display,
      // trying this window's frame first and then the parent's; if neither exists, the form is
      // still submitted.
      out.write("\n\t\tif      (isDefined(        window.DSRepair_NavigationFrame ))        window.DSRepair_NavigationFrame.showDisabledButtons();\n\t\telse if (isDefined( parent.window.DSRepair_NavigationFrame )) parent.window.DSRepair_NavigationFrame.showDisabledButtons();\n\n\t\t");
      out.write("\n\t\tsubmit();\n\t} ");
      out.write("\n} ");
      // Clears checked on every element with that name, not just the first one.
      out.write("\nfunction uncheckRBs(\n\tsRB)\t");
      out.write("\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\ti;\n\n\n\t\t");
      out.write("\n\t\tfor (i = 0; i ");
      out.write("< elements.length; i += 1)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif (elements[i].name == sRB)\n\t\t\t{\n\t\t\t\t");
      out.write("\n\t\t\t\telements[i].checked = false;\n\t\t\t} ");
      out.write("\n\t\t} ");
      out.write("\n\t} ");
      out.write("\n} ");
      out.write("\nfunction validateForm()\n{\n\t");
      // The result is exactly what validateForm_PerPanel returns.
      out.write("\n\treturn( validateForm_PerPanel() );\n} ");
      out.write("\n");
      } catch( Throwable t ) {
      // Restores the original writer so the buffer clear targets the page's own output.
      out = _jspx_out;
      // Only unflushed output is discarded; a zero-size buffer has nothing to clear.
      if (out != null && out.getBufferSize() != 0) 
        out.clearBuffer();
      // Error handling is skipped if the failure came before the page context existed.
      if (pageContext != null) pageContext.handlePageException(t);
      } finally {
      // Runs on success and failure alike, releasing the context obtained from the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
		}
	}
