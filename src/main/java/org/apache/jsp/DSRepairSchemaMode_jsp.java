/*
 * Renders the schema repair mode page of the repair wizard. It first records the panel ID on the
 * request's JSPConduit and includes the definitions page, then writes the head: the title, the
 * common content, style and script includes, and the panel script from DSRepairSchemaMode_js.jsp.
 * The body holds a form that posts to DSRepair.ActionURL but blocks browser submits by returning
 * false from onSubmit. The form contains the hidden variables, any earlier error, the schema mode
 * radio buttons, and either the advanced epoch option or an Advanced link. Which radio button is
 * checked, and whether the advanced option shows, come from the request variables
 * DSRepair_Hidden_RepairMode and DSRepair_Hidden_Advanced.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Produces HTML for one request per call and keeps no state of its own between calls.
 */
public class DSRepairSchemaMode_jsp extends HttpJspBase {


  private static java.util.Vector jspIncludes;

  public java.util.List getIncludes() {
    return jspIncludes;
  }

  /**
   * Uses the same setup and teardown as the script page; an inner try wraps the HTML body.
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
      response.setContentType("text/html;charset=utf-8");
      // The arguments are: no error page URL, a session is required, an 8192-character buffer, and
      // auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      {out.write('\n');}

	JSPConduit c = JSPConduit.getJSPConduit( request );
	// Stored before the first include, so the value is already set when each included page runs.
	c.set( "DSRepair.PanelID", "DSRepair.DSRepairSchemaMode" );

      {out.write('\n');}
      // flush=true empties out into the response before the include runs, so text written so far
      // comes first. This also commits the response, so a later clearBuffer cannot take that text
      // back.
      JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairDefinitions_inc.jsp" ), out, true);
      {out.write("\n\n\n");}


      {out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");}


// Catches Exception from everything between the DOCTYPE and the closing HTML tag and reports it
// inside the page. Errors and other non-Exception throwables still reach the outer handler.
try {

      {out.write("<HTML>\n\t");}

      {out.write("<HEAD>\n\t\t");}

      {out.write("<TITLE>\n\t\t\t");}
      {out.print(c.string( "DSRepair.SchemaMode.Title" ));}
      {out.write("\n\t\t");}
      {out.write("</TITLE>\n\n\t\t");}
      // The common content, styles and scripts are included in this order inside HEAD, before the
      // page's own script.
      JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairCommonContent_inc.jsp" ), out, true);
      {out.write("\n\t\t");}
      JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairCommonStyles_inc.jsp" ), out, true);
      {out.write("\n\t\t");}
      JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairCommonScripts_inc.jsp" ), out, true);
      {out.write("\n\n\t\t");}

			// JavaScript for this page
			{out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");}
			{out.write("<!--\n\t\t\t\t");}
			{out.write("\n\t\t\t\t");}
			// The panel script is wrapped in HTML comment markers inside the SCRIPT element. Its
			// functions are the ones the body's onLoad, onClick and Advanced handlers call.
			JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairSchemaMode_js.jsp" ), out, true);
			{out.write("\n\t\t\t//-->\n\t\t");}
			{out.write("</SCRIPT>\n\t");}

			{out.write("</HEAD>\n\n\n\t");}

			{out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");}
			{out.print(c.string( "DSRepair.Common.BackgroundColor" ));}
			{out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");}

			{out.write("<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");}
			{out.print(JSPConduit.toHTML( c.var("DSRepair.ActionURL") ));}
			{out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");}

			// Include the error display routine to display an error
			// that may have resulted from prior processing.
			JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairHiddenVariables_inc.jsp" ), out, true);
			{out.write("\n\t\t\t");}
			// Comes after the hidden variables, so an error from earlier processing shows at the
			// top of the form, above the radio buttons.
			JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairErrorDisplay_inc.jsp" ), out, true);
			{out.write("\n\n\n\t\t\t");}

			// Header
			{out.write("\n\t\t\t");}
			{out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");}
			{out.write("<DIV class=\"width400\">\n\t\t\t\t\t");}
			{out.print(c.string( "DSRepair.SchemaMode.Header" ));}
			{out.write("\n\t\t\t\t");}
			{out.write("</DIV>\n\t\t\t");}
			{out.write("</SPAN>\n\n\n\t\t\t");}

			// Operations radio buttons
			{out.write("\n\t\t\t");}
			{out.write("<BR />\n\t\t\t");}
			{out.write("<NOBR>\n\t\t\t\t");}
			{out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\tchecked\n\t\t\t\t\t\tname=\"SchemaMode\"\n\t\t\t\t\t\tvalue=\"schemaRequestFromTree\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");}
			{out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");}
			{out.print(c.string( "DSRepair.SchemaMode.RequestFromTreeLabel" ));}
			{out.write("\n\t\t\t\t");}
			{out.write("</SPAN>\n\t\t\t");}
			{out.write("</NOBR>\n\n\t\t\t");}
			{out.write("<BR />\n\t\t\t");}
			{out.write("<NOBR>\n\t\t\t\t");}
			{out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");}
			// The first radio button is always written as checked. A matching stored mode adds a
			// second checked button in the same group, and browsers select the later one. For
			// example, a stored value of schemaResetLocal selects this button instead of
			// schemaRequestFromTree.
			if ("schemaResetLocal".equals( c.var( "DSRepair_Hidden_RepairMode" ) ))
			{

			{out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");}

			}

			{out.write("\n\t\t\t\t\t\tname=\"SchemaMode\"\n\t\t\t\t\t\tvalue=\"schemaResetLocal\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");}
			{out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");}
			{out.print(c.string( "DSRepair.SchemaMode.ResetLocalLabel" ));}
			{out.write("\n\t\t\t\t");}
			{out.write("</SPAN>\n\t\t\t");}
			{out.write("</NOBR>\n\n\t\t\t");}
			{out.write("<BR />\n\t\t\t");}
			{out.write("<NOBR>\n\t\t\t\t");}
			{out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");}
			// Same rule as above: the button is pre-checked only when the stored repair mode
			// equals its value exactly.
			if ("schemaPostNW5Update".equals( c.var( "DSRepair_Hidden_RepairMode" ) ))
			{

			{out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");}

			}

			{out.write("\n\t\t\t\t\t\tname=\"SchemaMode\"\n\t\t\t\t\t\tvalue=\"schemaPostNW5Update\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");}
			{out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");}
			{out.print(c.string( "DSRepair.SchemaMode.PostNW5UpdateLabel" ));}
			{out.write("\n\t\t\t\t");}
			{out.write("</SPAN>\n\t\t\t");}
			{out.write("</NOBR>\n\n\t\t\t");}
			{out.write("<BR />\n\t\t\t");}
			{out.write("<NOBR>\n\t\t\t\t");}
			{out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");}
			if ("schemaOptionalEnhancements".equals( c.var( "DSRepair_Hidden_RepairMode" ) ))
			{

			{out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");}

			}

			{out.write("\n\t\t\t\t\t\tname=\"SchemaMode\"\n\t\t\t\t\t\tvalue=\"schemaOptionalEnhancements\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");}
			{out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");}
			{out.print(c.string( "DSRepair.SchemaMode.OptionalEnhancementsLabel" ));}
			{out.write("\n\t\t\t\t");}
			{out.write("</SPAN>\n\t\t\t");}
			{out.write("</NOBR>\n\n\t\t\t");}
			{out.write("<BR />\n\t\t\t");}
			{out.write("<NOBR>\n\t\t\t\t");}
			{out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");}
			// schemaImportRemote is the one mode for which the panel script disables Finish and
			// enables Next.
			if ("schemaImportRemote".equals( c.var( "DSRepair_Hidden_RepairMode" ) ))
			{

			{out.write("\n\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t");}

			}

			{out.write("\n\t\t\t\t\t\tname=\"SchemaMode\"\n\t\t\t\t\t\tvalue=\"schemaImportRemote\"\n\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\t\t\t\t");}
			{out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");}
			{out.print(c.string( "DSRepair.SchemaMode.ImportRemoteLabel" ));}
			{out.write("\n\t\t\t\t");}
			{out.write("</SPAN>\n\t\t\t");}
			{out.write("</NOBR>\n\n\t\t\t");}

			// advanced option (if turned on)
			{out.write("<BR />\n\t\t\t");}
			{out.write("<DIV class=\"width350\">\n\t\t\t\t");}
			{out.write("<HR class=\"ruleblue\" noshade size=\"2\"/>\n\t\t\t");}
			{out.write("</DIV>\n\t\t\t");}

			// When DSRepair_Hidden_Advanced is "true", the epoch radio button is shown. Otherwise
			// an Advanced link reports DSRepairPB_Advanced to the navigation frame. The panel
			// script's validateForm_PerPanel sets DSRepair_Hidden_Advanced to "true" for that
			// button, so the first branch applies once that value comes back.
			if ("true".equals( c.var( "DSRepair_Hidden_Advanced" ) ))
			{

				// Declare new epoch radio button
				{out.write("\n\t\t\t\t");}
				{out.write("<NOBR>\n\t\t\t\t\t");}
				{out.write("<INPUT\n\t\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t\t");}
				// This button is only pre-checked when the stored mode is schemaDeclareNewEpoch;
				// otherwise the earlier rule keeps one of the basic buttons selected.
				if ("schemaDeclareNewEpoch".equals( c.var( "DSRepair_Hidden_RepairMode" ) ))
				{

				{out.write("\n\t\t\t\t\t\t\t\tchecked\n\t\t\t\t\t\t\t");}

				}

				{out.write("\n\t\t\t\t\t\t\tname=\"SchemaMode\"\n\t\t\t\t\t\t\tvalue=\"schemaDeclareNewEpoch\"\n\t\t\t\t\t\t\tonClick=\"validateNavWithRB()\" />\n\n\t\t\t\t\t");}
				{out.write("<IMG\n\t\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\t\tsrc=\"");}
				{out.print(c.getModulesUrl());}
				{out.write("/DSRepair/images/DSRepairAdvanced.gif\"\n\t\t\t\t\t\t\ttitle=\"");}
				{out.print(JSPConduit.toHTML( c.string( "DSRepair.Common.AdvancedOperation" ) ));}
				{out.write("\"\n\t\t\t\t\t\t\talt=\"");}
				{out.print(JSPConduit.toHTML( c.string( "DSRepair.Common.AdvancedOperation" ) ));}
				{out.write("\" />\n\n\t\t\t\t\t");}
				{out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t");}
				{out.print(c.string( "DSRepair.SchemaMode.EpochDeclareNew" ));}
				{out.write("\n\t\t\t\t\t");}
				{out.write("</SPAN>\n\t\t\t\t");}
				{out.write("</NOBR>\n\n\t\t\t");}

			}
			else
			{

				// Advanced button
				{out.write("\n\t\t\t\t");}
				{out.write("<A href=\"javascript:parent.window.DSRepair_NavigationFrame.handleNavigationPB( 'DSRepairPB_Advanced' )\">");}
				{out.write("<IMG\n\t\t\t\t\tborder=\"0\"\n\t\t\t\t\tsrc=\"");}
				{out.print(c.getModulesUrl());}
				{out.write("/DSRepair/images/DSRepairAdvanced_");}
				{out.print(c.string( "DSRepair.Lang" ));}
				{out.write(".gif\"\n\t\t\t\t\ttitle=\"");}
				{out.print(JSPConduit.toHTML( c.string( "DSRepair.Common.Advanced" ) ));}
				{out.write("\"\n\t\t\t\t\talt=\"");}
				{out.print(JSPConduit.toHTML( c.string( "DSRepair.Common.Advanced" ) ));}
				{out.write("\"/>");}
				{out.write("</A>\n\t\t\t");}

			}

			{out.write("\n\t\t\t");}
			// The dump include is the last element inside the form, placed after all the visible
			// controls.
			JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairDumpall_inc.jsp" ), out, true);
			{out.write("\n\t\t");}
			{out.write("</FORM>\n\t");}
			{out.write("</BODY>\n");}
			{out.write("</HTML> ");}

} catch ( Exception e ) {
	// Output already written or flushed stays in place, so the page may end partway with this
	// message after it.
	e.printStackTrace();
	// The message is fixed text written as-is and is not localized through the conduit.
	out.write("Exception occured processing JSP page");
}

      {out.write("\n\n\n\n\t\t\t\t\t\t   ");}
      {out.write('\n');}
    } catch( Throwable t ) {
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
