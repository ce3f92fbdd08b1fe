/*
 * Stand-in for the web-administration portal's JSPConduit (the portal itself is not to be had).
 * Only the members the console's pages call: the session's variable store, the string tables,
 * the small arithmetic the pages do on string numbers, the escapes and the paths.
 */
package com.novell.webaccess.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class JSPConduit
{
    private static final String REQUEST_KEY = JSPConduit.class.getName();
    private static final String STORE_KEY   = JSPConduit.class.getName() + ".store";

    private final HttpServletRequest   request;
    private final Map<String, String>  store;
    private final List<ResourceBundle> tables = new ArrayList<>();

    private JSPConduit( HttpServletRequest request, Map<String, String> store )
    {
        this.request = request;
        this.store   = store;
    }

    /** The conduit of this request; includes and forwards share it. */
    public static JSPConduit getJSPConduit( HttpServletRequest request )
    {
        JSPConduit c = (JSPConduit) request.getAttribute( REQUEST_KEY );
        if (c == null)
        {
            c = new JSPConduit( request, store( request.getSession( true ) ));
            request.setAttribute( REQUEST_KEY, c );
        }
        return c;
    }

    /** The session's variable store; a new launch replaces it with {@link #newStore}. */
    @SuppressWarnings("unchecked")
    static Map<String, String> store( HttpSession session )
    {
        synchronized (session)
        {
            Map<String, String> m = (Map<String, String>) session.getAttribute( STORE_KEY );
            if (m == null)
            {
                m = newStore( session );
            }
            return m;
        }
    }

    public static Map<String, String> newStore( HttpSession session )
    {
        Map<String, String> m = Collections.synchronizedMap( new LinkedHashMap<>() );
        session.setAttribute( STORE_KEY, m );
        return m;
    }

    public String var( String name )
    {
        String v = store.get( name );
        return (v == null) ? "" : v;
    }

    public void set( String name, String value )
    {
        if (value == null || value.isEmpty())
            store.remove( name );
        else
            store.put( name, value );
    }

    public boolean def( String name )
    {
        return !var( name ).isEmpty();
    }

    /** A snapshot of every variable, in the order they were set. */
    public Map<String, String> vars()
    {
        synchronized (store)
        {
            return new LinkedHashMap<>( store );
        }
    }

    public void stringTable( String name )
    {
        try
        {
            tables.add( ResourceBundle.getBundle( name, Locale.ROOT ));
        }
        catch (MissingResourceException e)
        {
            // A table that is not there is skipped.
        }
    }

    public String string( String key )
    {
        for (ResourceBundle b : tables)
        {
            if (b.containsKey( key ))
                return b.getString( key );
        }
        return "";
    }

    public String plus( String a, String b )
    {
        Long x = number( a ), y = number( b );
        return (x != null && y != null) ? String.valueOf( x + y ) : a + b;
    }

    public String minus( String a, String b )
    {
        return String.valueOf( value( a ) - value( b ));
    }

    public boolean lt( String a, String b )  { return value( a ) <  value( b ); }
    public boolean gt( String a, String b )  { return value( a ) >  value( b ); }
    public boolean gte( String a, String b ) { return value( a ) >= value( b ); }

    public void inc( String name )
    {
        set( name, String.valueOf( value( var( name )) + 1 ));
    }

    private static Long number( String s )
    {
        try
        {
            return Long.valueOf( s.trim() );
        }
        catch (RuntimeException e)
        {
            return null;
        }
    }

    private static long value( String s )
    {
        Long n = (s == null) ? null : number( s );
        return (n == null) ? 0 : n;
    }

    public String getPath( String path )
    {
        return "/" + path;
    }

    public String getModulesUrl()
    {
        return request.getContextPath();
    }

    public static String toHTML( String s )
    {
        StringBuilder b = new StringBuilder();
        for (char ch : String.valueOf( s ).toCharArray())
        {
            switch (ch)
            {
            case '&':  b.append( "&amp;" );  break;
            case '<':  b.append( "&lt;" );   break;
            case '>':  b.append( "&gt;" );   break;
            case '"':  b.append( "&quot;" ); break;
            case '\'': b.append( "&#39;" );  break;
            default:   b.append( ch );
            }
        }
        return b.toString();
    }

    public static String toTag( String s )
    {
        return toHTML( s );
    }

    public static String toScript( String s )
    {
        StringBuilder b = new StringBuilder();
        for (char ch : String.valueOf( s ).toCharArray())
        {
            switch (ch)
            {
            case '\\': b.append( "\\\\" ); break;
            case '"':  b.append( "\\\"" ); break;
            case '\'': b.append( "\\'" );  break;
            case '\n': b.append( "\\n" );  break;
            case '\r': b.append( "\\r" );  break;
            case '<':  b.append( "\\x3C" ); break;
            default:   b.append( ch );
            }
        }
        return b.toString();
    }

    public static String formatMessage( String pattern, String[] args )
    {
        Matcher m = Pattern.compile( "\\{(\\d+)\\}" ).matcher( String.valueOf( pattern ));
        StringBuffer b = new StringBuffer();
        while (m.find())
        {
            int i = Integer.parseInt( m.group( 1 ));
            String arg = (i < args.length) ? String.valueOf( args[i] ) : m.group();
            m.appendReplacement( b, Matcher.quoteReplacement( arg ));
        }
        m.appendTail( b );
        return b.toString();
    }

    public static String find( String s, String t )
    {
        return String.valueOf( s.indexOf( t ));
    }

    public static String length( String s )
    {
        return String.valueOf( s.length() );
    }

    public static String substring( String s, String start, String count )
    {
        int from = (int) Math.max( 0, Math.min( value( start ), s.length() ));
        int to   = (int) Math.max( from, Math.min( from + value( count ), s.length() ));
        return s.substring( from, to );
    }
}
