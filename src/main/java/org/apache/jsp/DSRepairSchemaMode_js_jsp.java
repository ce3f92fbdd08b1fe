/*
 * Writes the JavaScript for the schema repair mode panel as text: setFocusAndInitializeForm,
 * showHelp, validateForm_PerPanel and validateNavWithRB. Localized strings and request variables
 * are read from the request's JSPConduit and passed through toScript before being placed inside
 * script string literals. One server-side test decides whether the declare-new-epoch confirmation
 * prompt is written at all. In the emitted validateNavWithRB, only schemaImportRemote disables
 * Finish and enables Next, every other known mode does the opposite, and an unknown mode leaves
 * the navigation bar unchanged. The schema mode page includes this output inside its SCRIPT
 * element.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Holds no per-request state; each call to _jspService gets its own page context and writer.
 */
public class DSRepairSchemaMode_js_jsp extends HttpJspBase {


  private static java.util.Vector jspIncludes;

  /**
   * Returns the shared static vector as a List, so every instance sees the same object.
   */
  public java.util.List getIncludes() {
    return jspIncludes;
  }

  /**
   * Sets up a page context, writes the script text, and on any Throwable discards buffered output
   * and hands the error to the page context. The context is released in every case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory      _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession     session = null;
    ServletContext  application = null;
    ServletConfig   config = null;
    JspWriter       out = null;
    Object          page = this;
    JspWriter       _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // When this page runs through an include, the servlet container ignores header changes, so
      // this content type only takes effect if the page is requested directly.
      response.setContentType("text/html;charset=utf-8");
      // The arguments are: no error page URL, a session is required, an 8192-character buffer, and
      // auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept aside so the catch block can recover the page context's writer even if out has been
      // reassigned.
      _jspx_out = out;


      {out.write("\n");}

      // The conduit serves localized strings through string(), request variables through var(),
      // and scratch values through set().
      JSPConduit c = JSPConduit.getJSPConduit( request );

      // function setFocusAndInitializeForm
      {out.write("\nfunction setFocusAndInitializeForm()\n{\n\t");}
      {out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\tap;\n\t\tvar\teRB;\n\t\tvar\toNavData;\n\n\n\t\t");}

      // Initialize global panel data
      {out.write("\n\t\tinitializePanel_Common();\n\n\n\t\t");}

      // Focus to the selected radio button
      {out.write("\n\t\teRB = getRBSelected_Element( \"SchemaMode\" );\n\t\tif (null != eRB )\n\t\t{\n\t\t\t");}
      {out.write("\n\t\t\teRB.focus();\n\t\t} ");}

      // Set caption information
      {out.write("\n\t\taCaptionData = new Array();\n\t\taCaptionData[\"DSRepair_Banner_Text\"]     = \"");}
      {out.print(JSPConduit.toScript( c.string( "DSRepair.Wizard.Schema.DisplayName" ) ));}
      {out.write("\";\n\t\taCaptionData[\"DSRepair_Banner_ShowHelp\"] = true;\n\t\taCaptionData[\"DSRepair_Header_Size\"]     = 2;\n\t\taCaptionData[\"DSRepair_Header_Icon_0\"]   = \"");}
      {out.print(c.getModulesUrl());}
      {out.write("/DSRepair/images\" + \"/DSRepairNCPServer.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_0\"]   = \"");}
      {out.print(JSPConduit.toScript( c.var( "DSRepair_Hidden_Server" ) ));}
      {out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_0\"]   = \"");}
      {out.print(JSPConduit.toScript( c.string( "DSRepair.Common.Server" ) ));}
      {out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Icon_1\"]   = \"");}
      {out.print(c.getModulesUrl());}
      {out.write("/DSRepair/images\" + \"/DSRepairPort.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_1\"]   = \"");}
      {out.print(JSPConduit.toScript( c.var( "DSRepair_Hidden_Port" ) ));}
      {out.write("\";\n\t\taCaptionData[\"DSRepair_Header_Type_1\"]   = \"");}
      {out.print(JSPConduit.toScript( c.string( "DSRepair.Common.Port" ) ));}
      {out.write("\";\n\t\tparent.window.DSRepair_BannerFrame.updateCaption( aCaptionData );\n\n\t\t");}

      // Update navigation information
      {out.write("\n\t\toNavData               = new Object();\n\t\toNavData.disableFinish = true;\n\t\tparent.window.DSRepair_NavigationFrame.updateNavigation( oNavData );\n\t\tvalidateNavWithRB();\n\t} ");}
      {out.write("\n} ");}

      // function showHelp: show help per panel
      {out.write("\nfunction showHelp()\n{\n\t");}
      {out.write("\n\trunHelp( \"schemarepairoptions.html\" );\n} ");}

      // function validateForm_PerPanel: validate panel information by panel
      {out.write("\nfunction validateForm_PerPanel()\n{\n\t");}
      {out.write("\n\twith (getMainDSRepairForm())\n\t{\n\t\tvar\tsPB;\n\t\tvar\tsRB;\n\n\n\t\t");}

      // Save selected radio button
      {out.write("\n\t\tsRB = getRBSelected( \"SchemaMode\" );\n\t\tDSRepair_Hidden_RepairMode.value = sRB;\n\n\n\t\t");}

      // Make sure we entered here by a PB that we know about
      {out.write("\n\t\tsPB = getPBClicked();\n\t\tif (\"DSRepairPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");}

      // Close, no more user input required
      {out.write("\n\t\tif (\"DSRepairPB_Close\" == sPB)\n\t\t{\n\t\t\t");}
      {out.write("\n\t\t\treturn( true );\n\t\t} ");}

      // Advanced operations toggle
      {out.write("\n\t\tif (\"DSRepairPB_Advanced\" == sPB)\n\t\t{\n\t\t\t");}
      {out.write("\n\t\t\tDSRepair_Hidden_Advanced.value       = \"true\";\n\t\t\tDSRepair_Hidden_AdvancedIAgree.value = \"false\";\n\n\t\t\t");}
      {out.write("\n\t\t\treturn( true );\n\t\t} ");}

      // Finish or Next requires additional processing
      {out.write("\n\t\tif ((\"DSRepairPB_Finish\" != sPB) &&\n\t\t\t(\"DSRepairPB_Next\"   != sPB))\n\t\t{\n\t\t\talert( \"");}
      {out.print(JSPConduit.toScript( c.string( "DSRepair.InternalError.UnknownPB" ) ));}
      {out.write("\" );\n\t\t\treturn( false );\n\t\t} ");}

      // Declare new epoch radio button
      if (!"true".equals( c.var( "DSRepair_Hidden_AdvancedIAgree" ) ))
      {
        {out.write("\n\t\t\tif (\"schemaDeclareNewEpoch\" == sRB)\n\t\t\t{\n\t\t\t\tvar\tsIAgree;\n\n\n\t\t\t\t");}

        // Display I AGREE message box
        c.set( "sQ", JSPConduit.toScript( c.string( "DSRepair.Common.IAgree.Question.Generic" ) ) );
        // Everything in this block is written only when DSRepair_Hidden_AdvancedIAgree is not
        // "true" at render time, so once agreement is recorded the epoch choice passes with no
        // prompt. sR is inserted into the question through formatMessage and also written raw as
        // the literal the typed answer must equal. For example, if the user types anything else or
        // cancels (null), the failure alert is shown and false is returned.
        c.set( "sR", JSPConduit.toScript( c.string( "DSRepair.Common.IAgree.Response" ) ) );
        {out.write("\n\t\t\t\tsIAgree = prompt( \"");}
        {out.print(JSPConduit.formatMessage( c.var( "sQ" ), new String[] { c.var( "sR" ) } ));}
        {out.write("\", \"\" );\n\n\t\t\t\tif ((null       == sIAgree) ||\n\t\t\t\t\t(\"");}
        {out.print(c.var( "sR" ));}
        {out.write("\" != sIAgree))\n\t\t\t\t{\n\t\t\t\t\t");}

        // Make the I AGREE string suitably error like
        c.set( "sN", JSPConduit.toScript( c.string( "DSRepair.Common.IAgree.Failure" ) ) );
        {out.write("\n\t\t\t\t\talert( \"");}
        {out.print(JSPConduit.formatMessage( c.var( "sN" ), new String[] { c.var( "sR" ) } ));}
        {out.write("\" );\n\t\t\t\t\treturn( false );\n\t\t\t\t} ");}
        {out.write("\n\t\t\t\tDSRepair_Hidden_Advanced.value       = \"true\";\n\t\t\t\tDSRepair_Hidden_AdvancedIAgree.value = \"true\";\n\t\t\t} ");}
      } // if (not AdvancedIAgree)
      {out.write("\n\t\treturn( true );\n\t} ");}
      {out.write("\n} ");}

      // function validateNavWithRB: select the proper Finish/Next based on RB selection
      {out.write("\nfunction validateNavWithRB()\n{\n\tvar\tbDF;\n\tvar\toND;\n\tvar\tsRB;\n\n\n\t");}
      {out.write("\n\tsRB   = getRBSelected( \"SchemaMode\" );\n\tif      (\"schemaRequestFromTree\"      == sRB) bDF = false;\n\telse if (\"schemaResetLocal\"           == sRB) bDF = false;\n\telse if (\"schemaPostNW5Update\"        == sRB) bDF = false;\n\telse if (\"schemaOptionalEnhancements\" == sRB) bDF = false;\n\telse if (\"schemaImportRemote\"         == sRB) bDF = true;\n\telse if (\"schemaDeclareNewEpoch\"      == sRB) bDF = false;\n\telse return;\n\n\n\t");}

      // Update navigation bar
      {out.write("\n\toND = new Object();\n\toND.disableFinish =   bDF\n\toND.disableNext   = (!bDF);\n\tparent.window.DSRepair_NavigationFrame.modifyNavigation( oND );\n} ");}

      {out.write('\n');}
    } catch( Throwable t ) {
      // Restores the page context's own writer before clearing it, so only the buffered part of
      // the script is dropped.
      out = _jspx_out;
      // A buffer size of zero means output is unbuffered and was already sent, so there is nothing
      // to clear.
      if ( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      // pageContext is still null if getPageContext itself threw; in that case this step is
      // skipped.
      if ( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      // Runs after both success and failure, so each page context obtained from the factory is
      // handed back.
      if ( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
    }
  }
}
