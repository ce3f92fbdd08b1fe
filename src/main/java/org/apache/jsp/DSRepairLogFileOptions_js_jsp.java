/*
 * Emits, as response text, the JavaScript for the log file options panel of the DSRepair wizard,
 * which DSRepairLogFileOptions_jsp includes inside its SCRIPT element. _jspService reads strings,
 * wizard variables and the modules URL from a JSPConduit and splices them into three script
 * functions: setFocusAndInitializeForm (called by that page's onLoad), showHelp and
 * validateForm_PerPanel. The script calls helpers it does not define, such as getMainDSRepairForm,
 * getPBClicked and performBack, so the hosting page has to supply them.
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

public class DSRepairLogFileOptions_js_jsp extends HttpJspBase {
	private static Vector includes;
	public List getIncludes() {
		return includes;
	}
	/**
	 * Has no branches, so every request gets the same function bodies, differing only in the
	 * inserted values.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
	{
	  JspFactory _jspxFactory  = null;
	  PageContext pageContext  = null;
	  HttpSession session 	   = null;
	  ServletContext application = null;
	  ServletConfig config       = null;
	  JspWriter out 	   = null;
	  Object page 		   = this;
	  JspWriter _jspx_out	   = null;
		try {
		  _jspxFactory = JspFactory.getDefaultFactory();
		  // When this page runs as an include, the servlet specification has the container ignore
		  // this header change, so the including page's content type stands.
		  response.setContentType("text/html;charset=utf-8");
		  // Asks for no error page, a session, an 8192-byte buffer and auto-flush; the buffer is
		  // what the catch block can clear.
		  pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
		  application = pageContext.getServletContext();
		  config = pageContext.getServletConfig();
		  session = pageContext.getSession();
		  out = pageContext.getOut();
		  _jspx_out = out;

out.write("\n");

JSPConduit c = JSPConduit.getJSPConduit(request);

// In the emitted code the with block makes bare names resolve against the main form, so
// logFileName is the text input of that name rendered by the including page; renaming either side
// breaks select() and focus().
out.write("\nfunction setFocusAndInitializeForm()\n{\n\t");
 /* ++++++++++++++++++++++++++++	FORM BLOCK	+++++++++++++++++++++++++++++ */ 
out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\tap;\n\t\tvar\toNavData;\n\n\n\t\t");
  /* +++++++++++++++++++++++++	COMMON PANEL INITIALIZE	    ++++++++++++++++++++++ */ 
out.write("\n\t\tinitializePanel_Common();\n\n\t\t");
 /* ++++++++++++++++++++++++++	OBJECT SPECIFIC CODE   +++++++++++++++++++++ */ 
out.write("\n\t\tlogFileName.select();\n\t\tlogFileName.focus();\n\n\n\t\t");
 /* +++++++++++++++++++++++++++++++	BANNER CAPTION	++++++++++++++++++++++ */ 
out.write("\n\t\taCaptionData = new Array();\n\t\taCaptionData[\"DSRepair_Banner_Text\"]     = \"");
out.print(JSPConduit.toScript(c.string("DSRepair.Wizard.LogFile.DisplayName")));
// Header size 2 matches the two header entries, index 0 for the server and index 1 for the port,
// each with an icon, item and type.
out.write("\";\n\t\taCaptionData[\"DSRepair_Banner_ShowHelp\"] = true;\n\t\taCaptionData[\"DSRepair_Header_Size\"]     = 2;\n\t\taCaptionData[\"DSRepair_Header_Icon_0\"]   = \"");
out.print(c.getModulesUrl());
out.write("/DSRepair/images\" + \"/DSRepairNCPServer.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_0\"]   = \"");
out.print(JSPConduit.toScript(c.var("DSRepair_Hidden_Server")));
out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_0\"]   = \"");
out.print(JSPConduit.toScript(c.string("DSRepair.Common.Server")));
out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Icon_1\"]   = \"");
out.print(c.getModulesUrl());
out.write("/DSRepair/images\" + \"/DSRepairPort.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_1\"]   = \"");
out.print(JSPConduit.toScript(c.var("DSRepair_Hidden_Port")));
out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_1\"]   = \"");
out.print(JSPConduit.toScript(c.string("DSRepair.Common.Port")));
// Banner and navigation live in sibling frames reached through parent.window; Next is disabled
// there, matching validateForm_PerPanel, where Next returns false with no action.
out.write("\";\n\t\tparent.window.DSRepair_BannerFrame.updateCaption( aCaptionData );\n\n\t\t");
 /* +++++++++++++++++++++++++++++++	BANNER NAVIGATION	++++++++++++++++++++++ */ 
out.write("\n\t\toNavData             = new Object();\n\t\toNavData.disableNext = true;\n\t\tparent.window.DSRepair_NavigationFrame.updateNavigation( oNavData );\n\t} ");
out.write("\n} ");
 /* +++++++++++++++++++++++++++++++++	HELP	++++++++++++++++++++++++++++ */ 
out.write("\nfunction showHelp()\n{\n\trunHelp( \"logfileoutput.html\" );\n} ");
 /* ++++++++++++++++++++++++++++	VALIDATION	++++++++++++++++++++++++++++ */ 
out.write("\nfunction validateForm_PerPanel()\n{\n\t");
 /* ++++++++++++++++++++++++++++	FORM OBJECT	++++++++++++++++++++++++++++ */ 
out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\tsPB;\n\n\n\t\t");
 /* +++++++++++++++++++++++++++++++++	BACK	+++++++++++++++++++++++++++++ */ 
out.write("\n\t\tsPB = getPBClicked();\n\t\tif (\"DSRepairPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
  /* +++++++++++++++++++++++++++++++++	NEXT	++++++++++++++++++++++++++++ */ 
out.write("\n\t\tif (\"DSRepairPB_Next\" == sPB)\n\t\t{\n\t\t\treturn( false );\n\t\t} ");
 /* ++++++++++++++++++++++++++++++	CLOSE	+++++++++++++++++++++++++++++ */ 
out.write("\n\t\tif ((\"DSRepairPB_Close\"  == sPB) ||\n\t\t\t(\"DSRepairPB_Finish\" == sPB))\n\t\t{\n\t\t\t");
// Close and Finish are the only buttons that return true; Back runs performBack and returns false.
out.write("\n\t\t\treturn( true );\n\t\t} ");
  /* ++++++++++++++++++++++++++++++++	UNKNOWN BUTTON	+++++++++++++++++++++++++++++++ */ 
out.write("\n\t\talert( \"");
// Any other button id shows the internal error text and returns false.
out.print(JSPConduit.toScript(c.string("DSRepair.InternalError.UnknownPB")));
out.write("\" );\n\t\treturn( false );\n\t} ");
out.write("\n} ");
out.write("\n");
		} catch (Throwable t) {
			// Buffered output is discarded before handlePageException runs; the null checks cover
			// a failure that happens before the writer or page context existed.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0) { out.clearBuffer(); }
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
