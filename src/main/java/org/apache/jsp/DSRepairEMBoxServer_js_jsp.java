/*
 * Writes a JavaScript script for one panel of a repair wizard that picks the server to connect to.
 * It fills default server values from request attributes and emits a flag for each cached
 * credential. It then emits four browser functions: one handles a server search, one initializes
 * the form, one is an empty help stub and one validates the panel. Per-request values and lookups
 * come from the JSPConduit bound to the request, and c.def/c.var checks decide which script
 * fragments are written. If anything throws, buffered output is discarded and the exception goes
 * to the page context's handler, and the page context is released in every case.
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

public class DSRepairEMBoxServer_js_jsp extends HttpJspBase
{
    private static Vector jspxIncludes;

    /**
     * Hands back the static jspxIncludes list, which is shared by every instance of this page
     * class.
     */
    public List getIncludes()
    {
        return jspxIncludes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
    {
        JspFactory jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter jspxOut = null;
        try
        {
            jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            // Arguments are the standard JSP page-context settings: no error page URL, a session
            // is required, an 8192-byte buffer and autoflush on.
            pageContext = jspxFactory.getPageContext(this, request, response,
				null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            jspxOut = out;

            out.write("\n");

	JSPConduit		c;


	// Every later c.var, c.def, c.set and c.string call reads or writes state held by this
	// request's conduit.
	c = JSPConduit.getJSPConduit( request );

      out.write("\nvar\tsServerDN_Default  = \"");
      // A DefaultServerDN2 attribute, when present, takes precedence over DefaultServerDN. If both
      // are missing, String.valueOf turns the null into the text "null" before it reaches
      // toScript.
      out.print( JSPConduit.toScript(String.valueOf( request.getAttribute( "DefaultServerDN2" ) == null ? request.getAttribute( "DefaultServerDN" ) : request.getAttribute( "DefaultServerDN2" ))));
      out.write("\";\nvar\tsServerIPA_Default = \"");
      out.print( JSPConduit.toScript(String.valueOf( request.getAttribute( "DefaultServerIPA2" ) == null ? request.getAttribute( "DefaultServerIPA" ) : request.getAttribute( "DefaultServerIPA2" ))));
      out.write("\";\n\n");
      out.write("\nvar aCachedServerKnownToIManager = new Array();\n\t");

	/* Emit, per cached credential, whether its server is known to iManager. */
	c.set( "ci", "0" );
	// The counter ci is kept in the conduit as a string and compared with the credential count.
	// For example, a count of "2" emits entries [0] and [1]. The default of "0" for a missing
	// count is set only further down, after this loop has run.
	while (c.lt( c.var("ci"), c.var("eMBox.Credential.Count") ))
	{
		// Builds the attribute name to look up. For example, ci "1" gives
		// "eMBox.Credential.1.KnownToIManager", and the next line reads the value stored under
		// that name.
		c.set( "cn", c.plus( c.plus( "eMBox.Credential.", c.var("ci") ), ".KnownToIManager" ) );
		c.set( "cv", c.var(c.var("cn")) );

      out.write("\n\t\taCachedServerKnownToIManager[");
      out.print( c.var( "ci" ) );
      // The browser compares against the literal "true", so an entry becomes boolean true only for
      // exactly that text; any other value, including "null", gives false.
      out.write("] = (\"true\" == \"");
      out.print( JSPConduit.toScript(String.valueOf( c.var( "cv" ) )) );
      out.write("\");\n\t\t");

		// Without this increment the condition never changes and the loop would not end.
		c.inc( "ci" );
	} /* WHILE ci */

      // Switches the connection-mode radio to serverFromDS and loads the chosen server into that
      // field, selected and focused.
      out.write("\nfunction handleServerSearch(\n\toWidget,\t");
      out.write("\n\tsServer)\t");
      out.write("\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\t");
      out.write("\n\t\tcheckRB( \"ConnectionMode\", \"serverFromDS\" );\n\n\t\t");
      out.write("\n\t\tServerFromDS.value = sServer;\n\t\tServerFromDS.select();\n\t\tServerFromDS.focus();\n\t} ");
      out.write("\n} ");
      out.write("\nfunction setFocusAndInitializeForm()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\toNavData;\n\t\tvar\tsServer;\n\n\n\t\t");
      out.write("\n\t\tinitializePanel_Common();\n\n\t\t");
      out.write("\n\t\tparent.window.bDSRepair_iManagerAuthenticated = true;\n\n\n\t\t");

		// Only a connected user gets an empty ServerFromDS prefilled with the default DN. For a
		// disconnected user that field is left as it is.
		if (!("true".equals( c.var( "User.disconnected" ) )))
		{

        out.write("\n\t\t\tsServer = ServerFromDS.value;\n\t\t\tif (!(hasString( sServer )))\n\t\t\t{\n\t\t\t\t");
        out.write("\n\t\t\t\tServerFromDS.value = sServerDN_Default;\n\t\t\t} ");

		} /* IF !User.disconnected */

      // The by-name field is prefilled with the default address whether or not the user is
      // disconnected.
      out.write("\n\t\tsServer = ServerFromName.value;\n\t\tif (!(hasString( sServer )))\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tServerFromName.value = sServerIPA_Default;\n\t\t} ");
      out.write("\n\t\tServerFromCache.selectedIndex =\n\t\t\t");

		// The default credential value is printed raw, without toScript, so it becomes a script
		// expression for the index. With no default, the last option in the list is selected.
		if (c.def( "eMBox.Credential.Default" ))
		{

        out.write("\n\t\t\t\t  ");
        out.print( c.var( "eMBox.Credential.Default" ));
        out.write(";\n\t\t\t");

		}
		else
		{

        /* No default credential: select the last entry. */
        out.write("(ServerFromCache.options.length - 1);\n\t\t\t");

		} /* ELSE */

		// A missing count is stored as "0" so that the equality test below treats it as having no
		// cached credentials.
		if (!(c.def( "eMBox.Credential.Count" )))
		{
			c.set( "eMBox.Credential.Count", "0" );
		} /* IF !c.def( "eMBox.Credential.Count" ) */
		if ("0".equals( c.var("eMBox.Credential.Count") ))
		{
			// When connected, this emits an if/else whose else branch is the block written next.
			// When disconnected, that block is emitted as a bare statement block, so by-name mode
			// is always chosen.
			if (!("true".equals( c.var( "User.disconnected" ) )))
			{

        out.write("\n\t\t\t\tif (hasString( ServerFromDS.value ))\n\t\t\t\t{\n\t\t\t\t\tcheckRB( \"ConnectionMode\", \"serverFromDS\" );\n\t\t\t\t    ServerFromDS.select();\n\t\t\t\t\tServerFromDS.focus();\n\t\t\t\t} ");
        out.write("\n\n\t\t\t\telse\n\t\t\t");

			} /* IF !User.disconnected */

        out.write("\n\t\t\t{\n\t\t\t\tcheckRB( \"ConnectionMode\", \"serverFromName\" );\n\t\t\t\tServerFromName.select();\n\t\t\t\tServerFromName.focus();\n\t\t\t} ");

		}
		else /* cached credentials present */
		{

        // With at least one cached credential, cache mode is selected regardless of the other
        // fields.
        out.write("\n\t\t\tcheckRB( \"ConnectionMode\", \"serverFromCache\" );\n\t\t\tServerFromCache.focus();\n\t\t");

		} /* ELSE */

      out.write("\n\t\taCaptionData = new Array();\n\t\taCaptionData[\"DSRepair_Banner_Text\"] =\n\t\t\t");

		// Only the first defined wizard key counts, checked in the order Basic, LogFile, Replica,
		// ReplicaRing, Schema, Server, Sync. That key's display name becomes the banner text.
		if (c.def( "DSRepair.Wizard.Basic" ))
		{

        out.write("      \"");
        out.print( JSPConduit.toScript(c.string( "DSRepair.Wizard.Basic.DisplayName" )));
        out.write("\";\n\t\t\t");

		}
		else if (c.def( "DSRepair.Wizard.LogFile" ))
		{

        out.write("    \"");
        out.print( JSPConduit.toScript(c.string( "DSRepair.Wizard.LogFile.DisplayName" )));
        out.write("\";\n\t\t\t");

		}
		else if (c.def( "DSRepair.Wizard.Replica" ))
		{

        out.write("    \"");
        out.print( JSPConduit.toScript(c.string( "DSRepair.Wizard.Replica.DisplayName" )));
        out.write("\";\n\t\t\t");

		}
		else if (c.def( "DSRepair.Wizard.ReplicaRing" ))
		{

        out.write("\"");
        out.print( JSPConduit.toScript(c.string( "DSRepair.Wizard.ReplicaRing.DisplayName" )));
        out.write("\";\n\t\t\t");

		}
		else if (c.def( "DSRepair.Wizard.Schema" ))
		{

        out.write("     \"");
        out.print( JSPConduit.toScript(c.string( "DSRepair.Wizard.Schema.DisplayName" )));
        out.write("\";\n\t\t\t");

		}
		else if (c.def( "DSRepair.Wizard.Server" ))
		{

        out.write("     \"");
        out.print( JSPConduit.toScript(c.string( "DSRepair.Wizard.Server.DisplayName" )));
        out.write("\";\n\t\t\t");

		}
		else if (c.def( "DSRepair.Wizard.Sync" ))
		{

        out.write("       \"");
        out.print( JSPConduit.toScript(c.string( "DSRepair.Wizard.Sync.DisplayName" )));
        out.write("\";\n\t\t\t");

		}

      // The header icon path is built from the conduit's modules URL.
      out.write("\n\t\taCaptionData[\"DSRepair_Header_Size\"]     = 1;\n\t\taCaptionData[\"DSRepair_Header_Big_0\"]    = true;\n\t\taCaptionData[\"DSRepair_Header_Bold_0\"]   = true;\n\t\taCaptionData[\"DSRepair_Header_Icon_0\"]   = \"");
      out.print( c.getModulesUrl() );
      out.write("/DSRepair/images/DSRepairSnapinIcon.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_0\"]   =\n\t\t\t");

		// Uses the same key order as the banner text, so the welcome line always belongs to the
		// same wizard as the banner.
		if (c.def( "DSRepair.Wizard.Basic" ))
		{

        out.write("      \"");
        out.print( JSPConduit.toScript(c.string( "DSRepair.Wizard.Basic.Welcome" )));
        out.write("\";\n\t\t\t");

		}
		else if (c.def( "DSRepair.Wizard.LogFile" ))
		{

        out.write("    \"");
        out.print( JSPConduit.toScript(c.string( "DSRepair.Wizard.LogFile.Welcome" )));
        out.write("\";\n\t\t\t");

		}
		else if (c.def( "DSRepair.Wizard.Replica" ))
		{

        out.write("    \"");
        out.print( JSPConduit.toScript(c.string( "DSRepair.Wizard.Replica.Welcome" )));
        out.write("\";\n\t\t\t");

		}
		else if (c.def( "DSRepair.Wizard.ReplicaRing" ))
		{

        out.write("\"");
        out.print( JSPConduit.toScript(c.string( "DSRepair.Wizard.ReplicaRing.Welcome" )));
        out.write("\";\n\t\t\t");

		}
		else if (c.def( "DSRepair.Wizard.Schema" ))
		{

        out.write("     \"");
        out.print( JSPConduit.toScript(c.string( "DSRepair.Wizard.Schema.Welcome" )));
        out.write("\";\n\t\t\t");

		}
		else if (c.def( "DSRepair.Wizard.Server" ))
		{

        out.write("     \"");
        out.print( JSPConduit.toScript(c.string( "DSRepair.Wizard.Server.Welcome" )));
        out.write("\";\n\t\t\t");

		}
		else if (c.def( "DSRepair.Wizard.Sync" ))
		{

        out.write("       \"");
        out.print( JSPConduit.toScript(c.string( "DSRepair.Wizard.Sync.Welcome" )));
        out.write("\";\n\t\t\t");

		}

      out.write("\n\t\tparent.window.DSRepair_BannerFrame.updateCaption( aCaptionData );\n\n\t\t");
      // The Finish button is turned off for this panel.
      out.write("\n\t\toNavData               = new Object();\n\t\toNavData.disableFinish = true;\n\t\tparent.window.DSRepair_NavigationFrame.updateNavigation( oNavData );\n\t} ");
      out.write("\n} ");
      out.write("\nfunction showHelp()\n{\n\t");
      out.write("\n} ");
      out.write("\nfunction validateForm_PerPanel()\n{\n\t");
      out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\tbIMS;\n\t\tvar\tiSI;\n\t\tvar\tsPB;\n\t\tvar\tsPort;\n\t\tvar\tsRB;\n\t\tvar\tsServer;\n\n\n\t\t");
      // Back and Close always pass and Finish is always refused. Any button other than Next raises
      // an internal-error alert.
      out.write("\n\t\tsPB = getPBClicked();\n\t\tif ((\"DSRepairPB_Back\"  == sPB) ||\n\t\t\t(\"DSRepairPB_Close\" == sPB))\n\t\t{\n\t\t\t");
      out.write("\n\t\t\treturn( true );\n\t\t} ");
      out.write("\n\t\tif (\"DSRepairPB_Finish\" == sPB)\n\t\t{\n\t\t\treturn( false );\n\t\t} ");
      out.write("\n\t\tif (\"DSRepairPB_Next\" != sPB)\n\t\t{\n\t\t\talert( \"");
      out.print( JSPConduit.toScript(c.string( "DSRepair.InternalError.UnknownPB" )));
      out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
      out.write("\n\t\tsRB = getRBSelected( \"ConnectionMode\" );\n\t\tif (\"serverFromDS\" == sRB)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tsServer = ServerFromDS.value;\n\t\t\tif (!(hasString( sServer )))\n\t\t\t{\n\t\t\t\t");
      out.write("\n\t\t\t\talert( \"");
      out.print( JSPConduit.toScript(c.string( "DSRepair.Error.NoServerDN" )));
      out.write("\" );\n\t\t\t\tServerFromDS.focus();\n\t\t\t\treturn( false );\n\t\t\t} ");
      // The chained assignment sets both targets to true, and the hidden field stores it as the
      // text "true".
      out.write("\n\t\t\tparent.window.bDSRepair_iManagerAuthenticated =\n\t\t\tDSRepair_Hidden_iManagerServer.value          = true;\n\n\n\t\t\t");
      out.write("\n\t\t\treturn( true );\n\t\t} ");
      out.write("\n\t\tif (\"serverFromCache\" == sRB)\n\t\t{\n\t\t\t");
      // The selected option index is used directly as the index into aCachedServerKnownToIManager.
      // The lookup therefore relies on option i of the list matching credential i.
      out.write("\n\t\t\tiSI                                         = ServerFromCache.selectedIndex;\n\t\t\tDSRepair_Hidden_CachedCredentialIndex.value = iSI;\n\n\t\t\t");
      out.write("\n\t\t\tbIMS                                          =  aCachedServerKnownToIManager[iSI];\n\t\t\tparent.window.bDSRepair_iManagerAuthenticated =  bIMS;\n\t\t\tDSRepair_Hidden_iManagerServer.value          = (bIMS ? \"true\" : \"false\");\n\n\t\t\t");
      out.write("\n\t\t\treturn( true );\n\t\t} ");
      out.write("\n\t\tif (\"serverFromName\" != sRB)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\talert( \"");
      out.print( JSPConduit.toScript(c.string( "DSRepair.InternalError.UnknownRB" )));
      out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
      // An empty port becomes "443", and it is written back into the Port field just before the
      // function returns true.
      out.write("\n\t\tsPort = Port.value;\n\t\tif (!(hasString( sPort )))\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tsPort = \"443\";\n\t\t} ");
      out.write("\n\t\tsServer = ServerFromName.value;\n\t\tif (!(hasString( sServer )))\n\t\t{\n\t\t\t");
      out.write("\n\t\t\talert( \"");
      out.print( JSPConduit.toScript(c.string( "DSRepair.Error.NoServerName" )));
      out.write("\" );\n\t\t\tServerFromName.focus();\n\t\t\treturn( false );\n\t\t} ");
      // The comparison ignores case, so "HOST" matches a default of "host". On a mismatch, the
      // server is compared with element 2 of what parseLogin returns for the user's name and full
      // name.
      out.write("\n\t\tbIMS =\n\t\t\t(String( sServer            ).toLowerCase() ==\n\t\t\t String( sServerIPA_Default ).toLowerCase());\n\n\t\tif (!bIMS)\n\t\t{\n\t\t\tvar ap;\n\n\n\t\t\tap   = parseLogin( \"");
      out.print( JSPConduit.toScript(String.valueOf( c.var("User.name") )) );
      out.write("\", \"");
      out.print( JSPConduit.toScript(String.valueOf( c.var("User.fullName") )) );
      out.write("\" );\n\t\t\tbIMS =\n\t\t\t\t(String( sServer ).toLowerCase() ==\n\t\t\t\t String( ap[2]   ).toLowerCase());\n\t\t} ");
      out.write("\n\n\t\tparent.window.bDSRepair_iManagerAuthenticated =  bIMS;\n\t\tDSRepair_Hidden_iManagerServer.value          = (bIMS ? \"true\" : \"false\");\n\n\n\t\t");
      out.write("\n\t\tPort.value = sPort;\n\n\n\t\t");
      out.write("\n\t\treturn( true );\n\t} ");
      out.write("\n} ");
      out.write("\n");
        }
        catch (Throwable t)
        {
            // Buffered output is cleared before the exception is handled, so partial script is not
            // sent to the browser. The size check skips unbuffered writers, whose buffer cannot be
            // cleared.
            out = jspxOut;
            if (out != null && out.getBufferSize() != 0)
            {
                out.clearBuffer();
            }
            if (pageContext != null)
            {
                pageContext.handlePageException(t);
            }
        }
        finally
        {
            if (jspxFactory != null)
            {
                // Runs on success and on failure alike, so the page context obtained from the
                // factory is always released.
                jspxFactory.releasePageContext(pageContext);
            }
        }
    }
}
