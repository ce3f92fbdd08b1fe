/*
 * Stand-in for the portal's webacc servlet: merges each request's parameters into the session's
 * variable store, sets the user, browser and device variables and the signed-in server, then hands
 * the request to the task registered for its taskId (a servlet whose init-param webacc.taskIds
 * names it), or answers the host's own tasks, or shows the merge page.
 */
package com.novell.webaccess;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.ServletRegistration;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.novell.webaccess.common.JSPConduit;

import embox.Directory;

public class WebAccServlet extends HttpServlet
{
    private final Map<String, String> tasks = new HashMap<>();

    @Override
    public void init()
    {
        for (ServletRegistration r : getServletContext().getServletRegistrations().values())
        {
            String ids = r.getInitParameter( "webacc.taskIds" );
            if (ids != null && !r.getMappings().isEmpty())
            {
                for (String id : ids.split( "[,\\s]+" ))
                    tasks.put( id, r.getMappings().iterator().next() );
            }
        }
    }

    @Override
    protected void doGet( HttpServletRequest req, HttpServletResponse resp ) throws ServletException, IOException
    {
        doPost( req, resp );
    }

    @Override
    protected void doPost( HttpServletRequest req, HttpServletResponse resp ) throws ServletException, IOException
    {
        req.setCharacterEncoding( "UTF-8" );
        if ("true".equals( req.getParameter( "launch" )))
            JSPConduit.newStore( req.getSession( true ));

        JSPConduit c = JSPConduit.getJSPConduit( req );
        for (Map.Entry<String, String[]> p : req.getParameterMap().entrySet())
        {
            if (!"launch".equals( p.getKey() ))
                c.set( p.getKey(), p.getValue()[0] );
        }
        signIn( c, req );

        String taskId = c.var( "taskId" );
        String merge  = req.getParameter( "merge" );
        if ("true".equals( req.getParameter( "taskComplete" )) && "home".equals( req.getParameter( "onComplete" )))
            req.getRequestDispatcher( "/welcome.html" ).forward( req, resp );
        else if (tasks.containsKey( taskId ))
            req.getRequestDispatcher( tasks.get( taskId )).forward( req, resp );
        else if ("fw.DownloadFile".equals( taskId ))
            download( req, resp );
        else if ("dev.ObjectSelector".equals( taskId ))
            ObjectSelector.browse( c, resp );
        else if (merge != null && merge.indexOf( '.' ) > 0)
            req.getRequestDispatcher( "/" + merge.replace( '.', '/' ) + ".jsp" ).forward( req, resp );
        else
            resp.sendRedirect( req.getContextPath() + "/" );
    }

    /** The sign-in stand-in: the user named by the setting dsrepair.user, or none. */
    static void signIn( JSPConduit c, HttpServletRequest req )
    {
        String user = System.getProperty( "dsrepair.user", "admin.ACME" );
        boolean disconnected = "disconnected".equals( user );
        int dot = user.indexOf( '.' );
        c.set( "User.disconnected", disconnected ? "true" : "false" );
        c.set( "User.name",     disconnected ? "" : (dot < 0 ? user : user.substring( 0, dot )));
        c.set( "User.context",  disconnected || dot < 0 ? "" : user.substring( dot + 1 ));
        c.set( "User.fullName", disconnected ? "" : user );
        c.set( "DeviceType", "default" );

        String agent = String.valueOf( req.getHeader( "User-Agent" ));
        Matcher ie = Pattern.compile( "MSIE (\\d+)" ).matcher( agent );
        Matcher moz = Pattern.compile( "Mozilla/(\\d+)" ).matcher( agent );
        boolean msie = ie.find();
        c.set( "Browser.name",   msie ? "MSIE" : "MOZILLA" );
        c.set( "Browser.mjrVer", msie ? ie.group( 1 ) : (moz.find() ? moz.group( 1 ) : "") );

        Directory.Server home = Directory.get().servers().get( 0 );
        req.setAttribute( "DefaultServerDN",  home.dn );
        req.setAttribute( "DefaultServerIPA", home.address );
    }

    /** fw.DownloadFile: the file at the posted path, sent as an attachment. */
    private static void download( HttpServletRequest req, HttpServletResponse resp ) throws IOException
    {
        Path file = Paths.get( String.valueOf( req.getParameter( "file" )));
        if (!Files.isRegularFile( file ))
        {
            resp.sendError( HttpServletResponse.SC_NOT_FOUND );
            return;
        }
        resp.setContentType( "application/octet-stream" );
        resp.setHeader( "Content-Disposition", "attachment; filename=\"" + file.getFileName() + "\"" );
        resp.setContentLengthLong( Files.size( file ));
        try (OutputStream out = resp.getOutputStream())
        {
            Files.copy( file, out );
        }
    }
}
