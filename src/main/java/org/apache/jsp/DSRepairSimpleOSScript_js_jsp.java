/*
 * Emits JavaScript rather than HTML: two functions whose bodies depend on the conduit's DeviceType
 * variable at request time. For the value default, simpleIsOSAllowed rewrites the banner caption
 * in the parent window's DSRepair_BannerFrame with a single large bold header and shows disabled
 * buttons in DSRepair_NavigationFrame, and simpleReturnFromOS calls returnFromOS. For any other
 * device type both bodies are left empty apart from the return.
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

public class DSRepairSimpleOSScript_js_jsp extends HttpJspBase {

  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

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
	JSPConduit conduit = JSPConduit.getJSPConduit( request );

      out.write("\nfunction simpleIsOSAllowed()\n{\n\t");
// The test runs on the server, so the browser only ever receives one variant; the function returns
// true either way.
if(conduit.var( "DeviceType" ).equals( "default" )) {
      // The banner text is copied from the banner frame's own data, and Header_Size 1 matches the
      // single item indexed 0.
      out.write("\n\t\tvar\taCaptionData;\n\t\taCaptionData = new Array();\n\t\taCaptionData[\"DSRepair_Banner_Text\"]   = parent.window.DSRepair_BannerFrame.aDSRepair_BannerData[\"DSRepair_Banner_Text\"];\n\t\taCaptionData[\"DSRepair_Header_Size\"]   = 1;\n\t\taCaptionData[\"DSRepair_Header_Big_0\"]  = true;\n\t\taCaptionData[\"DSRepair_Header_Bold_0\"] = true;\n\t\taCaptionData[\"DSRepair_Header_Icon_0\"] = \"");
      out.print(conduit.getModulesUrl());
      out.write("/DSRepair/images/DSRepairOS.gif\";\n\t\taCaptionData[\"DSRepair_Header_Item_0\"] = \"");
      // The localized label goes through JSPConduit.toScript before being placed inside a
      // double-quoted script literal, while the modules URL above is printed as it is.
      out.print(JSPConduit.toScript(conduit.string( "DSRepair.Common.SelectFromOS" )));
      out.write("\";\n\t\tparent.window.DSRepair_BannerFrame.updateCaption( aCaptionData );\n\t\tparent.window.DSRepair_NavigationFrame.showDisabledButtons();\n\t");
}
      out.write("\n\treturn( true );\n} ");
      out.write("\nfunction simpleReturnFromOS()\n{\n\t");
if(conduit.var( "DeviceType" ).equals( "default" )) {
      out.write("\n\t\treturnFromOS();\n\t");
}
      out.write("\n} ");
      out.write('\n');
    } catch (Throwable t) {
        // Same error path as the other pages: the buffered script is discarded and the Throwable
        // goes to the page context.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
