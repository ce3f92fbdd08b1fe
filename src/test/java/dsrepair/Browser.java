/*
 * Plays one browser against the console: base() starts a single console shared by all instances,
 * while each Browser keeps its own cookies and so its own session. launch, press, signIn and poll
 * build on get and post to walk the DSRepair frames, panels and progress polling. Tests usually
 * call launch or signIn, then press for each panel, then poll after a Finish.
 */
package dsrepair;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.novell.webaccess.Console;

/** Talks to the running console over HTTP as one browser would: one cookie jar, one session. */
class Browser
{
    /**
     * Shared by every test in the JVM and never stopped here, so whatever state the server keeps
     * carries over between tests.
     */
    static Console console;

    /**
     * Synchronized so that concurrent first calls start only one console; port 0 lets it pick a
     * free port.
     */
    static synchronized String base() throws Exception
    {
        if (console == null)
            console = new Console( 0 );
        return console.getUrl();
    }

    private final HttpClient http = HttpClient.newBuilder().cookieHandler( new CookieManager() ).build();

    String get( String path ) throws Exception
    {
        return send( HttpRequest.newBuilder( URI.create( base() + path )).GET() );
    }

    /** Posts name, value pairs to path, as a form does. */
    String post( String path, String... fields ) throws Exception
    {
        // Fields are read as name, value pairs, so an odd count throws; e.g. ("a", "1 2", "b",
        // "&") becomes a=1+2&b=%26.
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2)
            b.append( b.length() == 0 ? "" : "&" ).append( enc( fields[i] )).append( '=' ).append( enc( fields[i + 1] ));
        return send( HttpRequest.newBuilder( URI.create( base() + path ))
                .header( "Content-Type", "application/x-www-form-urlencoded" )
                .POST( HttpRequest.BodyPublishers.ofString( b.toString() )));
    }

    private String send( HttpRequest.Builder r ) throws Exception
    {
        // The status code is not checked, so a failed request surfaces only through the caller's
        // assertions on the body.
        HttpResponse<String> resp = http.send( r.header( "User-Agent", "Mozilla/5.0 (X11; Linux x86_64) Chrome/156.0" ).build(),
                HttpResponse.BodyHandlers.ofString() );
        return resp.body();
    }

    /** Launches a task from the home page's menu, as its link does, and loads the frames. */
    String launch( String entry ) throws Exception
    {
        String menu = get( "menu.html" );
        // The entry goes into the pattern unquoted, and id, target and href must appear in this
        // order; &amp; is unescaped before the href is requested.
        Matcher m = Pattern.compile( "id=\"" + entry + "\" target=\"Content\" href=\"([^\"]*)\"" ).matcher( menu );
        if (!m.find())
            throw new AssertionError( "no menu entry " + entry );
        String frameSet = get( m.group( 1 ).replace( "&amp;", "&" ));
        for (String frame : new String[] { "DSRepair_BannerFrame", "DSRepair_NavigationFrame", "DSRepair_HiddenFrame" })
            get( src( frameSet, frame ));
        return frameSet;
    }

    /** Presses a button of a panel: posts the panel's form to its action URL. */
    String press( String panel, String pb, String... fields ) throws Exception
    {
        // The button goes first, as the hidden navigation field; e.g. press("P",
        // "DSRepairPB_Next", "a", "1") posts DSRepair_Hidden_PB_Navigation=DSRepairPB_Next&a=1
        // with PanelIDFromAction=DSRepair.P.
        String[] all = new String[fields.length + 2];
        all[0] = "DSRepair_Hidden_PB_Navigation";
        all[1] = pb;
        System.arraycopy( fields, 0, all, 2, fields.length );
        return post( "webacc?taskId=DSRepair.DSRepair&User.context=ACME&DSRepair.PanelIDFromAction=DSRepair." + panel, all );
    }

    /** Launches a wizard, picks the signed-in server and signs in as admin. */
    String signIn( String entry ) throws Exception
    {
        launch( entry );
        press( "DSRepairEMBoxServer", "DSRepairPB_Next", "ConnectionMode", "serverFromDS", "ServerFromDS", "SRV1.SERVERS.ACME" );
        return press( "DSRepairEMBoxAuthenticate", "DSRepairPB_Next", "AuthenticationUserName", "admin",
                "AuthenticationContext", "ACME", "AuthenticationPassword", "secret" );
    }

    /** Polls the progress panel, as its timer does, until the operation ends or asks. */
    String poll( String... answers ) throws Exception
    {
        // Answers go only with the first request. After that it re-posts every 200 ms, at most 100
        // times, and returns the last page as it is, even if the operation is still in progress.
        String page = press( "DSRepairEMBoxProgress", "", answers );
        for (int i = 0; i < 100 && page.contains( "DSRepairInProgress.gif" ) && !page.contains( "Waiting for your answer" ); i++)
        {
            Thread.sleep( 200 );
            page = press( "DSRepairEMBoxProgress", "" );
        }
        return page;
    }

    static String src( String frameSet, String frame )
    {
        // name must come before src within one tag.
        Matcher m = Pattern.compile( "name=\"" + frame + "\"[^>]*src=\"([^\"]*)\"" ).matcher( frameSet );
        if (!m.find())
            throw new AssertionError( "no frame " + frame );
        return m.group( 1 ).replace( "&amp;", "&" );
    }

    static String enc( String s )
    {
        return URLEncoder.encode( s, StandardCharsets.UTF_8 );
    }
}
