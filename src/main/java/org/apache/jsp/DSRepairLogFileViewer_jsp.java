/*
 * Renders the log file viewer panel as a full HTML page. It holds a main form with a read-only
 * textarea for the log text and a Save As image link, plus a second small form that posts the log
 * path to a hidden frame for download. Before any markup, it marks the response as not cacheable
 * and records the panel id in the conduit. It then pulls in the shared definitions, content,
 * styles and scripts and the panel's own JavaScript through JspRuntimeLibrary.include, in a fixed
 * order. The body's onLoad and the Save As link call functions from that script, which reads the
 * form and field names used here.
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

public class DSRepairLogFileViewer_jsp extends HttpJspBase {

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

      out.write('\n');


		JSPConduit conduit = JSPConduit.getJSPConduit( request );


		response.setHeader("Expires", "Tues, 01 Jan 1980 00:00:00 GMT");
		response.setHeader("Pragma", "no-cache");
	  	// Set before the first include, so the id is already in place when DSRepairDefinitions_inc
	  	// and the later included pages run.
	  	conduit.set( "DSRepair.PanelID", "DSRepair.DSRepairLogFileViewer" );

      out.write('\n');
      JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairDefinitions_inc.jsp"), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

  // Exceptions from here to the end of the HTML are caught locally. The stack trace is printed and
  // a short message is appended after whatever markup was already written, so these never reach
  // handlePageException. Errors, and failures before this point, still go to the outer handler.
  try {
    

      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t\t");
      out.print( conduit.string( "DSRepair.LogFileViewer.Title" ) );
      out.write("\n\t\t");
      out.write("</TITLE>\n\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonContent_inc.jsp"), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonStyles_inc.jsp"), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairCommonScripts_inc.jsp"), out, true);
      out.write("\n\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
      out.write("<!--\n\t\t\t\t");
      out.write("\n\t\t\t\t");
      // The panel script is written inside the SCRIPT comment block, after the common scripts
      // include, so anything that include defines already precedes it in the page.
      JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairLogFileViewer_js.jsp"), out, true);
      out.write("\n\t\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\n\t");
      out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
      out.print( conduit.string( "DSRepair.Common.BackgroundColor" ) );
      // onLoad runs setFocusAndInitializeForm from the included script; the main form's onSubmit
      // returns false, so a plain submit or pressing Enter never posts it.
      out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");
      out.write("<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
      out.print( conduit.var( "DSRepair.ActionURL" ) );
      out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairHiddenVariables_inc.jsp"), out, true);
      out.write("\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"ShowTimeStamps\" value=\"");
      // The value goes through JSPConduit.toTag before sitting in a quoted attribute; conduit.def
      // tests the same name further down to decide whether the timestamp note is shown.
      out.print( JSPConduit.toTag(conduit.var("ShowTimeStamps")) );
      out.write("\" />\n\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairErrorDisplay_inc.jsp"), out, true);
      out.write("\n\n\n\t\t\t");
      out.write("\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
      out.print( conduit.string( "DSRepair.LogFileViewer.Header" ) );
      out.write("\n\t\t\t\t");
      out.write("</DIV>\n\t\t\t");
      out.write("</SPAN>\n\n\n\t\t\t");
      out.write("<BR />\n\t\t\t");
      out.write("<NOBR>\n\t\t\t\t");
      out.write("\n\t\t\t\t");
      out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
      out.print( conduit.string( "DSRepair.LogFileViewer.Banner" ) );
      out.write("\n\t\t\t\t");
      out.write("</SPAN>\n\n\t\t\t\t");
      out.write("\n\t\t\t\t");
      out.write("<A href=\"javascript:handleSaveAsPB()\">");
      out.write("<IMG\n\t\t\t\t\talign=\"absmiddle\"\n\t\t\t\t\tname=\"DSRepairPB_SaveAs\"\n\t\t\t\t\tborder=\"0\"\n\t\t\t\t\tsrc=\"");
      out.print( conduit.getModulesUrl() );
      out.write("/DSRepair/images/DSRepairSaveAs_");
      // The image file name depends on the language string: a DSRepair.Lang of "en" would give
      // DSRepairSaveAs_en.gif under the modules URL.
      out.print( conduit.string( "DSRepair.Lang" ) );
      out.write(".gif\"\n\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toHTML(conduit.string( "DSRepair.LogFileViewer.SaveAs" )) );
      out.write("\"\n\t\t\t\t\talt=\"");
      out.print( JSPConduit.toHTML(conduit.string( "DSRepair.LogFileViewer.SaveAs" )) );
      out.write("\" />");
      out.write("</A>\n\n\t\t\t\t");

					// The timestamp tail text appears only when conduit.def reports that
					// ShowTimeStamps is defined.
					if (conduit.def( "ShowTimeStamps" ))
					{
						
      out.write("\n\t\t\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t\t\t&nbsp;");
      out.print( conduit.string( "DSRepair.LogFileViewer.BannerTSTail" ) );
      out.write("\n\t\t\t\t\t");
      out.write("</SPAN>\n\t\t\t\t");

					}
				
      out.write("\n\t\t\t");
      out.write("</NOBR>\n\n\t\t\t");
      out.write("\n\t\t\t");
      out.write("<BR />\n\t\t\t");
      out.write("<TEXTAREA name=\"logFileViewer\" class=\"logfilearea\" cols=\"72\" rows=\"9\" wrap=\"off\" readonly>");

				// Without DSRepair.LogFileData the textarea stays empty, and handleSaveAsPB then
				// stops at its NoLogFileToSave alert. The name must stay logFileViewer, because
				// the script reads, scrolls, focuses and clears it by that name.
				if (conduit.def( "DSRepair.LogFileData" ))
					out.print( JSPConduit.toHTML(conduit.var( "DSRepair.LogFileData" )) );
			
      out.write("</TEXTAREA>\n\n\n\t\t\t");
      out.write("\n\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("DSRepair/DSRepairDumpall_inc.jsp"), out, true);
      out.write("\n\t\t");
      out.write("</FORM>\n\n\n\t\t");
      out.write("\n\t\t");
      // Posts to the DSRepair_HiddenFrame target, so the visible panel stays in place. Its single
      // file field starts blank and is filled by handleSaveAsPB from DSRepair.LogFileFPath just
      // before submit.
      out.write("<FORM\n\t\t\t\tname=\"DSRepair_DownloadFileForm\"\n\t\t\t\tmethod=\"post\"\n\t\t\t\ttarget=\"DSRepair_HiddenFrame\"\n\t\t\t\taction=\"webacc?User.context=");
      out.print( conduit.var( "User.context" ) );
      out.write("&taskId=fw.DownloadFile\" >\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"file\" value=\"\" />\n\t\t");
      out.write("</FORM>\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");
} catch (Exception e) {
	e.printStackTrace();
	out.write( "Exception occured processing JSP page" );
}
      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write('\n');
    } catch( Throwable t ) {
      // This recovery matches the script page: it returns to the page writer, drops buffered
      // output, hands the Throwable to handlePageException and releases the page context in
      // finally.
      out = _jspx_out;
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException(t);
    } finally {
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
