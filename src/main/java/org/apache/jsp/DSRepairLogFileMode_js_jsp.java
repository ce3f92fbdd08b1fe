/*
 * Writes the browser-side JavaScript for the DSRepair wizard panel where a log file mode is chosen
 * with the LogFileMode radio buttons, splicing localized strings and session values from a
 * JSPConduit into the script. When the panel loads, setFocusAndInitializeForm focuses the selected
 * radio button, fills the banner caption and calls validateNavWithRB, which enables Finish for
 * logfileOpen and Next for logfileOptions. On submit, validateForm_PerPanel copies the mode into a
 * hidden field, acts on the clicked button and, for logfileOpen, stores the filter and emits the
 * activity-styles output. Two other server pages are included at the points in the script where
 * their output must land.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class DSRepairLogFileMode_js_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Same page lifecycle as the other panels: set up the context, write the script, discard
     * buffered output and pass the error on if anything throws, and release the context in
     * finally.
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
            // No error page, session enabled, an 8192-byte buffer and autoflush.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write('\n');

JSPConduit c = JSPConduit.getJSPConduit( request );

            out.write("\nfunction setFocusAndInitializeForm()\n{\n\t");
            out.write("\n\t");
            // The Init include is written as the first statement of setFocusAndInitializeForm, so
            // its output ends up inside that function body; flush is true, so text written so far
            // is flushed before the included output to keep both in order.
            JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairActivityStyles_Init_inc.jsp"), out, true);
            out.write("\n\n\n\t");
            out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\tap;\n\t\tvar\teRB;\n\t\tvar\toNavData;\n\n\n\t\t");
            out.write("\n\t\tinitializePanel_Common();\n\n\n\t\t");
            // Focus moves only when a selected radio element is returned.
            out.write("\n\t\teRB = getRBSelected_Element( \"LogFileMode\" );\n\t\tif (null != eRB )\n\t\t{\n\t\t\t");
            out.write("\n\t\t\teRB.focus();\n\t\t} ");
            out.write("\n\t\taCaptionData = new Array();\n\t\taCaptionData[\"DSRepair_Banner_Text\"]     = \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.Wizard.LogFile.DisplayName" ) ) );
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
            // Finish starts disabled; validateNavWithRB then sets Finish and Next from the current
            // selection, so a preselected logfileOpen enables Finish again.
            out.write("\n\t\toNavData               = new Object();\n\t\toNavData.disableFinish = true;\n\t\tparent.window.DSRepair_NavigationFrame.updateNavigation( oNavData );\n\t\tvalidateNavWithRB();\n\t} ");
            out.write("\n} ");
            out.write("\nfunction showHelp()\n{\n\trunHelp( \"logfileoptions.html\" );\n} ");
            out.write("\nfunction validateForm_PerPanel()\n{\n\t");
            out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\tsPB;\n\t\tvar\tsRB;\n\n\n\t\t");
            // The mode is stored before the button is checked, so a Back or Close submit still
            // carries the current choice in DSRepair_Hidden_RepairMode.
            out.write("\n\t\tsRB = getRBSelected( \"LogFileMode\" );\n\t\tDSRepair_Hidden_RepairMode.value = sRB;\n\n\n\t\t");
            // Back runs performBack and blocks the submit; Close allows it; any button other than
            // Finish or Next shows an internal error and blocks it.
            out.write("\n\t\tsPB = getPBClicked();\n\t\tif (\"DSRepairPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
            out.write("\n\t\tif (\"DSRepairPB_Close\" == sPB)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\treturn( true );\n\t\t} ");
            out.write("\n\t\tif ((\"DSRepairPB_Finish\" != sPB) &&\n\t\t\t(\"DSRepairPB_Next\"   != sPB))\n\t\t{\n\t\t\talert( \"");
            out.print( JSPConduit.toScript( c.string( "DSRepair.InternalError.UnknownPB" ) ) );
            out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
            // Only the logfileOpen mode sets a filter and shows activity; other modes fall through
            // to return true.
            out.write("\n\t\tif (\"logfileOpen\" == sRB)\n\t\t{\n\t\t\tvar\tsFilter;\n\n\n\t\t\t");

				// On the server, an undefined DSRepair.eMTools.Count is first set to "0". When the
				// count is "0" the script reads the filter from the logFileFilter field; otherwise
				// it reads logFileFilterSelect, where index 0 gives an empty filter and any other
				// index uses that option's text.
				if( !c.def( "DSRepair.eMTools.Count" ) )
					c.set( "DSRepair.eMTools.Count", "0" );
				if( "0".equals( c.var( "DSRepair.eMTools.Count" ) ) )
				{

            out.write("\n\t\t\t\tsFilter = logFileFilter.value;\n\n\t\t\t");

				}
				else
				{

            out.write("\n\t\t\t\tif (0 == logFileFilterSelect.selectedIndex)\n\t\t\t\t\t sFilter = \"\";\n\t\t\t\telse sFilter = logFileFilterSelect.options[logFileFilterSelect.selectedIndex].text;\n\t\t\t");

				}

            out.write("\n\t\t\tDSRepair_Hidden_Filter.value = sFilter;\n\n\t\t\t");
            // The activity index and status key are set on the conduit before the Show page is
            // included, so they are in place when that include runs.
            c.set( "DSRepair.ActivityStyles.Activity.Index", "0" );
			c.set( "DSRepair.ActivityStyles.Activity.Status", "DSRepair.LogFileMode.Status.ReadingLogfile" );
			
            out.write("\n\t\t\t");
            // Included inside the logfileOpen block, so its output becomes part of that branch of
            // the script.
            JspRuntimeLibrary.include(request, response, c.getPath("DSRepair/DSRepairActivityStyles_Show_inc.jsp"), out, true);
            out.write("\n\t\t} // if\n\n\n\t\t");
            out.write("\n\t\treturn( true );\n\t} ");
            out.write("\n} ");
            // validateNavWithRB leaves the navigation unchanged for any value other than the two
            // known modes, including no selection. For logfileOpen bDF is false, so Finish is
            // enabled and Next disabled; logfileOptions gives the reverse.
            out.write("\nfunction validateNavWithRB()\n{\n\tvar\tbDF;\n\tvar\toND;\n\tvar\tsRB;\n\n\n\t");
            out.write("\n\tsRB   = getRBSelected( \"LogFileMode\" );\n\tif      (\"logfileOpen\"    == sRB) bDF = false;\n\telse if (\"logfileOptions\" == sRB) bDF = true;\n\telse return;\n\n\n\t");
            out.write("\n\toND = new Object();\n\toND.disableFinish =   bDF\n\toND.disableNext   = (!bDF);\n\tparent.window.DSRepair_NavigationFrame.modifyNavigation( oND );\n} ");
            out.write('\n');
        } catch (Throwable t) {
            // The writer is reset and its buffer cleared before the error is passed to the page
            // context, if one was created.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
