/*
 * Prepares the per-request variables that the DSRepair pages read through a JSPConduit, and writes
 * nothing but newlines to the response. It loads the resource string tables, and falls back to the
 * English table when DSRepair.Lang has no value. It derives six browser flags from Browser.name
 * and Browser.mjrVer. It then builds the action, banner, content, empty and navigation URLs from
 * taskId, User.context and DSRepair.PanelID. The merge file and the navigation URL differ
 * depending on whether DSRepair.IMonitor is defined.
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

public class DSRepairDefinitions_inc_jsp extends HttpJspBase {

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
			// Requests a session, an 8192-byte buffer and autoflush; this buffer is what the catch
			// block clears if processing fails.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

      out.write("\n");

// Every read and write below goes through this conduit, so the values set here are visible to
// later lookups on the same conduit.
JSPConduit conduit = JSPConduit.getJSPConduit( request );

/****************************************************************************
*
*  Load the string tables and set up definitions
*/

// Resource routing
conduit.stringTable( "templates.DSRepairResources" );
conduit.stringTable( "BaseResources" );
conduit.stringTable( "DevResources" );
// The following check loads the English resource table only when the DSRepair.Lang string equals
// the value of the conduit's "null" variable.
conduit.stringTable( "FwResources" );

// set the language
if (conduit.var( "null" ).equals( conduit.string( "DSRepair.Lang" )))
	conduit.stringTable( "templates.DSRepairResources_en" );

// configure browser settings
conduit.set( "DSRepair.BrowserIsIE",          "true" );
// The defaults assume IE5 (IE and IE5 true, all others false), so each branch below only changes
// the flags that differ from that.
conduit.set( "DSRepair.BrowserIsIE4",         "false" );
conduit.set( "DSRepair.BrowserIsIE5",         "true" );
conduit.set( "DSRepair.BrowserIsNetscape",    "false" );
conduit.set( "DSRepair.BrowserIsNetscape4",   "false" );
conduit.set( "DSRepair.BrowserIsNetscape6",   "false" );

// For MSIE, only major version "4" switches IE5 off and IE4 on; MSIE with major version 6, for
// example, keeps IE and IE5 true.
if ("MSIE".equals( conduit.var( "Browser.name" )))
{
	if ("4".equals( conduit.var( "Browser.mjrVer" )))
	{
		conduit.set( "DSRepair.BrowserIsIE4",    "true" );
		conduit.set( "DSRepair.BrowserIsIE5",    "false" );
	}
}
else if ("NSN".equals( conduit.var( "Browser.name" )) ||
		 "MOZILLA".equals( conduit.var( "Browser.name" )))
{
	conduit.set( "DSRepair.BrowserIsIE",          "false" );
	conduit.set( "DSRepair.BrowserIsIE4",         "false" );
	conduit.set( "DSRepair.BrowserIsIE5",         "false" );
	conduit.set( "DSRepair.BrowserIsNetscape",    "true" );
	// Major version "4" sets Netscape4, while "5" or anything conduit.gt ranks above "5" sets
	// Netscape6; a version such as "3" leaves both false and only BrowserIsNetscape true.
	if ("4".equals(     conduit.var( "Browser.mjrVer" )))
		conduit.set( "DSRepair.BrowserIsNetscape4",    "true" );
	else if (		    "5".equals(     conduit.var( "Browser.mjrVer" )) ||
		 conduit.gt( 	conduit.var( "Browser.mjrVer" ), "5" ))
		conduit.set( "DSRepair.BrowserIsNetscape6",    "true" );
}
else
{
	// Any other browser name ends with all six flags false, because IE4 and the Netscape flags
	// already hold their false defaults.
	conduit.set( "DSRepair.BrowserIsIE",    "false" );
	conduit.set( "DSRepair.BrowserIsIE5",   "false" );
}

// With taskId T, User.context C and PanelID P, this yields
// "webacc?taskId=T&User.context=C&DSRepair.PanelIDFromAction=P".
conduit.set( "DSRepair.ActionURL",
			conduit.plus( conduit.plus( conduit.plus( conduit.plus( conduit.plus( "webacc?taskId=", conduit.var( "taskId" )),
							"&User.context=" ), conduit.var( "User.context" )),
							"&DSRepair.PanelIDFromAction=" ), conduit.var( "DSRepair.PanelID" )));


// The banner and navigation URLs use the fixed task DSRepair.DSRepairRPC rather than the current
// taskId.
conduit.set( "DSRepair.BannerURL",
			conduit.plus( conduit.plus( "webacc?User.context=", conduit.var( "User.context" )),
							"&taskId=DSRepair.DSRepairRPC&merge=DSRepair.DSRepairBanner" ));

conduit.set( "DSRepair.ContentURL.Base",
			conduit.plus( conduit.plus( conduit.plus( "webacc?User.context=", conduit.var( "User.context" )),
							"&taskId=" ), conduit.var( "taskId" )));

conduit.set( "DSRepair.EmptyURL",
			conduit.plus( conduit.plus( conduit.plus( conduit.plus( "webacc?User.context=", conduit.var( "User.context" )),
							"&taskId=" ), conduit.var( "taskId" )),
							"&merge=DSRepair.DSRepairEmpty" ));

conduit.set( "DSRepair.NavURL.Base",
			conduit.plus( conduit.plus( "webacc?User.context=", conduit.var( "User.context" )),
							"&taskId=DSRepair.DSRepairRPC&merge=DSRepair.DSRepairNavigation" ));

// A DSRepair.MergeFile that is already defined is kept in both branches; the default is applied
// only when none is set. For example, with IMonitor defined, ContentURL becomes ContentURL.Base +
// "&merge=DSRepair.DSRepairIMonitor".
if (conduit.def( "DSRepair.IMonitor" ))
{
	if (!conduit.def( "DSRepair.MergeFile" ))
		conduit.set( "DSRepair.MergeFile", "DSRepair.DSRepairIMonitor" );

	conduit.set( "DSRepair.ContentURL",
				conduit.plus( conduit.plus( conduit.var( "DSRepair.ContentURL.Base" ), "&merge=" ),
							conduit.var( "DSRepair.MergeFile" )
				));

	conduit.set( "DSRepair.NavURL",
				conduit.var( "DSRepair.NavURL.Base" ));
}
else // eMBox
{
	if (!conduit.def( "DSRepair.MergeFile" ))
		conduit.set( "DSRepair.MergeFile", "DSRepair.DSRepairEMBoxServer" );

	conduit.set( "DSRepair.ContentURL",
				conduit.plus( conduit.plus( conduit.var( "DSRepair.ContentURL.Base" ), "&merge=" ),
							conduit.var( "DSRepair.MergeFile" )
				));
	// Only the eMBox branch adds "&DSRepair.Wizard=true" to the navigation URL.
	conduit.set( "DSRepair.NavURL",
				conduit.plus( conduit.var( "DSRepair.NavURL.Base" ),
							"&DSRepair.Wizard=true" ));
}

// Activity style definitions
conduit.set( "DSRepair.ActivityStyles.Action",        		"ActionPanel" );
// Apart from Action and Base, the activity style entries are set to whatever the "null" variable
// holds.
conduit.set( "DSRepair.ActivityStyles.Activity.Size",    	conduit.var( "null" ));
conduit.set( "DSRepair.ActivityStyles.Activity.Base",    	"ActivityPanel_" );
conduit.set( "DSRepair.ActivityStyles.Activity.Index",   	conduit.var( "null" ));
conduit.set( "DSRepair.ActivityStyles.Activity.Status",  	conduit.var( "null" ));
conduit.set( "DSRepair.ActivityStyles.Activity.String",   	conduit.var( "null" ));

      out.write("\n");
    } catch( Throwable t ) {
    	// On failure, output buffered so far is discarded so that the error page is not mixed with
    	// partial content.
    	out = _jspx_out;
    	if( out != null && out.getBufferSize() != 0 )
    		out.clearBuffer();
    	if( pageContext != null ) pageContext.handlePageException(t);
    } finally {
    	// Runs on success and on failure, so the page context is always returned to the factory.
    	if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
