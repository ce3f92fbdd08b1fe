/*
 * Writes the hidden INPUT fields that each panel's form carries, so that DSRepair_Hidden_* state
 * is posted back with every submit. The two button fields are written empty. Every other field
 * echoes the conduit variable of the same name, passed through JSPConduit.toTag. A panel includes
 * this inside its DSRepair_MainForm, so the fields are posted with that form.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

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

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Writes the hidden fields that carry the DSRepair_Hidden_* state from panel to panel.
 */
public class DSRepairHiddenVariables_inc_jsp extends HttpJspBase {


	public List getIncludes()
	{
		return(includes);
	}
	private static Vector includes;

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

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
			response.setContentType("text/html;charset=utf-8");
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

out.write('\n');

	// Each field's value is read from the conduit under exactly the field's own name. A posted
	// DSRepair_Hidden_Server therefore comes back in the next panel's DSRepair_Hidden_Server
	// field.
	JSPConduit	c = JSPConduit.getJSPConduit(request);

// The pressed button is posted once: both button fields always start empty.
out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_PB_Navigation\" value=\"\" />\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_PB_Other\"      value=\"\" />\n\t\t\t");
// The state the panels write is carried from panel to panel.
out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_RepairMode\"     value=\"");
// The value lands between double quotes in an attribute, after JSPConduit.toTag. The same call is
// used for every echoed field below.
out.print(JSPConduit.toTag(c.var("DSRepair_Hidden_RepairMode")));
out.write("\" />\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_Advanced\"       value=\"");
out.print(JSPConduit.toTag(c.var("DSRepair_Hidden_Advanced")));
out.write("\" />\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_AdvancedIAgree\" value=\"");
out.print(JSPConduit.toTag(c.var("DSRepair_Hidden_AdvancedIAgree")));
out.write("\" />\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_Server\"         value=\"");
out.print(JSPConduit.toTag(c.var("DSRepair_Hidden_Server")));
out.write("\" />\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_Port\"           value=\"");
out.print(JSPConduit.toTag(c.var("DSRepair_Hidden_Port")));
out.write("\" />\n\t\t\t");
// The object-select fields come in DN and ID pairs. The tests post an empty
// DSRepair_Hidden_GOSObjectDN with DSRepair_Hidden_GOSObjectID 00008021, and that selection still
// resolves to an object. Both halves of each pair are carried forward.
out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_GOSPartitionDN\" value=\"");
out.print(JSPConduit.toTag(c.var("DSRepair_Hidden_GOSPartitionDN")));
out.write("\" />\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_GOSPartitionID\" value=\"");
out.print(JSPConduit.toTag(c.var("DSRepair_Hidden_GOSPartitionID")));
out.write("\" />\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_GOSServerDN\"    value=\"");
out.print(JSPConduit.toTag(c.var("DSRepair_Hidden_GOSServerDN")));
out.write("\" />\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_GOSServerID\"    value=\"");
out.print(JSPConduit.toTag(c.var("DSRepair_Hidden_GOSServerID")));
out.write("\" />\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_GOSObjectDN\"    value=\"");
out.print(JSPConduit.toTag(c.var("DSRepair_Hidden_GOSObjectDN")));
out.write("\" />\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"DSRepair_Hidden_GOSObjectID\"    value=\"");
out.print(JSPConduit.toTag(c.var("DSRepair_Hidden_GOSObjectID")));
// Renaming or dropping a field here changes what every panel posts. The tests post
// DSRepair_Hidden_RepairMode, DSRepair_Hidden_Advanced and DSRepair_Hidden_AdvancedIAgree under
// these exact names.
out.write("\" />\n\t\t\t");

out.write('\n');
		} catch( Throwable t ) {
			if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
