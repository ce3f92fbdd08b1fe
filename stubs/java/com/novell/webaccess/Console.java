/*
 * Stand-in for the web-administration portal that hosts the DSRepair console: starts an embedded
 * Tomcat on 127.0.0.1 with the console's webapp, the portal's own files from stubs/webapp and the
 * webacc servlet. Settings (system properties): dsrepair.port (8080; 0 picks a free port) and
 * dsrepair.user (the signed-in user as name.context, admin.ACME by default; "disconnected" runs
 * without a signed-in user).
 */
package com.novell.webaccess;

import java.io.File;

import javax.servlet.jsp.JspFactory;

import org.apache.catalina.Context;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.DirResourceSet;
import org.apache.catalina.webresources.StandardRoot;
import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.tomcat.util.scan.StandardJarScanner;

public class Console
{
    private final Tomcat tomcat = new Tomcat();

    /** Starts the console on 127.0.0.1 and the given port (0: a free one). */
    public Console( int port ) throws Exception
    {
        JspFactory.setDefaultFactory( new JspFactoryImpl() );

        File base = new File( System.getProperty( "java.io.tmpdir" ), "dsrepair-console" );
        tomcat.setBaseDir( base.getAbsolutePath() );
        tomcat.setHostname( "127.0.0.1" );
        tomcat.getConnector().setProperty( "address", "127.0.0.1" );
        tomcat.getConnector().setPort( port );

        Context ctx = tomcat.addWebapp( "", new File( "src/main/webapp" ).getAbsolutePath() );
        ctx.setParentClassLoader( Console.class.getClassLoader() );
        WebResourceRoot resources = new StandardRoot( ctx );
        resources.addPreResources( new DirResourceSet( resources, "/",
                new File( "stubs/webapp" ).getAbsolutePath(), "/" ));
        ctx.setResources( resources );
        ((StandardJarScanner) ctx.getJarScanner()).setScanClassPath( false );

        Tomcat.addServlet( ctx, "webacc", new WebAccServlet() );
        ctx.addServletMappingDecoded( "/webacc", "webacc" );
        Tomcat.addServlet( ctx, "OSFooter", new ObjectSelector.Footer() );
        ctx.addServletMappingDecoded( "/dev/OSFooter_inc.jsp", "OSFooter" );
        tomcat.start();
    }

    public int getPort()
    {
        return tomcat.getConnector().getLocalPort();
    }

    public String getUrl()
    {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() throws Exception
    {
        tomcat.stop();
        tomcat.destroy();
    }

    public static void main( String[] args ) throws Exception
    {
        Console console = new Console( Integer.getInteger( "dsrepair.port", 8080 ));
        System.out.println( "DSRepair console: " + console.getUrl() );
        console.tomcat.getServer().await();
    }
}
