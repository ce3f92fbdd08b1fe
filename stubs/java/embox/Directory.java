/*
 * Stand-in for the directory that the repair service works on: read once from
 * stubs/resources/directory.txt (servers, users, partitions with their replica rings, objects with
 * entry IDs, the log file state). Not the real directory service.
 */
package embox;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Directory
{
    public static class Server
    {
        public final String dn, address, port, id;

        Server( String[] f )
        {
            dn = f[1]; address = f[2]; port = f[3]; id = f[4];
        }

        /** The first part of the dotted name, as the replica rings name it. */
        public String shortName()
        {
            return dn.split( "\\." )[0];
        }
    }

    public static class Replica
    {
        public final String server;
        public String type, state;

        Replica( String server, String type, String state )
        {
            this.server = server; this.type = type; this.state = state;
        }
    }

    public static class Partition
    {
        public final String dn, id;
        public final List<Replica> ring = new ArrayList<>();

        Partition( String dn, String id )
        {
            this.dn = dn; this.id = id;
        }

        public Replica replicaOn( Server s )
        {
            for (Replica r : ring)
                if (r.server.equalsIgnoreCase( s.shortName() ))
                    return r;
            return null;
        }
    }

    public static class Entry
    {
        public final String dn, objectClass, id;

        Entry( String dn, String objectClass, String id )
        {
            this.dn = dn; this.objectClass = objectClass; this.id = id;
        }
    }

    private static Directory instance;

    public String tree = "";
    private final List<Server>    servers    = new ArrayList<>();
    private final List<String[]>  users      = new ArrayList<>();
    private final List<Partition> partitions = new ArrayList<>();
    private final List<Entry>     entries    = new ArrayList<>();
    public String[] log;

    public static synchronized Directory get()
    {
        if (instance == null)
            instance = new Directory();
        return instance;
    }

    private Directory()
    {
        try (BufferedReader in = new BufferedReader( new InputStreamReader(
                Directory.class.getResourceAsStream( "/directory.txt" ), StandardCharsets.UTF_8 )))
        {
            for (String line; (line = in.readLine()) != null; )
            {
                String[] f = line.split( "\\|" );
                switch (line.startsWith( "#" ) ? "" : f[0])
                {
                case "tree":   tree = f[1]; break;
                case "server": servers.add( new Server( f )); break;
                case "user":   users.add( f ); break;
                case "object": entries.add( new Entry( f[1], f[2], f[3] )); break;
                case "log":    log = f; break;
                case "partition":
                    Partition p = new Partition( f[1], f[2] );
                    for (String r : f[3].split( "," ))
                    {
                        String[] t = r.split( ":" );
                        p.ring.add( new Replica( t[0], t[1], t[2] ));
                    }
                    partitions.add( p );
                    break;
                default:
                }
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException( e );
        }
        for (Server s : servers)
            entries.add( new Entry( s.dn, "NCP Server", s.id ));
    }

    public synchronized List<Server> servers()
    {
        return new ArrayList<>( servers );
    }

    public synchronized List<Partition> partitions()
    {
        return new ArrayList<>( partitions );
    }

    public synchronized List<Entry> entries()
    {
        return new ArrayList<>( entries );
    }

    public synchronized Server server( String dn )
    {
        for (Server s : servers)
            if (s.dn.equalsIgnoreCase( dn ) || s.id.equalsIgnoreCase( dn ))
                return s;
        return null;
    }

    /** The server at this address (or directory name) and port. */
    public synchronized Server serverAt( String name, String port )
    {
        for (Server s : servers)
            if ((s.address.equalsIgnoreCase( name ) || s.dn.equalsIgnoreCase( name )) && s.port.equals( port ))
                return s;
        return null;
    }

    public synchronized Server serverNamed( String shortName )
    {
        for (Server s : servers)
            if (s.shortName().equalsIgnoreCase( shortName ))
                return s;
        return null;
    }

    /** A partition by its root's name or its entry ID. */
    public synchronized Partition partition( String dnOrId )
    {
        for (Partition p : partitions)
            if (p.dn.equalsIgnoreCase( dnOrId ) || p.id.equalsIgnoreCase( dnOrId ))
                return p;
        return null;
    }

    /** An object by its name or its entry ID. */
    public synchronized Entry entry( String dnOrId )
    {
        for (Entry e : entries)
            if (e.dn.equalsIgnoreCase( dnOrId ) || e.id.equalsIgnoreCase( dnOrId ))
                return e;
        return null;
    }

    public synchronized boolean remove( Entry e )
    {
        return entries.remove( e );
    }

    /** The partition an object belongs to: the one whose root is the nearest above it. */
    public synchronized Partition partitionOf( String dn )
    {
        Partition best = partition( "[Root]" );
        for (Partition p : partitions)
        {
            String root = "." + p.dn.toLowerCase();
            if (("." + dn.toLowerCase()).endsWith( root ) && (best == null || best.dn.equals( "[Root]" ) || p.dn.length() > best.dn.length()))
                best = p;
        }
        return best;
    }

    public synchronized List<Entry> entriesOf( Partition p )
    {
        List<Entry> r = new ArrayList<>();
        for (Entry e : entries)
            if (partitionOf( e.dn ) == p)
                r.add( e );
        return r;
    }

    /** Makes the server's replica the master, first in the ring; the old master becomes read/write. */
    public synchronized void designateMaster( Partition p, Server s )
    {
        Replica r = p.replicaOn( s );
        p.ring.get( 0 ).type = "Read/Write";
        r.type = "Master";
        p.ring.remove( r );
        p.ring.add( 0, r );
    }

    public synchronized boolean removeReplica( Partition p, String shortName )
    {
        return p.ring.removeIf( r -> r.server.equalsIgnoreCase( shortName ));
    }

    public synchronized boolean checkPassword( String name, String context, String password )
    {
        for (String[] u : users)
            if (u[1].equalsIgnoreCase( name ) && u[2].equalsIgnoreCase( context ) && u[3].equals( password ))
                return true;
        return false;
    }
}
