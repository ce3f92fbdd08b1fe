/*
 * Writes, on each request, the browser-side JavaScript for the DSRepair wizard panel where local
 * repair options are picked with twelve checkboxes, splicing localized strings and request or
 * session values from a JSPConduit into the script text. When the panel loads,
 * setFocusAndInitializeForm sets the boxes to their defaults through resetCBs, fills the banner
 * caption and disables Next in the navigation frame. Each time a box changes, validateCBs keeps
 * the boxes consistent with one another, using checkCount to stop the last checked box from being
 * cleared. validateForm_PerPanel decides from the clicked push button whether the form may be
 * submitted.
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

public class DSRepairLocalOptions_js_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Sets up the page context, writes the script in order and, on any Throwable, discards
     * whatever output is still buffered and passes the error to the page context; the finally
     * block releases the page context whether writing succeeded or not.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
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
            // Arguments: no error page URL, the page takes part in a session, an 8192-byte buffer
            // and autoflush, so output longer than the buffer is flushed rather than overflowing.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write('\n');

// The conduit supplies localized text through string(), request or session values through var()
// and the modules URL; every value placed inside a quoted script string below goes through
// toScript first, except the modules URL, which is printed as it is.
JSPConduit c = JSPConduit.getJSPConduit(request);

            // checkCount walks these twelve names, one for each checkbox on the panel.
            out.write("\nvar\taCBs =\n[\n\t\"checkLocalRefs\",\n\t\"lockDB\",\n\t\"maintainOriginal\",\n\t\"performDBSCheck\",\n\t\"performICheck\",\n\t\"performTreeCheck\",\n\t\"rebuildEntire\",\n\t\"rebuildSchema\",\n\t\"reclaimFreeSpace\",\n\t\"repairLocalReplicas\",\n\t\"useTempDB\",\n\t\"validateSyntax\"\n]; ");
            // checkCount counts the checked boxes named in aCBs; a name that getDSRepairElement
            // cannot resolve is skipped, not counted, so if no box is found the result is 0.
            out.write("\nfunction checkCount()\n{\n\tvar\tcCount;\n\tvar\ti;\n\tvar\tiCBs;\n\tvar\teCB;\n\n\n\t");
            out.write("\n\tcCount = 0;\n\tiCBs   = aCBs.length;\n\tfor (i = 0; i ");
            out.write("< iCBs; i += 1)\n\t{\n\t\t");
            out.write("\n\t\teCB = getDSRepairElement( aCBs[i] );\n\t\tif (null != eCB)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\tif (eCB.checked)\n\t\t\t{\n\t\t\t\t");
            out.write("\n\t\t\t\tcCount += 1;\n\t\t\t} ");
            out.write("\n\t\t} ");
            out.write("\n\t} ");
            out.write("\n\treturn( cCount );\n} ");
            // resetCBs clears the six options tied to locking or rebuilding and checks the other
            // six, which passes every rule in validateCBs: rebuildEntire may stay on without
            // lockDB because performDBSCheck is on, and performDBSCheck and performICheck are not
            // both on.
            out.write("\nfunction resetCBs()\n{\n\t");
            // Inside with, the bare checkbox names below resolve as fields of the main form.
            out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\t");
            out.write("\n\t\tlockDB.checked           =\n\t\tmaintainOriginal.checked =\n\t\tperformICheck.checked    =\n\t\trebuildSchema.checked    =\n\t\treclaimFreeSpace.checked =\n\t\tuseTempDB.checked        = false;\n\n\t\t");
            out.write("\n\t\tcheckLocalRefs.checked      =\n\t\tperformDBSCheck.checked     =\n\t\tperformTreeCheck.checked    =\n\t\trebuildEntire.checked       =\n\t\trepairLocalReplicas.checked =\n\t\tvalidateSyntax.checked      = true;\n\t} ");
            out.write("\n} ");
            out.write("\nfunction setFocusAndInitializeForm()\n{\n\t");
            out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\toNavData;\n\n\n\t\t");
            // Common panel setup runs before the defaults are applied, and both come before the
            // banner and navigation frames are updated.
            out.write("\n\t\tinitializePanel_Common();\n\n\t\t");
            out.write("\n\t\tresetCBs();\n\n\n\t\t");
            // The caption has a title, a help button and a header of size 2 whose two entries are
            // the server and the port, each given an icon under the modules URL, the value from
            // var() and a localized type label.
            out.write("\n\t\taCaptionData = new Array();\n\t\taCaptionData[\"DSRepair_Banner_Text\"]     = \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.Wizard.Basic.DisplayName" ) ) );
            out.write("\";\n\t\taCaptionData[\"DSRepair_Banner_ShowHelp\"] = true;\n\t\taCaptionData[\"DSRepair_Header_Size\"]     = 2;\n\t\taCaptionData[\"DSRepair_Header_Icon_0\"]   = \"");
            out.print( c.getModulesUrl() );
            out.write("/DSRepair/images\" + \"/DSRepairNCPServer.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_0\"]   = \"");
            out.print( JSPConduit.toScript( c.var( "DSRepair_Hidden_Server" ) ) );
            out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_0\"]   = \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.Common.Server" ) ) );
            out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Icon_1\"]   = \"");
            out.print( c.getModulesUrl() );
            out.write("/DSRepair/images\" + \"/DSRepairPort.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_1\"]   = \"");
            out.print( JSPConduit.toScript( c.var( "DSRepair_Hidden_Port" ) ) );
            out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_1\"]   = \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.Common.Port" ) ) );
            out.write("\";\n\t\tparent.window.DSRepair_BannerFrame.updateCaption( aCaptionData );\n\n\t\t");
            // Only disableNext is set on the object passed to updateNavigation, so Next is
            // disabled while this panel shows; focus then goes to lockDB.
            out.write("\n\t\toNavData             = new Object();\n\t\toNavData.disableNext = true;\n\t\tparent.window.DSRepair_NavigationFrame.updateNavigation( oNavData );\n        lockDB.focus();\n\t} ");
            out.write("\n} ");
            out.write("\nfunction showHelp()\n{\n\t");
            out.write("\n\trunHelp( \"localrepairoptions.html\" );\n} ");
            // validateCBs receives the name of the box that just changed, reads its new state and
            // adjusts dependent boxes, showing a localized alert for each adjustment. Example:
            // checking useTempDB while lockDB is clear checks lockDB and shows DefaultToLockDB.
            out.write("\nfunction validateCBs(\n\tsCB)\t");
            out.write("\n{\n\t");
            out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\tbChecked;\n\n\n\t\t");
            // A name with no matching element is reported as an internal error and nothing else is
            // changed.
            out.write("\n\t\teCB = getDSRepairElement( sCB );\n\t\tif (null == eCB)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\talert( \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.InternalError.UnknownCB" ) ) );
            out.write("\" );\n\t\t\treturn;\n\t\t} ");
            // Clearing the last checked box is refused by checking rebuildSchema instead. Example:
            // if validateSyntax was the only box on and is cleared, checkCount returns 0,
            // rebuildSchema is checked and the function returns before any per-box rule runs.
            out.write("\n\t\tbChecked = eCB.checked;\n\t\tif ((!bChecked) && (0 == checkCount()))\n\t\t{\n\t\t\t");
            out.write("\n\t\t\talert( \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.LocalOptions.DefaultToSchema" ) ) );
            out.write("\" );\n\n\t\t\trebuildSchema.checked = true;\n\t\t\treturn;\n\t\t} ");
            out.write("\n\t\tif (\"lockDB\" == sCB)\n\t\t{\n\t\t\t");
            // Clearing lockDB clears the four options that need it, and also clears rebuildEntire
            // when neither performDBSCheck nor performICheck is on; a single DefaultToNoLock alert
            // covers both cases.
            out.write("\n\t\t\tif (!bChecked)\n\t\t\t{\n\t\t\t\tvar\tbAlert;\n\n\n\t\t\t\t");
            out.write("\n\t\t\t\tbAlert = false;\n\t\t\t\tif (rebuildSchema.checked    ||\n\t\t\t\t\tuseTempDB.checked        ||\n\t\t\t\t\tmaintainOriginal.checked ||\n\t\t\t\t\treclaimFreeSpace.checked)\n\t\t\t\t{\n\t\t\t\t\tbAlert                   = true;\n\t\t\t\t\trebuildSchema.checked    =\n\t\t\t\t\tuseTempDB.checked        =\n\t\t\t\t\tmaintainOriginal.checked =\n\t\t\t\t\treclaimFreeSpace.checked = false;\n\t\t\t\t} ");
            out.write("\n\n\t\t\t\tif ((!performDBSCheck.checked) &&\n\t\t\t\t\t(!performICheck.checked)   &&\n\t\t\t\t\t  rebuildEntire.checked)\n\t\t\t\t{\n\t\t\t\t\tbAlert                = true;\n\t\t\t\t\trebuildEntire.checked = false;\n\t\t\t\t} ");
            out.write("\n\t\t\t\tif (bAlert)\n\t\t\t\t{\n\t\t\t\t\t");
            out.write("\n\t\t\t\t\talert( \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.LocalOptions.DefaultToNoLock" ) ) );
            out.write("\" );\n\t\t\t\t} ");
            // The clears above can leave every box unchecked, so the count is taken again and
            // rebuildSchema is checked when it reaches 0.
            out.write("\n\t\t\t\tif (0 == checkCount())\n\t\t\t\t{\n\t\t\t\t\t");
            out.write("\n\t\t\t\t\talert( \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.LocalOptions.DefaultToSchema" ) ) );
            out.write("\" );\n\n\t\t\t\t\trebuildSchema.checked = true;\n\t\t\t\t\treturn;\n\t\t\t\t} ");
            out.write("\n\t\t\t} ");
            out.write("\n\t\t} ");
            // Checking any of these four options while lockDB is clear also checks lockDB.
            out.write("\n\n\n\t\telse if (\n\t\t\t(\"rebuildSchema\"    == sCB) ||\n\t\t\t(\"useTempDB\"        == sCB) ||\n\t\t\t(\"maintainOriginal\" == sCB) ||\n\t\t\t(\"reclaimFreeSpace\" == sCB))\n\t\t{\n\t\t\t");
            out.write("\n\t\t\tif (bChecked && (!lockDB.checked))\n\t\t\t{\n\t\t\t\t");
            out.write("\n\t\t\t\talert( \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.LocalOptions.DefaultToLockDB" ) ) );
            out.write("\" );\n\t\t\t\tlockDB.checked = true;\n\t\t\t} ");
            out.write("\n\t\t} ");
            // rebuildEntire needs lockDB only when neither performDBSCheck nor performICheck is
            // checked.
            out.write("\n\n\n\t\telse if (\"rebuildEntire\" == sCB)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\tif (bChecked && (!lockDB.checked))\n\t\t\t{\n\t\t\t\t");
            out.write("\n\t\t\t\tif ((!performDBSCheck.checked) &&\n\t\t\t\t\t(!performICheck.checked))\n\t\t\t\t{\n\t\t\t\t\t");
            out.write("\n\t\t\t\t\talert( \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.LocalOptions.DefaultToLockDB" ) ) );
            out.write("\" );\n\t\t\t\t\tlockDB.checked = true;\n\t\t\t\t} ");
            out.write("\n\t\t\t} ");
            out.write("\n\t\t} ");
            // performDBSCheck and performICheck exclude each other: checking one clears the other.
            // Clearing one while the other is also off leaves rebuildEntire needing lockDB, so
            // lockDB is checked if it is clear.
            out.write("\n\n\n\t\telse if (\"performDBSCheck\" == sCB)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\tif (bChecked)\n\t\t\t{\n\t\t\t\t");
            out.write("\n\t\t\t\tif (performICheck.checked)\n\t\t\t\t{\n\t\t\t\t\t");
            out.write("\n\t\t\t\t\talert( \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.LocalOptions.DefaultToCantICheck" ) ) );
            out.write("\" );\n\t\t\t\t\tperformICheck.checked = false;\n\t\t\t\t} ");
            out.write("\n\t\t\t} ");
            out.write("\n\n\t\t\telse\n\t\t\t{\n\t\t\t\t");
            out.write("\n\t\t\t\tif ((!performICheck.checked) &&\n\t\t\t\t\trebuildEntire.checked    &&\n\t\t\t\t\t(!lockDB.checked))\n\t\t\t\t{\n\t\t\t\t\t");
            out.write("\n\t\t\t\t\talert( \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.LocalOptions.DefaultToLockDB" ) ) );
            out.write("\" );\n\t\t\t\t\tlockDB.checked = true;\n\t\t\t\t} ");
            out.write("\n\t\t\t} ");
            out.write("\n\t\t} ");
            // Mirror of the performDBSCheck branch with the roles of the two checks swapped.
            out.write("\n\n\n\t\telse if (\"performICheck\" == sCB)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\tif (bChecked)\n\t\t\t{\n\t\t\t\t");
            out.write("\n\t\t\t\tif (performDBSCheck.checked)\n\t\t\t\t{\n\t\t\t\t\t");
            out.write("\n\t\t\t\t\talert( \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.LocalOptions.DefaultToCantDBSCheck" ) ) );
            out.write("\" );\n\t\t\t\t\tperformDBSCheck.checked = false;\n\t\t\t\t} ");
            out.write("\n\t\t\t} ");
            out.write("\n\n\t\t\telse\n\t\t\t{\n\t\t\t\t");
            out.write("\n\t\t\t\tif ((!performDBSCheck.checked) &&\n\t\t\t\t\trebuildEntire.checked      &&\n\t\t\t\t\t(!lockDB.checked))\n\t\t\t\t{\n\t\t\t\t\t");
            out.write("\n\t\t\t\t\talert( \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.LocalOptions.DefaultToLockDB" ) ) );
            out.write("\" );\n\t\t\t\t\tlockDB.checked = true;\n\t\t\t\t} ");
            out.write("\n\t\t\t} ");
            out.write("\n\t\t} ");
            // These four boxes have no dependencies, so only the count check above applies to
            // them.
            out.write("\n\n\n\t\telse if (\n\t\t\t(\"performTreeCheck\"    == sCB) ||\n\t\t\t(\"repairLocalReplicas\" == sCB) ||\n\t\t\t(\"validateSyntax\"      == sCB) ||\n\t\t\t(\"checkLocalRefs\"      == sCB))\n\t\t{\n\t\t\t");
            out.write("\n\t\t} ");
            out.write("\n\n\n\t\telse\n\t\t{\n\t\t\t");
            out.write("\n\t\t\talert( \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.InternalError.UnknownCB" ) ) );
            out.write("\" );\n\t\t\treturn;\n\t\t} ");
            out.write("\n\t} ");
            out.write("\n} ");
            // Back runs performBack and returns false, so the form is not submitted; Close returns
            // true; Finish and Next return true; any other button shows an internal error and
            // returns false. The checkbox states are not examined here.
            out.write("\nfunction validateForm_PerPanel()\n{\n\t");
            out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\tsPB;\n\n\n\t\t");
            out.write("\n\t\tsPB = getPBClicked();\n\t\tif (\"DSRepairPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
            out.write("\n\t\tif (\"DSRepairPB_Close\" == sPB)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\treturn( true );\n\t\t} ");
            out.write("\n\t\tif ((\"DSRepairPB_Finish\" != sPB) &&\n\t\t\t(\"DSRepairPB_Next\"   != sPB))\n\t\t{\n\t\t\talert( \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.InternalError.UnknownPB" ) ) );
            out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
            out.write("\n\t\treturn( true );\n\t} ");
            out.write("\n} ");
            out.write('\n');
        } catch (Throwable t) {
            // out is reset to the page's own writer before the buffer is cleared, and the error is
            // handed on only if a page context was created.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releasing the page context returns it to the factory whether the try block finished
            // or threw.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
