/*
 * Writes the client-side JavaScript for the log file viewer panel: a Save As handler, an onload
 * initializer, an empty help hook and the per-panel validation hook. Text from the request's
 * JSPConduit is spliced in as the script is written, with messages taken through conduit.string
 * and data such as the log path, server and port taken through conduit.var. Each of these is
 * passed through JSPConduit.toScript before it lands inside a double-quoted literal. The output
 * has no SCRIPT tags of its own and is meant to be placed inside one. It calls helpers such as
 * getMainDSRepairForm, hasString and getPBClicked, which it does not define.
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

public class DSRepairLogFileViewer_js_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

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
      // The page context has no error page, takes part in the session, uses an 8192-character
      // buffer and flushes automatically; the buffer is what lets the catch block discard partial
      // output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');


		// Fetched from the request, so every lookup below reflects the state held for the current
		// request.
		JSPConduit		 conduit = JSPConduit.getJSPConduit( request );


      out.write("\nfunction handleSaveAsPB()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\t");
      // Save As first refuses to go on when the viewer textarea is empty. It then copies the
      // server-side log path into the download form's file field and submits that form. If either
      // value is empty, an alert is shown and the function returns before submit.
      out.write("\n\t\tif (!(hasString( logFileViewer.value )))\n\t\t{\n\t\t\t");
      out.write("\n\t\t\talert( \"");
      out.print( JSPConduit.toScript(conduit.string( "DSRepair.Error.NoLogFileToSave" )) );
      out.write("\" );\n\t\t\treturn;\n\t\t} ");
      out.write("\n\t} ");
      out.write("\n\twith (getDownloadFileDSRepairForm())\n\t{\n\t\t");
      out.write("\n\t\tfile.value = \"");
      out.print( JSPConduit.toScript(conduit.var( "DSRepair.LogFileFPath" )) );
      out.write("\";\n\t\tif (!(hasString( file.value )))\n\t\t{\n\t\t\t");
      out.write("\n\t\t\talert( \"");
      out.print( JSPConduit.toScript(conduit.string( "DSRepair.InternalError.NoLogFileFPath" )) );
      out.write("\" );\n\t\t\treturn;\n\t\t} ");
      out.write("\n\t\tsubmit();\n\t} ");
      out.write("\n} ");
      out.write("\nfunction setFocusAndInitializeForm()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\tap;\n\t\tvar\toNavData;\n\n\n\t\t");
      out.write("\n\t\tinitializePanel_Common();\n\n\n\t\t");

		// The scroll-to-bottom line is emitted only when the variable is exactly the string
		// "true", so any other value, null included, leaves it out; the focus call that follows is
		// written in every case.
		if ("true".equals( conduit.var("DSRepair.BrowserIsIE") ))
		{
			
      out.write("\n\t\t\tlogFileViewer.scrollTop = logFileViewer.scrollHeight;\n\n\t\t");

		}
	
      out.write("\n\t\tlogFileViewer.focus();\n\n\n\t\t");
      out.write("\n\t\taCaptionData = new Array();\n\t\taCaptionData[\"DSRepair_Banner_Text\"]     = \"");
      out.print( JSPConduit.toScript(conduit.string( "DSRepair.Wizard.LogFile.DisplayName" )) );
      out.write("\";\n\t ");
      // A Header_Size of 2 matches the two Icon, Item and Type triples indexed 0 and 1 that
      // follow, server first and port second.
      out.write("\n\t\taCaptionData[\"DSRepair_Header_Size\"]     = 2;\n\t\taCaptionData[\"DSRepair_Header_Icon_0\"]   = \"");
      out.print( conduit.getModulesUrl() );
      out.write("/DSRepair/images\" + \"/DSRepairNCPServer.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_0\"]   = \"");
      out.print( JSPConduit.toScript(conduit.var( "DSRepair_Hidden_Server" )) );
      out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_0\"]   = \"");
      out.print( JSPConduit.toScript(conduit.string( "DSRepair.Common.Server" )) );
      out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Icon_1\"]   = \"");
      out.print( conduit.getModulesUrl() );
      out.write("/DSRepair/images\" + \"/DSRepairPort.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_1\"]   = \"");
      out.print( JSPConduit.toScript(conduit.var( "DSRepair_Hidden_Port" )) );
      out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_1\"]   = \"");
      out.print( JSPConduit.toScript(conduit.string( "DSRepair.Common.Port" )) );
      out.write("\";\n\t\tparent.window.DSRepair_BannerFrame.updateCaption( aCaptionData );\n\n\t\t");
      // The chained assignment sets both disableFinish and disableNext to true, so this panel asks
      // the navigation frame to disable both buttons.
      out.write("\n\t\toNavData               = new Object();\n\t\toNavData.disableFinish =\n\t\toNavData.disableNext   = true;\n\t\tparent.window.DSRepair_NavigationFrame.updateNavigation( oNavData );\n\t} ");
      out.write("\n} ");
      out.write("\nfunction showHelp()\n{\n\t");
      out.write("\n} ");
      out.write("\nfunction validateForm_PerPanel()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\tsPB;\n\n\n\t\t");
      // Returns true only for Close, which clears the viewer first. Back clears the viewer and
      // calls performBack, Finish and Next are refused silently, and any other id raises the
      // UnknownPB alert. For example, a "DSRepairPB_Next" click yields false with no message.
      out.write("\n\t\tsPB = getPBClicked();\n\t\tif (\"DSRepairPB_Back\" == sPB)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tlogFileViewer.value = \"\";\n\n\t\t\t");
      out.write("\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
      out.write("\n\t\tif ((\"DSRepairPB_Finish\" == sPB) ||\n\t\t\t(\"DSRepairPB_Next\"   == sPB))\n\t\t{\n\t\t\treturn( false );\n\t\t} ");
      out.write("\n\t\tif (\"DSRepairPB_Close\" != sPB)\n\t\t{\n\t\t\talert( \"");
      out.print( JSPConduit.toScript(conduit.string( "DSRepair.InternalError.UnknownPB" )) );
      out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
      out.write("\n\t\tlogFileViewer.value = \"\";\n\n\t\t");
      out.write("\n\t\treturn( true );\n\t} ");
      out.write("\n} ");
      out.write('\n');
    } catch( Throwable t ) {
      // Falls back to the page's own writer and empties any buffered output, so a half-written
      // script is dropped before handlePageException reports the error; releasePageContext in
      // finally runs on both paths.
      out = _jspx_out;
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException(t);
    } finally {
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
