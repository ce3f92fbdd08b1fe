/*
 * Emits the client-side JavaScript for the authentication panel. setFocusAndInitializeForm
 * prefills the user name and context, fills the banner caption with the wizard name, server and
 * port, and disables Finish in the navigation frame. showHelp is empty. validateForm_PerPanel
 * handles the Back, Finish and Close buttons, then requires user name, context and password before
 * Next may submit. Each server value placed between the emitted double quotes first passes through
 * JSPConduit.toScript.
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

public class DSRepairEMBoxAuthenticate_js_jsp extends HttpJspBase {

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
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

      out.write("\n");

JSPConduit conduit = JSPConduit.getJSPConduit( request );

      out.write("\nfunction setFocusAndInitializeForm()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\tap;\n\t\tvar\toNavData;\n\n\n\t\t");
      out.write("\n\t\tinitializePanel_Common();\n\n\t\t ");
      out.write("\n\t\t");
// When connected, parseLogin splits User.name and User.fullName into name (ap[0]) and context
// (ap[1]), and focus goes to the password field if a name was found. When disconnected, the name
// is fixed to "sadmin" and the context field is disabled.
if (!"true".equals( conduit.var( "User.disconnected" )))
{
      out.write("\n\t\t\tap                           = parseLogin( \"");
      out.print(JSPConduit.toScript( conduit.var( "User.name" )));
      out.write("\", \"");
      out.print(JSPConduit.toScript( conduit.var( "User.fullName" )));
      out.write("\" );\n\t\t\tAuthenticationUserName.value = ap[0];\n\t\t\tAuthenticationContext.value  = ap[1];\n\t\t\tif (hasString( ap[0] ))\n\t\t\t\t AuthenticationPassword.focus();\n\t\t\telse AuthenticationUserName.focus();\n\t\t");
}
else
{
      out.write("\n\t\t\tAuthenticationUserName.value = \"sadmin\";\n\t\t\tAuthenticationContext.disabled = true;\n\t\t");
}
      out.write("\n\t\taCaptionData = new Array();\n\t\taCaptionData[\"DSRepair_Banner_Text\"] =\n\t\t\t");
// Only the first defined wizard supplies the banner text, checked in this order: Basic, LogFile,
// Replica, ReplicaRing, Schema, Server, Sync.
if (conduit.def( "DSRepair.Wizard.Basic" ))
{
      out.write("      \"");
      out.print(JSPConduit.toScript( conduit.string( "DSRepair.Wizard.Basic.DisplayName" )));
      out.write("\";\n\t\t\t");
}
else if (conduit.def( "DSRepair.Wizard.LogFile" ))
{
      out.write("    \"");
      out.print(JSPConduit.toScript( conduit.string( "DSRepair.Wizard.LogFile.DisplayName" )));
      out.write("\";\n\t\t\t");
}
else if (conduit.def( "DSRepair.Wizard.Replica" ))
{
      out.write("    \"");
      out.print(JSPConduit.toScript( conduit.string( "DSRepair.Wizard.Replica.DisplayName" )));
      out.write("\";\n\t\t\t");
}
else if (conduit.def( "DSRepair.Wizard.ReplicaRing" ))
{
      out.write("\"");
      out.print(JSPConduit.toScript( conduit.string( "DSRepair.Wizard.ReplicaRing.DisplayName" )));
      out.write("\";\n\t\t\t");
}
else if (conduit.def( "DSRepair.Wizard.Schema" ))
{
      out.write("     \"");
      out.print(JSPConduit.toScript( conduit.string( "DSRepair.Wizard.Schema.DisplayName" )));
      out.write("\";\n\t\t\t");
}
else if (conduit.def( "DSRepair.Wizard.Server" ))
{
      out.write("     \"");
      out.print(JSPConduit.toScript( conduit.string( "DSRepair.Wizard.Server.DisplayName" )));
      out.write("\";\n\t\t\t");
}
else if (conduit.def( "DSRepair.Wizard.Sync" ))
{
      out.write("       \"");
      out.print(JSPConduit.toScript( conduit.string( "DSRepair.Wizard.Sync.DisplayName" )));
      out.write("\";\n\t\t\t");
}
      // A header size of 2 matches the two entries indexed 0 (server) and 1 (port); their icons
      // are built from the modules URL plus "/DSRepair/images".
      out.write("\n\t\taCaptionData[\"DSRepair_Header_Size\"]     = 2;\n\t\taCaptionData[\"DSRepair_Header_Icon_0\"]   = \"");
      out.print(conduit.getModulesUrl());
      out.write("/DSRepair/images\" + \"/DSRepairNCPServer.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_0\"]   = \"");
      out.print(JSPConduit.toScript( conduit.var( "DSRepair_Hidden_Server" )));
      out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_0\"]   = \"");
      out.print(JSPConduit.toScript( conduit.string( "DSRepair.Common.Server" )));
      out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Icon_1\"]   = \"");
      out.print(conduit.getModulesUrl());
      out.write("/DSRepair/images\" + \"/DSRepairPort.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_1\"]   = \"");
      out.print(JSPConduit.toScript( conduit.var( "DSRepair_Hidden_Port" )));
      out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_1\"]   = \"");
      out.print(JSPConduit.toScript( conduit.string( "DSRepair.Common.Port" )));
      // The caption object is passed to the banner frame, then the navigation frame is told to
      // disable Finish on this panel.
      out.write("\";\n\t\tparent.window.DSRepair_BannerFrame.updateCaption( aCaptionData );\n\n\t\t");
      out.write("\n\t\toNavData               = new Object();\n\t\toNavData.disableFinish = true;\n\t\tparent.window.DSRepair_NavigationFrame.updateNavigation( oNavData );\n\t} ");
      out.write("\n} ");
      out.write("\nfunction showHelp()\n{\n\t");
      out.write("\n} ");
      out.write("\nfunction validateForm_PerPanel()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\tsPB;\n\n\n\t\t");
      // Back calls performBack and blocks submission, and Finish is always blocked. Close returns
      // true without checking any field, so only Next reaches the field checks.
      out.write("\n\t\tsPB = getPBClicked();\n\t\tif (\"DSRepairPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
      out.write("\n\t\tif (\"DSRepairPB_Finish\" == sPB)\n\t\t{\n\t\t\treturn( false );\n\t\t} ");
      out.write("\n\t\tif (\"DSRepairPB_Close\" == sPB)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\treturn( true );\n\t\t} ");
      // Any button id other than Next at this point produces the unknown-button alert and a false
      // result.
      out.write("\n\t\tif (\"DSRepairPB_Next\" != sPB)\n\t\t{\n\t\t\talert( \"");
      out.print(JSPConduit.toScript( conduit.string( "DSRepair.InternalError.UnknownPB" )));
      out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
      // The fields are checked in the order user name, context, password; the first empty one
      // raises its alert, takes focus and stops validation.
      out.write("\n\t\tif (!(hasString( AuthenticationUserName.value )))\n\t\t{\n\t\t\t");
      out.write("\n\t\t\talert( \"");
      out.print(JSPConduit.toScript( conduit.string( "DSRepair.Error.NoUserName" )));
      out.write("\" );\n\t\t\tAuthenticationUserName.focus();\n\t\t\treturn( false );\n\t\t} ");
      // The context is not required when the upper-cased name is "SADMIN", so "sadmin" or "SAdmin"
      // can pass with an empty context. This matches the disconnected branch, which disables the
      // context field.
      out.write("\n\t\tvar userName = AuthenticationUserName.value;\n\t\tif ( userName.toUpperCase() != \"SADMIN\" && !(hasString( AuthenticationContext.value )))\n\t\t{\n\t\t\t");
      out.write("\n\t\t\talert( \"");
      out.print(JSPConduit.toScript( conduit.string( "DSRepair.Error.NoContext" )));
      out.write("\" );\n\t\t\tAuthenticationContext.focus();\n\t\t\treturn( false );\n\t\t} ");
      out.write("\n\t\tif (!(hasString( AuthenticationPassword.value )))\n\t\t{\n\t\t\t");
      out.write("\n\t\t\talert( \"");
      out.print(JSPConduit.toScript( conduit.string( "DSRepair.Error.NoPassword" )));
      out.write("\" );\n\t\t\tAuthenticationPassword.focus();\n\t\t\treturn( false );\n\t\t} ");
      // True is returned only when Next was pressed and every required field is filled.
      out.write("\n\t\treturn( true );\n\t} ");
      out.write("\n} ");
      out.write("\n");
    } catch( Throwable t ) {
    	// On failure, buffered output is cleared before the page context handles the exception,
    	// and the finally block releases the context.
    	out = _jspx_out;
    	if( out != null && out.getBufferSize() != 0 )
    		out.clearBuffer();
    	if( pageContext != null ) pageContext.handlePageException(t);
    } finally {
    	if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
