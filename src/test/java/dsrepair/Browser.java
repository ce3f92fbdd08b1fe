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
    static Console console;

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
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2)
            b.append( b.length() == 0 ? "" : "&" ).append( enc( fields[i] )).append( '=' ).append( enc( fields[i + 1] ));
        return send( HttpRequest.newBuilder( URI.create( base() + path ))
                .header( "Content-Type", "application/x-www-form-urlencoded" )
                .POST( HttpRequest.BodyPublishers.ofString( b.toString() )));
    }

    private String send( HttpRequest.Builder r ) throws Exception
    {
        HttpResponse<String> resp = http.send( r.header( "User-Agent", "Mozilla/5.0 (X11; Linux x86_64) Chrome/156.0" ).build(),
                HttpResponse.BodyHandlers.ofString() );
        return resp.body();
    }

    /** Launches a task from the home page's menu, as its link does, and loads the frames. */
    String launch( String entry ) throws Exception
    {
        String menu = get( "menu.html" );
        Matcher m = Pattern.compile( "id=\"" + entry + "\" target=\"Content\" href=\"([^\"]*)\"" ).matcher( menu );
        if (!m.find())
            throw new AssertionError( "no menu entry " + entry );
        String frameSet = get( m.group( 1 ).replace( "&amp;", "&" ));
        for (String frame : new String[] { "DSRepair_BannerFrame", "DSRepair_NavigationFrame", "DSRepair_HiddenFrame" })
            get( src( frameSet, frame ));
        return frameSet;
    }

    static String src( String frameSet, String frame )
    {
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
