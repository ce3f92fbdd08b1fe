/*
 * Renders the HTML progress panel for a DSRepair operation from values held in a per-request
 * JSPConduit. It records the panel ID, pulls in the shared definitions include, then writes the
 * head includes, a status line, the collected response lines in a read-only text area, a footer
 * and two forms of hidden fields. Three conduit values drive most of the markup: DSRepair.Active,
 * Progress_Type, and which DSRepair.Wizard.* key is defined, checked in a fixed order. The panel
 * ID is set before any include is dispatched, so it is already in the conduit when they run.
 * Exceptions in the page body are reported inline, while anything thrown outside that block goes
 * to the page context's exception handling.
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
 * Each request is served by one _jspService call; the only state on the class is the static
 * _jspx_includes list returned by getIncludes.
 */
public class DSRepairEMBoxProgress_jsp extends HttpJspBase {

  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Sets up the page context, writes the panel in a fixed order (definitions include, head, main
   * form, question form) and releases the page context in finally on every path. Apart from the
   * conduit, the body reads only request, response and out; session, application and config are
   * obtained but not used here.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object  page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context and its writer are created, so the markup
      // written later goes out as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // The arguments ask for a session, an 8192-character buffer and autoflush. With autoflush
      // on, output beyond the buffer is sent to the client as it fills, so the outer error handler
      // can only discard what has not yet been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      
  // The conduit is taken from the request and is the single store for every value this page reads
  // or sets, including the loop counters further down.
  JSPConduit c = JSPConduit.getJSPConduit( request );
  // Specifies the panel ID
  c.set( "DSRepair.PanelID", "DSRepair.DSRepairEMBoxProgress" );

      out.write('\n');
      // The definitions include runs before the inner try block starts, so a failure here skips
      // the inline error message and reaches the outer Throwable handler instead. Its path is
      // resolved through c.getPath, like every other include on this page.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairDefinitions_inc.jsp" ), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
// Everything from here to the closing HTML tag is guarded. An Exception prints its stack trace and
// appends a short message to whatever markup was already written, so the closing tags are never
// emitted.
try {
      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t\t");
      // Localised strings from c.string are printed as they are in text positions, while values
      // placed inside attributes further down pass through toTag or toHTML.
      out.print( c.string( "DSRepair.eMBoxProgress.Title" ) );
      out.write("\n\t\t");
      out.write("</TITLE>\n\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairCommonContent_inc.jsp" ), out, true);
      out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairCommonStyles_inc.jsp" ), out, true);
      out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairCommonScripts_inc.jsp" ), out, true);
      out.write("\n\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
      out.write("<!--\n\t\t\t\t");
      out.write("\n\t\t\t\t");
      // The page-specific include is written inside an HTML comment within the SCRIPT element, so
      // whatever it outputs runs as JavaScript in the page head.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairEMBoxProgress_js.jsp" ), out, true);
      out.write("\n\t\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\n\t");
      out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
      out.print( c.string( "DSRepair.Common.BackgroundColor" ) );
      out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");
      // onSubmit returns false, so a submit event on this form does not post to
      // DSRepair.ActionURL.
      out.write("<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
      out.print( c.var( "DSRepair.ActionURL" ) );
      out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairHiddenVariables_inc.jsp" ), out, true);
      out.write("\n\t\t\t");
      // Each hidden value goes through JSPConduit.toTag before it is placed inside a double-quoted
      // attribute.
      out.write("<INPUT type=\"hidden\" name=\"ReplicaSelectType\"              value=\"");
      out.print( JSPConduit.toTag( c.var( "ReplicaSelectType" ) ) );
      out.write("\" />\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_AnswerCount\"    value=\"");
      out.print( JSPConduit.toTag( c.var( "Question_MaxInput" ) ) );
      out.write("\" />\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_UpdateInterval\" value=\"");
      out.print( JSPConduit.toTag( c.var( "eMBox.UpdateInterval" ) ) );
      out.write("\" />\n\t\t\t");
 // Writes one empty hidden answer field per pass. qi starts at "0", the loop runs while c.lt holds
 // for qi and Question_MaxInput, and c.inc updates qi at the end of each pass.
 c.set( "qi", "0" ); 
 while( c.lt( c.var( "qi" ), c.var( "Question_MaxInput" ) ) ) { 
 // Field names are built by c.plus from the DSRepair_Hidden_Answer_ prefix and the current qi. qn
 // is kept in the conduit rather than in a local variable, so its last value stays there after the
 // loop.
 c.set( "qn", c.plus( "DSRepair_Hidden_Answer_", c.var( "qi" ) ) ); 
 // The break is written only when c.lt("0", qi) holds, so it depends on the same counter as the
 // loop and separates a field from the one before it.
 if( c.lt( "0", c.var( "qi" ) ) ) { 
      out.write("<BR />");
 } 
      out.write("\n\t\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"");
      out.print( c.var( "qn"         ) );
      out.write("\" value=\"\" />\n\n\t\t\t\t");
 c.inc( "qi" ); 
 } 
      out.write("\n\t\t\t");
      // The error display is included inside the main form, after the hidden fields and before the
      // status line.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairErrorDisplay_inc.jsp" ), out, true);
      out.write("\n\n\n\t\t\t");
      out.write("\n\t\t\t");
      out.write("<NOBR>\n\t\t\t\t");
 // The literal comes first in the comparison, so if c.var returns null for DSRepair.Active the
 // test is false and the completed branch is shown instead of an exception being thrown.
 if( "true".equals( c.var( "DSRepair.Active" ) ) ) {
      out.write("\n\t\t\t\t\t");
      out.write("<IMG\n\t\t\t\t\t\theight=\"32\"\n\t\t\t\t\t\twidth=\"32\"\n\t\t\t\t\t\talign=\"absmiddle\"\n\t\t\t\t\t\tsrc=\"");
      out.print( c.getModulesUrl() );
      out.write("/DSRepair/images/DSRepairInProgress.gif\"\n\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( c.string( "DSRepair.Common.InProgress" ) ) );
      out.write("\"\n\t\t\t\t\t\talt=\"");
      out.print( JSPConduit.toHTML( c.string( "DSRepair.Common.InProgress" ) ) );
      out.write("\"/>\n\t\t\t\t\t");
      out.write("<SPAN class=\"head3a\">\n\t\t\t\t\t\t");
 // Within the active branch, a Progress_Type of exactly "question" selects the waiting-for-answer
 // text. Any other value, including none, shows the in-progress text.
 if( "question".equals( c.var( "Progress_Type" ) ) ) { 
      out.write("\n\t\t\t\t\t\t\t  ");
      out.print( c.string( "DSRepair.eMBoxProgress.WaitingForAnswer" ) );
      out.write("\n\t\t\t\t\t\t");
 } else { 
      out.print( c.string( "DSRepair.eMBoxProgress.InProgress" ) );
      out.write("\n\t\t\t\t\t\t");
 } 
      out.write("\n\t\t\t\t\t");
      out.write("</SPAN>\n\n\t\t\t\t");
 } else { 
      out.write("\n\t\t\t\t\t");
      out.write("<IMG\n\t\t\t\t\t\theight=\"32\"\n\t\t\t\t\t\twidth=\"32\"\n\t\t\t\t\t\talign=\"absmiddle\"\n\t\t\t\t\t\tsrc=\"");
      out.print( c.getModulesUrl() );
      out.write("/DSRepair/images/DSRepairCompleted.gif\"\n\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( c.string( "DSRepair.Common.Completed" ) ) );
      out.write("\"\n\t\t\t\t\t\talt=\"");
      out.print( JSPConduit.toHTML( c.string( "DSRepair.Common.Completed" ) ) );
      out.write("\"/>\n\t\t\t\t\t");
      out.write("<SPAN class=\"head3a\">\n\t\t\t\t\t\t");
      out.print( c.string( "DSRepair.eMBoxProgress.Completed" ) );
      out.write("\n\t\t\t\t\t");
      out.write("</SPAN>\n\t\t\t\t");
 } 
      out.write("\n\n\t\t\t\t&nbsp;&nbsp;\n\t\t\t\t");
 // Only the first defined wizard key adds an operation label, checked in the order Basic, LogFile,
 // Replica, ReplicaRing, Schema, Server, Sync. If no key is defined, nothing follows the spaces.
 // The footer below uses the same order.
 if( c.def( "DSRepair.Wizard.Basic"   ) ) { 
      out.write("      ");
      out.print( c.string( "DSRepair.Wizard.Basic.Operation"   ) );
      out.write("\n\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.LogFile" ) ) { 
      out.write("    ");
      out.print( c.string( "DSRepair.Wizard.LogFile.Operation" ) );
      out.write("\n\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.Replica" ) ) { 
      out.write("    ");
      out.print( c.string( "DSRepair.Wizard.Replica.Operation" ) );
      out.write("\n\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.ReplicaRing" ) ) { 
      out.print( c.string( "DSRepair.Wizard.ReplicaRing.Operation" ) );
      out.write("\n\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.Schema"  ) ) { 
      out.write("     ");
      out.print( c.string( "DSRepair.Wizard.Schema.Operation"  ) );
      out.write("\n\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.Server"  ) ) { 
      out.write("     ");
      out.print( c.string( "DSRepair.Wizard.Server.Operation"  ) );
      out.write("\n\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.Sync"    ) ) { 
      out.write("       ");
      out.print( c.string( "DSRepair.Wizard.Sync.Operation"    ) );
      out.write("\n\t\t\t\t");
 } 
      out.write("\n\t\t\t");
      out.write("</NOBR>\n\n\n\t\t\t");
      out.write("\n\t\t\t");
      out.write("<BR />\n\t\t\t");
 // Live update links appear only while the repair is active and not waiting for an answer. For
 // example, Active "true" with Progress_Type "question" falls to the else branch, so both buttons
 // are drawn as plain images with no link.
 if( "true".equals( c.var( "DSRepair.Active" ) ) && !"question".equals( c.var( "Progress_Type" ) ) ) {
      out.write("\n\t\t\t\t");
      out.write("<A href=\"javascript:handleUpdate()\">");
      out.write("<IMG\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
      out.print( c.getModulesUrl() );
      out.write("/DSRepair/images/DSRepairUpdate_");
      // Button image names end with the DSRepair.Lang string, so each language value selects its
      // own image file.
      out.print( c.string( "DSRepair.Lang" ) );
      out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( c.string( "DSRepair.Common.Update" ) ) );
      out.write("\"\n\t\t\t\t\t\talt=\"");
      out.print( JSPConduit.toHTML( c.string( "DSRepair.Common.Update" ) ) );
      out.write("\"\n\t\t\t\t\t\tname=\"DSRepairPB_Update\"/>");
      out.write("</A>\n\t\t\t\t");
      out.write("<A href=\"javascript:handleUpdateInterval()\">");
      out.write("<IMG\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
      out.print( c.getModulesUrl() );
      out.write("/DSRepair/images/DSRepairUpdateInterval_");
      out.print( c.string( "DSRepair.Lang" ) );
      out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( c.string( "DSRepair.Common.UpdateInterval" ) ) );
      out.write("\"\n\t\t\t\t\t\talt=\"");
      out.print( JSPConduit.toHTML( c.string( "DSRepair.Common.UpdateInterval" ) ) );
      out.write("\"\n\t\t\t\t\t\tname=\"DSRepairPB_UpdateInterval\"/>");
      out.write("</A>\n\n\t\t\t\t");
 } else { 
      out.write("\n\t\t\t\t");
      out.write("<IMG\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
      out.print( c.getModulesUrl() );
      out.write("/DSRepair/images/DSRepairUpdateDis_");
      out.print( c.string( "DSRepair.Lang" ) );
      out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( c.string( "DSRepair.Common.Update" ) ) );
      out.write("\"\n\t\t\t\t\t\talt=\"");
      out.print( JSPConduit.toHTML( c.string( "DSRepair.Common.Update" ) ) );
      out.write("\"/>\n\t\t\t\t");
      out.write("<IMG\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
      out.print( c.getModulesUrl() );
      out.write("/DSRepair/images/DSRepairUpdateIntervalDis_");
      out.print( c.string( "DSRepair.Lang" ) );
      out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML( c.string( "DSRepair.Common.UpdateInterval" ) ) );
      out.write("\"\n\t\t\t\t\t\talt=\"");
      out.print( JSPConduit.toHTML( c.string( "DSRepair.Common.UpdateInterval" ) ) );
      out.write("\"/>\n\n\t\t\t\t");
 } 
      out.write("\n\t\t\t");
      out.write("<BR />");
      out.write("<BR />\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
      out.print( c.string( "DSRepair.eMBoxProgress.Header" ) );
      out.write("\n\t\t\t\t");
      out.write("</DIV>\n\t\t\t");
      out.write("</SPAN>\n\n\n\t\t\t");
      out.write("\n\t\t\t");
      out.write("<NOBR>\n\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;\n\t\t\t\t");
      // The text area is read-only and does not wrap. Its content is the response lines written by
      // the loop that follows.
      out.write("<TEXTAREA\n\t\t\t\t\t\tname=\"msgText\"\n\t\t\t\t\t\tclass=\"progressarea\"\n\t\t\t\t\t\tstyle=\"width:90%\"\n\t\t\t\t\t\trows=\"5\"\n\t\t\t\t\t\treadonly\n\t\t\t\t\t\twrap=\"off\">\n");
 // Walks the response entries. ri is tested against DSRepair.eMBox.Response.Count with the same
 // c.lt check used for the answer fields, and each pass builds a key name in rn.
 c.set( "ri", "0" ); 
 while( c.lt( c.var( "ri" ), c.var( "DSRepair.eMBox.Response.Count" ) ) ) { 
 c.set( "rn", c.plus( "DSRepair.eMBox.Response.", c.var( "ri" ) ) ); 
 // A double lookup: rn holds a key name, and c.var is called again on that name to fetch the
 // response line itself into rv.
 c.set( "rv", c.var( c.var( "rn" ) ) ); 
      out.write('\n');
      // Each line is escaped with toHTML and preceded by a newline, so the entries appear one per
      // line in the text area.
      out.print( JSPConduit.toHTML( c.var( "rv" ) ) );
 c.inc( "ri" ); 
 } 
      out.write("\n\t\t\t\t");
      out.write("</TEXTAREA>\n\t\t\t\t");
 // Clear the temporary loop variables
 c.set( "cols", c.var( "null" ) ); 
 c.set( "ri"  , c.var( "null" ) ); 
 c.set( "rn"  , c.var( "null" ) ); 
 c.set( "rv"  , c.var( "null" ) ); 
 c.set( "rvl" , c.var( "null" ) ); 
      out.write("\n\t\t\t");
      out.write("</NOBR>\n\n\n\t\t\t");
      out.write("\n\t\t\t");
      out.write("<BR />\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
 // The footer depends on the same inputs as the status line. Active with "question" gives the
 // Waiting text, active with any other type gives the Active text, and inactive gives the Complete
 // text. Each is chosen by the first defined wizard key.
 if( "true".equals( c.var( "DSRepair.Active" ) ) ) { 
 if( "question".equals( c.var( "Progress_Type" ) ) ) { 
 if( c.def( "DSRepair.Wizard.Basic"   ) ) { 
      out.write("      ");
      out.print( c.string( "DSRepair.Wizard.Basic.ProgressFooter.Waiting"   ) );
      out.write("\n\t\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.LogFile" ) ) { 
      out.write("    ");
      out.print( c.string( "DSRepair.Wizard.LogFile.ProgressFooter.Waiting" ) );
      out.write("\n\t\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.Replica" ) ) { 
      out.write("    ");
      out.print( c.string( "DSRepair.Wizard.Replica.ProgressFooter.Waiting" ) );
      out.write("\n\t\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.ReplicaRing" ) ) { 
      out.print( c.string( "DSRepair.Wizard.ReplicaRing.ProgressFooter.Waiting" ) );
      out.write("\n\t\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.Schema" ) ) { 
      out.write("     ");
      out.print( c.string( "DSRepair.Wizard.Schema.ProgressFooter.Waiting"  ) );
      out.write("\n\t\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.Server" ) ) { 
      out.write("     ");
      out.print( c.string( "DSRepair.Wizard.Server.ProgressFooter.Waiting"  ) );
      out.write("\n\t\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.Sync"   ) ) { 
      out.write("       ");
      out.print( c.string( "DSRepair.Wizard.Sync.ProgressFooter.Waiting"    ) );
      out.write("\n\t\t\t\t\t\t\t");
 } 
 } else { 
 if( c.def( "DSRepair.Wizard.Basic"   ) ) { 
      out.write("      ");
      out.print( c.string( "DSRepair.Wizard.Basic.ProgressFooter.Active"   ) );
      out.write("\n\t\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.LogFile" ) ) { 
      out.write("    ");
      out.print( c.string( "DSRepair.Wizard.LogFile.ProgressFooter.Active" ) );
      out.write("\n\t\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.Replica" ) ) { 
      out.write("    ");
      out.print( c.string( "DSRepair.Wizard.Replica.ProgressFooter.Active" ) );
      out.write("\n\t\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.ReplicaRing" ) ) { 
      out.print( c.string( "DSRepair.Wizard.ReplicaRing.ProgressFooter.Active" ) );
      out.write("\n\t\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.Schema" ) ) { 
      out.write("     ");
      out.print( c.string( "DSRepair.Wizard.Schema.ProgressFooter.Active"  ) );
      out.write("\n\t\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.Server" ) ) { 
      out.write("     ");
      out.print( c.string( "DSRepair.Wizard.Server.ProgressFooter.Active"  ) );
      out.write("\n\t\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.Sync"   ) ) { 
      out.write("       ");
      out.print( c.string( "DSRepair.Wizard.Sync.ProgressFooter.Active"    ) );
      out.write("\n\t\t\t\t\t\t\t");
 } 
 } 
 } else { 
 if( c.def( "DSRepair.Wizard.Basic"   ) ) { 
      out.write("      ");
      out.print( c.string( "DSRepair.Wizard.Basic.ProgressFooter.Complete"   ) );
      out.write("\n\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.LogFile" ) ) { 
      out.write("    ");
      out.print( c.string( "DSRepair.Wizard.LogFile.ProgressFooter.Complete" ) );
      out.write("\n\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.Replica" ) ) { 
      out.write("    ");
      out.print( c.string( "DSRepair.Wizard.Replica.ProgressFooter.Complete" ) );
      out.write("\n\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.ReplicaRing" ) ) { 
      out.print( c.string( "DSRepair.Wizard.ReplicaRing.ProgressFooter.Complete" ) );
      out.write("\n\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.Schema" ) ) { 
      out.write("     ");
      out.print( c.string( "DSRepair.Wizard.Schema.ProgressFooter.Complete"  ) );
      out.write("\n\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.Server" ) ) { 
      out.write("     ");
      out.print( c.string( "DSRepair.Wizard.Server.ProgressFooter.Complete"  ) );
      out.write("\n\t\t\t\t\t\t");
 } else if( c.def( "DSRepair.Wizard.Sync"   ) ) { 
      out.write("       ");
      out.print( c.string( "DSRepair.Wizard.Sync.ProgressFooter.Complete"    ) );
      out.write("\n\t\t\t\t\t\t");
 } 
 } 
      out.write("\n\t\t\t\t");
      out.write("</DIV>\n\t\t\t");
      out.write("</SPAN>\n\n\n\t\t\t");
      out.write("\n\t\t\t");
      // The dump-all include is the last thing written inside the main form.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "DSRepair/DSRepairDumpall_inc.jsp" ), out, true);
      out.write("\n\t\t");
      out.write("</FORM>\n\n\n\t\t");
      out.write("\n\t\t");
      // A second form with an empty action and target; its submit event also returns false. It
      // holds only the current question's values, each escaped with toTag, as hidden inputs.
      out.write("<FORM\n\t\t\t\tname=\"DSRepair_QuestionForm\"\n\t\t\t\ttarget=\"\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Question_List\"       value=\"");
      out.print( JSPConduit.toTag( c.var( "Question_List"       ) ) );
      out.write("\" />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Question_List_Count\" value=\"");
      out.print( JSPConduit.toTag( c.var( "Question_List_Count" ) ) );
      out.write("\" />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Question_MaxInput\"   value=\"");
      out.print( JSPConduit.toTag( c.var( "Question_MaxInput"   ) ) );
      out.write("\" />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Question_Message\"    value=\"");
      out.print( JSPConduit.toTag( c.var( "Question_Message"    ) ) );
      out.write("\" />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Question_Type\"       value=\"");
      out.print( JSPConduit.toTag( c.var( "Question_Type"       ) ) );
      out.write("\" />\n\t\t");
      out.write("</FORM>\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");
}
catch( Exception e )
{
  // The stack trace goes to standard error and the message is appended to the partial page. The
  // writes after this block still run, so this path never reaches handlePageException.
  e.printStackTrace();
  out.write( "Exception occured processing JSP page" );
}
      // These trailing writes sit outside the inner try block, so any failure here goes to the
      // outer handler.
      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write('\n');
    } catch( Throwable t ) {
      // Restores the writer first taken from the page context before its buffer is cleared.
      out = _jspx_out;
      // A buffer size of zero means output is unbuffered and there is nothing to clear. Otherwise
      // the unflushed markup is discarded before the throwable is passed to handlePageException.
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      // pageContext is still null if getPageContext itself failed; in that case no handler is
      // called.
      if( pageContext != null ) pageContext.handlePageException(t);
    } finally {
      // Release runs on every path. The null check covers the case where no default factory was
      // obtained.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
