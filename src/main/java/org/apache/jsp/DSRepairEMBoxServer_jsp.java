/*
 * Renders the DSRepair form where the user picks how to reach a server: from the cached
 * credentials, from DS, or by name and port. All page state goes through one JSPConduit taken from
 * the request. The page writes variables into it (panel ID, a default credential count, the OS.*
 * settings and loop scratch values) and reads labels and values back, pulling in the shared
 * DSRepair includes at fixed points of the HTML. User.disconnected picks the header variant and
 * hides both the DS option and the footer. Exceptions in the HTML body are reported inline;
 * anything thrown outside it goes to the page context's exception handling.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.util.List;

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
 * Only _jspService produces output; it keeps no per-request state in fields.
 */
public class DSRepairEMBoxServer_jsp extends HttpJspBase
{
  private static java.util.Vector _jspx_includes;


  public List getIncludes()
  {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and UTF-8 charset are set before the page context and its writer exist,
      // because a charset set after the writer is obtained no longer applies.
      response.setContentType("text/html;charset=utf-8");
      // No error page URL, a session is required, an 8192-character buffer, and autoflush so
      // output larger than the buffer is flushed rather than raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

  
    out.write('\n');

    // The panel ID is stored before DSRepairDefinitions_inc.jsp is included, so it is already in
    // the conduit when that include runs.
    JSPConduit conduit =JSPConduit.getJSPConduit( request );
    
    conduit.set( "DSRepair.PanelID" , "DSRepair.DSRepairEMBoxServer" );

    out.write('\n');
    JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairDefinitions_inc.jsp" ), out, true);
    out.write("\n\n\n");
    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");


// Catches Exception only, from the title onward, so a failure here prints a stack trace and a
// short message into the page. Errors, and anything thrown by the definitions include above, reach
// the outer handler instead.
try {

    out.write("<HTML>\n\t"
);
    out.write("<HEAD>\n\t\t"
);
    out.write("<TITLE>\n\t\t\t");
    out.print(conduit.string( "DSRepair.eMBoxServer.Title" ));
    out.write("\n\t\t"
);
    out.write("</TITLE>\n\n\t\t"
);
    JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairCommonContent_inc.jsp" ), out, true);
    out.write("\n\t\t"
);
    JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairCommonStyles_inc.jsp" ), out, true);
    out.write("\n\t\t"
);
    JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairCommonScripts_inc.jsp" ), out, true);
    out.write("\n\t\t\n\t\t"
);
    out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t"
);
    out.write("<!--\n\t\t\t\t"
);
    out.write(" \n\t\t\t\t"
);
    JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairEMBoxServer_js.jsp" ), out, true);
    out.write("\n\t\t\t//-->\n\t\t"
);
    out.write("</SCRIPT>\n\t"
);
    out.write("</HEAD>\n\n\n\t"
);
    out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
    out.print(conduit.string( "DSRepair.Common.BackgroundColor" ));
    out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm();simpleReturnFromOS();\">\n\t\t"
);
    out.write("<FORM\n\t\t\t\tname=\"DSRepair_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
    out.print(conduit.var("DSRepair.ActionURL") );
    out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
    JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairHiddenVariables_inc.jsp" ), out, true);
    out.write("\n\t\t\t"
);
    // The cached-credential index starts at -1 on every render of this form.
    out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_CachedCredentialIndex\" value=\"-1\"   />\n\t\t\t"
);
    out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_iManagerServer\"        value=\"true\" />\n\t\t\t"
);
    JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairErrorDisplay_inc.jsp" ), out, true);
    out.write("\n\n\n\t\t\t"
);
    out.write(" \t\t\t\n\t\t\t"
);
    out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t"
);
    out.write("<DIV class=\"width400\">\n\t\t\t\t\t");

							// Only the exact string "true" counts as disconnected; an undefined or
							// other value renders the connected headers. In each branch the first
							// defined wizard flag wins, in the order Basic, LogFile, Replica,
							// ReplicaRing, Schema, Server, Sync. If none is defined, the DIV stays
							// empty.
							if( "true".equals( conduit.var( "User.disconnected" ) ) )
							{
								if         ( conduit.def( "DSRepair.Wizard.Basic" ) )     {
    out.write("      ");
    out.print(conduit.string( "DSRepair.Wizard.Basic.Header.Disconnected"     ));
    out.write("\n\t\t\t\t\t\t");

				} else if ( conduit.def( "DSRepair.Wizard.LogFile" ) )   {
    out.write("    ");
    out.print(conduit.string( "DSRepair.Wizard.LogFile.Header.Disconnected"   ));
    out.write("\n\t\t\t\t\t\t");

				} else if ( conduit.def( "DSRepair.Wizard.Replica" ) )   {
    out.write("    ");
    out.print(conduit.string( "DSRepair.Wizard.Replica.Header.Disconnected"   ));
    out.write("\n\t\t\t\t\t\t");

				} else if ( conduit.def( "DSRepair.Wizard.ReplicaRing" ) )  {
    out.print(conduit.string( "DSRepair.Wizard.ReplicaRing.Header.Disconnected"  ));
    out.write("\n\t\t\t\t\t\t");

				} else if ( conduit.def( "DSRepair.Wizard.Schema" ) )    {
    out.write("     ");
    out.print(conduit.string( "DSRepair.Wizard.Schema.Header.Disconnected"    ));
    out.write("\n\t\t\t\t\t\t");

				} else if ( conduit.def( "DSRepair.Wizard.Server" ) )    {
    out.write("     ");
    out.print(conduit.string( "DSRepair.Wizard.Server.Header.Disconnected"    ));
    out.write("\n\t\t\t\t\t\t");

				} else if ( conduit.def( "DSRepair.Wizard.Sync" ) )      {
    out.write("       ");
    out.print(conduit.string( "DSRepair.Wizard.Sync.Header.Disconnected"      ));
    out.write("\n\t\t\t\t\t\t");

				}
                    			} else {
							if         ( conduit.def( "DSRepair.Wizard.Basic" ) )     {
    out.write("      ");
    out.print(conduit.string( "DSRepair.Wizard.Basic.Header"     ));
    out.write("\n\t\t\t\t\t\t");

				} else if ( conduit.def( "DSRepair.Wizard.LogFile" ) )   {
    out.write("    ");
    out.print(conduit.string( "DSRepair.Wizard.LogFile.Header"   ));
    out.write("\n\t\t\t\t\t\t");

				} else if ( conduit.def( "DSRepair.Wizard.Replica" ) )   {
    out.write("    ");
    out.print(conduit.string( "DSRepair.Wizard.Replica.Header"   ));
    out.write("\n\t\t\t\t\t\t");

				} else if ( conduit.def( "DSRepair.Wizard.ReplicaRing" ) )  {
    out.print(conduit.string( "DSRepair.Wizard.ReplicaRing.Header"  ));
    out.write("\n\t\t\t\t\t\t");

				} else if ( conduit.def( "DSRepair.Wizard.Schema" ) )    {
    out.write("     ");
    out.print(conduit.string( "DSRepair.Wizard.Schema.Header"    ));
    out.write("\n\t\t\t\t\t\t");

				} else if ( conduit.def( "DSRepair.Wizard.Server" ) )    {
    out.write("     ");
    out.print(conduit.string( "DSRepair.Wizard.Server.Header"    ));
    out.write("\n\t\t\t\t\t\t");

				} else if ( conduit.def( "DSRepair.Wizard.Sync" ) )      {
    out.write("       ");
    out.print(conduit.string( "DSRepair.Wizard.Sync.Header"      ));
    out.write("\n\t\t\t\t\t\t");

				}
				
				}
    out.write("\n\t\t\t\t");
    out.write("</DIV>\n\t\t\t");
    out.write("</SPAN>\n\t\t\t\n\n\t\t\t");

				// A missing count is stored as "0", so the three "0" checks below treat an absent
				// cache as an empty one and disable the cache choice.
				if( conduit.def( "eMBox.Credential.Count" ) == false )
				{
					conduit.set( "eMBox.Credential.Count", "0" );
				}
			
    out.write("\n\t\t\t");
    out.write("<BR />\n\t\t\t");
    out.write("<NOBR>\n\t\t\t\t");
    out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");
 				// With no cached credentials both the serverFromCache radio button and its list
 				// are rendered disabled.
 				if ( "0".equals( conduit.var( "eMBox.Credential.Count" ) ) )
				{ 
    out.write("\n\t\t\t\t\t\t\tdisabled\n\t\t\t\t\t\t");
 				} 
    out.write("\n\t\t\t\t\t\tname=\"ConnectionMode\"\n\t\t\t\t\t\tvalue=\"serverFromCache\"\n\t\t\t\t\t\ttabindex=1/>\n\t\t\t\t");
    out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
    out.print(conduit.string( "DSRepair.eMBoxServer.ServerFromCacheLabel" ));
    out.write("\n\t\t\t\t");
    out.write("</SPAN>\n\t\t\t");
    out.write("</NOBR>\n\t\t\t\n\t\t\t");
    out.write("<BR />\n\t\t\t");
    out.write("<NOBR>\n\t\t\t\t&nbsp;&nbsp;&nbsp;\n\t\t\t\t");
    out.write("<SELECT\n\t\t\t\t\t\t");
 				if ( "0".equals( conduit.var( "eMBox.Credential.Count" ) ) )
				{ 
    out.write("\n\t\t\t\t\t\t\tdisabled\n\t\t\t\t\t\t");
 				} 
    out.write("\n\t\t\t\t\t\tname=\"ServerFromCache\"\n\t\t\t\t\t\tonChange=\"checkRB( 'ConnectionMode', 'serverFromCache' )\">\n\t\t\t\t\t");

					 // Each cached credential lives in its own conduit variable, and the count
					 // says how many to read. The loop walks ci from "0" while conduit.lt says it
					 // is below the count, advancing it with conduit.inc.
					 if ( "0".equals( conduit.var( "eMBox.Credential.Count" ) ) == false )
					 {
						 for( conduit.set( "ci", "0" ) ;
								 conduit.lt( conduit.var( "ci" ), conduit.var( "eMBox.Credential.Count" ) ) ;
								 conduit.inc( "ci" ) )
						 {
							 // Two-step lookup: cn receives a variable name made by conduit.plus
							 // from the "eMBox.Credential." prefix and the current index, and cv
							 // receives the value stored under that name.
							 conduit.set( "cn", conduit.plus( "eMBox.Credential." , 
									 conduit.var( "ci" ) ) );
							 conduit.set( "cv", conduit.var( conduit.var( "cn" ) ) );
					 
							 
							 
    out.write("\n\t\t\t\t\t\t\t");
    out.write("<OPTION>\n\t\t\t\t\t\t\t\t");
    out.print(JSPConduit.toHTML( conduit.var( "cv" ) ));
    out.write("\n\t\t\t\t\t\t\t");
    out.write("</OPTION>\n\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t");

						 }
						 // Overwrites the loop's scratch variables ci, cn and cv once all options
						 // are written.
						 conduit.set( "ci", conduit.var( "null" ) );
						 conduit.set( "cn", conduit.var( "null" ) );
						 conduit.set( "cv", conduit.var( "null" ) );
					 } else {
						 
    // With a count of "0" a single placeholder option is written, so the disabled list still shows
    // a message.
    out.write("\n\t\t\t\t\t\t");
    out.write("<OPTION>\n\t\t\t\t\t\t\t");
    out.print(conduit.string( "DSRepair.eMBoxServer.NoCachedConnections" ));
    out.write("\n\t\t\t\t\t\t");
    out.write("</OPTION>\n\t\t\t\t\t\n\t\t\t\t\t");

					 }
					 
    out.write("\n\t\t\t\t");
    out.write("</SELECT>\n\t\t\t");
    out.write("</NOBR>\n\t\t\t\n\t\t\t");
 	// The DS search choice is offered only while the user is not disconnected.
 	if ( "true".equals( conduit.var( "User.disconnected" ) ) == false )
   		{ 
    out.write(" \n\t\t\t\t");
    out.write("<BR />\n\t\t\t\t");
    out.write("<NOBR>\n\t\t\t\t\t");
    out.write("<INPUT\n\t\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t\tname=\"ConnectionMode\"\n\t\t\t\t\t\t\tvalue=\"serverFromDS\"\n\t\t\t\t\t\t\ttabindex=1/>\n\t\t\t\t\t");
    out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t");
    out.print(conduit.string( "DSRepair.eMBoxServer.ServerFromDSLabel" ));
    out.write("\n\t\t\t\t\t");
    out.write("</SPAN>\n\t\t\t\t");
    out.write("</NOBR>\n\t\t\t\n\t\t\t\t");
    out.write("<BR />\n\t\t\t\t");
    out.write("<NOBR>\n\t\t\t\t\t&nbsp;&nbsp;&nbsp;\n\t\t\t\t\t");
    out.write("<INPUT\n\t\t\t\t\t\t\ttype=\"text\"\n\t\t\t\t\t\t\tname=\"ServerFromDS\"\n\t\t\t\t\t\t\tvalue=\"");
    out.print(JSPConduit.toTag( conduit.var("ServerFromDS") ) );
    out.write("\"\n\t\t\t\t\t\t\tsize=35\n\t\t\t\t\t\t\tonKeyDown=\"checkRB( 'ConnectionMode', 'serverFromDS' )\"/>\n\t\t\t\t\t");

    // These OS.* values are set just before DSRepairOS_inc.jsp is included, so they are already in
    // the conduit when it runs.
    conduit.set( "OS.TypeFilter", "NCP Server" );
    conduit.set( "OS.Control", "ServerFromDS" );
    conduit.set( "OS.CallBack", "handleServerSearch" );
    
    
    out.write("\n\t\t\t\t\t");
    JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairOS_inc.jsp" ), out, true);
    out.write("\n\t\t\t\t");
    out.write("</NOBR>\n\t\t\t");
 } 
    out.write(" \n\t\t\t");
    out.write("<BR />\n\t\t\t");
    out.write("<NOBR>\n\t\t\t\t");
    out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\tname=\"ConnectionMode\"\n\t\t\t\t\t\tvalue=\"serverFromName\"\n\t\t\t\t\t\ttabindex=1/>\n\t\t\t\t");
    out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
    out.print(conduit.string( "DSRepair.eMBoxServer.ServerFromNameLabel" ));
    out.write("\n\t\t\t\t");
    out.write("</SPAN>\n\t\t\t");
    out.write("</NOBR>\n\t\t\t\n\t\t\t");
    out.write("<BR />\n\t\t\t");
    out.write("<NOBR>\n\t\t\t\t&nbsp;&nbsp;&nbsp;\n\t\t\t\t");
    out.write("<INPUT\n\t\t\t\t\t\ttype=\"text\"\n\t\t\t\t\t\tname=\"ServerFromName\"\n\t\t\t\t\t\tvalue=\"");
    out.print(JSPConduit.toTag( conduit.var("ServerFromName") ) );
    out.write("\"\n\t\t\t\t\t\tsize=35\n\t\t\t\t\t\tonKeyDown=\"checkRB( 'ConnectionMode', 'serverFromName' )\"/>:");
    out.write("<INPUT\n\t\t\t\t\t\t\ttype=\"text\"\n\t\t\t\t\t\t\tname=\"Port\"\n\t\t\t\t\t\t\tvalue=");
 				// A defined Port is echoed through JSPConduit.toTag; otherwise the field is
 				// prefilled with "443". Both branches write their own quotes around the attribute
 				// value.
 				if ( conduit.def( "Port" ) )
				{ 
    out.write("\"");
    out.print(JSPConduit.toTag( conduit.var("Port") ));
    out.write("\"");
 				} else  { 
    out.write("\"443\"");
 				} 
    out.write("\n\t\t\t\t\t\t\tsize=\"8\"\n\t\t\t\t\t\t\tmaxlength=\"6\"\n\t\t\t\t\t\t\tonKeyDown=\"checkRB( 'ConnectionMode', 'serverFromName' )\"/>\n\t\t\t");
    out.write("</NOBR>\n\n\n\t\t\t");
 	// The footer text follows the same connected-only rule as the DS option above.
 	if ( "true".equals( conduit.var( "User.disconnected" ) ) == false )
	  { 
    out.write(" \n\t\t\t\t");
    out.write("<BR />");
    out.write("<BR />\n\t\t\t\t");
    out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t\t");
    out.write("<DIV class=\"width400\">\n\t\t\t\t\t\t");
    out.print(conduit.string( "DSRepair.eMBoxServer.Footer" ));
    out.write("\n\t\t\t\t\t");
    out.write("</DIV>\n\t\t\t\t");
    out.write("</SPAN>\n\t\t\t");
 	}
   	
    out.write(" \n\t\t\t");
    // DSRepairDumpall_inc.jsp is included inside the form, before it closes.
    JspRuntimeLibrary.include(request, response, conduit.getPath( "DSRepair/DSRepairDumpall_inc.jsp" ), out, true);
    out.write("\n\t\t");
    out.write("</FORM>\n\n\n\t\t");
    out.write(" \n\t\t");
    JspRuntimeLibrary.include(request, response, conduit.getPath( "dev/OSFooter_inc.jsp" ), out, true);
    out.write("\n\t");
    out.write("</BODY>\n");
    out.write("</HTML> ");

} catch (Exception e) {
  // The partial HTML already written stays in the response, followed by this message.
  e.printStackTrace();
  out.write("Exception occured processing JSP page");
}
		
    // This trailing whitespace is written whether or not the body failed.
    out.write("\n\n\n\n\t\t\t\t\t\t   ");
    out.write(" \n");
  } catch (Throwable t) {
    // Restores the page's original writer, drops any buffered partial output, then lets the page
    // context handle the error.
    out = _jspx_out;
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // Runs on success and failure alike, returning the page context to the factory that issued it.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
