/*
 * Writes the JavaScript for the schema tree-name panel as the response text. It defines an
 * initializer that selects and focuses the SchemaTargetTreeName field, sends a caption array to
 * the banner frame and disables Next in the navigation frame. It also defines an empty showHelp
 * and a per-panel validator. Localized text comes from c.string and request values from c.var;
 * each is wrapped by JSPConduit.toScript because it lands inside a double-quoted script literal.
 * The emitted script calls getMainDSRepairForm, initializePanel_Common, getPBClicked, performBack
 * and hasString, so whichever page embeds it has to define them.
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

public class DSRepairSchemaTreeName_js_jsp extends HttpJspBase {
	private static Vector	includes;
	public List getIncludes(){ return includes; }


	/**
	 * Gets a page context and writes the script through its writer. The finally block hands the
	 * context back to the factory whether the writing succeeds or throws.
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
			// The arguments are: no error page URL, a session, an 8192-character buffer and
			// autoflush on. The buffer is what lets the catch block discard output that has not
			// yet been sent.
			pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config      = pageContext.getServletConfig();
			session     = pageContext.getSession();
			out         = pageContext.getOut();
            // The writer fetched here is kept separately so the catch block works on this writer,
            // not on whatever out holds when the failure happens.
            savedOut    = out;

			out.write("\n");


// The conduit is bound to this request and supplies every localized string and form value printed
// below, so it has to be obtained before the first print.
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
			out.write("\n\t\t");
			out.write("\n\t\tSchemaTargetTreeName.select();");
			out.write("\n\t\tSchemaTargetTreeName.focus();");
			out.write("\n");
			out.write("\n");
			out.write("\n\t\t");
			out.write("\n\t\taCaptionData = new Array();");
			out.write("\n\t\taCaptionData[\"DSRepair_Banner_Text\"]     = \"");
				out.print( JSPConduit.toScript( c.string( "DSRepair.Wizard.Schema.DisplayName" ) ) );
			out.write("\";");
			out.write("\n\t ");


// The "Server" info block is shown divided into its pieces,
// i.e. "Server=" and "Port=".


			out.write("\n\t\taCaptionData[\"DSRepair_Header_Size\"]     = 2;");
			out.write("\n\t\taCaptionData[\"DSRepair_Header_Icon_0\"]   = \"");
				out.print( c.getModulesUrl() );
			// The modules URL is printed raw, with no toScript wrapping, into the first literal,
			// and the script joins the two literals at run time. For example, a prefix P gives
			// "P/DSRepair/images" + "/DSRepairNCPServer.gif".
			out.write("/DSRepair/images\" + \"/DSRepairNCPServer.gif\";");
			out.write("\n\t\taCaptionData[\"DSRepair_Header_Item_0\"]   = \"");
				// c.var reads a request value rather than a localized string, so the header shows
				// the server the user entered, beside the localized "Server" label from c.string.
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
			out.write("\n\t\toNavData             = new Object();");
			// Next stays disabled on this panel. The navigation data sets nothing else here.
			out.write("\n\t\toNavData.disableNext = true;");
			out.write("\n\t\tparent.window.DSRepair_NavigationFrame.updateNavigation( oNavData );");
			out.write("\n\t} ");
			out.write("\n} ");
			out.write("\nfunction showHelp()");
			out.write("\n{");
			out.write("\n\t");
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
			// The checks run in order. Back calls performBack and returns false. Close returns
			// true with no field check. Any button other than Finish or Next alerts and returns
			// false.
			out.write("\n\t\tsPB = getPBClicked();");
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
			// The empty-name check is reached only for Finish and Next, so Back and Close never
			// show this alert.
			out.write("\n\t\tif (!(hasString( SchemaTargetTreeName.value )))");
			out.write("\n\t\t{");
			out.write("\n\t\t\t");
			out.write("\n\t\t\talert( \"");
				out.print( JSPConduit.toScript( c.string( "DSRepair.Error.NoSchemaTreeName" ) ) );
			out.write("\" );");
			out.write("\n\t\t\treturn( false );");
			out.write("\n\t\t} ");
			out.write("\n\t\treturn( true );");
			out.write("\n\t} ");
			out.write("\n} ");
			out.write("\n");
		} catch (Throwable t) {
			// Restores the writer from the try block. If that writer is buffered, the partly
			// written script still in the buffer is dropped before the page context reports the
			// failure.
			out = savedOut;
			if (out != null && out.getBufferSize() != 0) out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs on success and on failure. A null factory means getDefaultFactory was never
			// reached or returned nothing, so there is no context to release.
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}
}
