/*
 * Stand-in for the portal's object selector: the footer fragment dev/OSFooter_inc.jsp that a panel
 * includes (launchOS opens the browse window, returnFromOS hands the pick to the panel's callback)
 * and the browse window (task dev.ObjectSelector) listing the stand-in directory's objects of
 * OS.TypeFilter.
 */
package com.novell.webaccess;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.novell.webaccess.common.JSPConduit;

import embox.Directory;

public class ObjectSelector
{
    /** dev/OSFooter_inc.jsp */
    public static class Footer extends HttpServlet
    {
        @Override
        protected void service( HttpServletRequest req, HttpServletResponse resp ) throws IOException
        {
            resp.getWriter().write(
                "<SCRIPT language=\"JavaScript\">\n<!--\n"
                + "var oOSPick = null;\n"
                + "function launchOS( sControl, sTypeFilter, sCallBack )\n{\n"
                + "\toOSPick = { control: sControl, callBack: sCallBack, name: null };\n"
                + "\twindow.open( \"webacc?taskId=dev.ObjectSelector&OS.TypeFilter=\" + encodeURIComponent( sTypeFilter ),\n"
                + "\t\t\"DSRepair_ObjectSelector\", \"width=420,height=480,scrollbars=yes,resizable=yes\" );\n}\n"
                + "function acceptOS( sName )\n{\n"
                + "\tif (null != oOSPick) oOSPick.name = sName;\n"
                + "\tdocument.body.onload();\n}\n"
                + "function returnFromOS()\n{\n"
                + "\tvar o = oOSPick;\n\toOSPick = null;\n"
                + "\tif ((null != o) && (null != o.name))\n"
                + "\t\twindow[o.callBack]( document.getElementsByName( o.control )[0], o.name );\n}\n"
                + "//-->\n</SCRIPT>\n" );
        }
    }

    /** The browse window: the objects of OS.TypeFilter, each handing its name to the opener. */
    static void browse( JSPConduit c, HttpServletResponse resp ) throws IOException
    {
        String filter = c.var( "OS.TypeFilter" );
        resp.setContentType( "text/html;charset=utf-8" );
        PrintWriter out = resp.getWriter();
        out.write( "<HTML><HEAD><TITLE>Select an object</TITLE>"
                + "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"dev/css/hf_style.css\"/>"
                + "<SCRIPT language=\"JavaScript\">function pick( sName ) { window.opener.acceptOS( sName ); window.close(); }</SCRIPT>"
                + "</HEAD><BODY><P class=\"formhead1\">Select an object"
                + (filter.isEmpty() ? "" : " (" + JSPConduit.toHTML( filter ) + ")") + "</P><UL>" );
        Directory d = Directory.get();
        if ("[root],[partitions]".equals( filter ))
        {
            for (Directory.Partition p : d.partitions())
                item( out, p.dn );
        }
        else
        {
            for (Directory.Entry e : d.entries())
                if (filter.isEmpty() || filter.equals( e.objectClass ))
                    item( out, e.dn );
        }
        out.write( "</UL><A href=\"javascript:pick( null )\">Cancel</A></BODY></HTML>" );
    }

    private static void item( PrintWriter out, String name )
    {
        out.write( "<LI><A class=\"osItem\" href=\"javascript:pick( &quot;" + JSPConduit.toHTML( JSPConduit.toScript( name ))
                + "&quot; )\">" + JSPConduit.toHTML( name ) + "</A></LI>" );
    }
}
