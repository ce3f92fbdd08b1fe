/*
 * Stand-in for an operation of the repair service (see EMBox): it runs on its own thread, reports
 * response lines computed from the stand-in directory and its options, asks where it needs an
 * answer, and stops when cancelled. Every line is also written to the service's log file.
 */
package embox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Operation implements Runnable
{
    /** A question the operation waits on: yesNo, input or list (pick up to maxInput items). */
    public static class Question
    {
        public final String type, message;
        public final int maxInput;
        public final List<String> items;

        Question( String type, String message, int maxInput, List<String> items )
        {
            this.type = type; this.message = message; this.maxInput = maxInput; this.items = items;
        }
    }

    private static class Cancelled extends RuntimeException
    {
    }

    /** What each option of a local database repair does, in the order they run. */
    static final Map<String, String> LOCAL_OPTIONS = new LinkedHashMap<>();
    static
    {
        LOCAL_OPTIONS.put( "lockDB",              "The database is locked for the repair." );
        LOCAL_OPTIONS.put( "useTempDB",           "The repair works on a temporary copy of the database." );
        LOCAL_OPTIONS.put( "maintainOriginal",    "The original database is kept." );
        LOCAL_OPTIONS.put( "performDBSCheck",     "Database structure checked: no errors." );
        LOCAL_OPTIONS.put( "performICheck",       "Database indexes checked: no errors." );
        LOCAL_OPTIONS.put( "rebuildEntire",       "All indexes rebuilt." );
        LOCAL_OPTIONS.put( "performTreeCheck",    "Tree structure checked: no errors." );
        LOCAL_OPTIONS.put( "repairLocalReplicas", "Local replicas repaired." );
        LOCAL_OPTIONS.put( "validateSyntax",      "Stream syntax validated." );
        LOCAL_OPTIONS.put( "checkLocalRefs",      "Local references checked." );
        LOCAL_OPTIONS.put( "rebuildSchema",       "Operational schema rebuilt." );
        LOCAL_OPTIONS.put( "reclaimFreeSpace",    "Free space reclaimed." );
    }

    static long pause = 300;

    private final EMBox box;
    private final Directory dir;
    private final Directory.Server server;
    private final String tool, operation;
    private final Map<String, String> options;

    private final List<String> lines = new ArrayList<>();
    private boolean active = true, cancelled;
    private Question question;
    private List<String> answers;

    Operation( EMBox box, Directory.Server server, String tool, String operation, Map<String, String> options )
    {
        this.box = box; this.dir = box.directory(); this.server = server;
        this.tool = tool; this.operation = operation; this.options = options;
    }

    public synchronized List<String> lines()
    {
        return new ArrayList<>( lines );
    }

    public synchronized boolean isActive()
    {
        return active;
    }

    public synchronized Question question()
    {
        return question;
    }

    public synchronized void answer( List<String> a )
    {
        if (question != null)
        {
            answers = a;
            question = null;
            notifyAll();
        }
    }

    public synchronized void cancel()
    {
        cancelled = true;
        notifyAll();
    }

    @Override
    public void run()
    {
        try
        {
            box.log.begin();
            script();
        }
        catch (Cancelled e)
        {
            synchronized (this)
            {
                lines.add( "The operation was cancelled." );
            }
            box.log.write( tool, "The operation was cancelled." );
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        finally
        {
            synchronized (this)
            {
                active = false;
                question = null;
            }
        }
    }

    private void say( String line ) throws InterruptedException
    {
        Thread.sleep( pause );
        synchronized (this)
        {
            if (cancelled)
                throw new Cancelled();
            lines.add( line );
        }
        box.log.write( tool, line );
    }

    private synchronized List<String> ask( String type, String message, int maxInput, List<String> items )
            throws InterruptedException
    {
        question = new Question( type, message, maxInput, items );
        answers = null;
        while (answers == null && !cancelled)
            wait();
        if (cancelled)
            throw new Cancelled();
        return answers;
    }

    private boolean yes( String message ) throws InterruptedException
    {
        return "yes".equals( ask( "yesNo", message, 1, new ArrayList<>() ).get( 0 ));
    }

    private void script() throws InterruptedException
    {
        Directory.Partition p = dir.partition( String.valueOf( options.get( "partition" )));
        List<Directory.Partition> held = held();
        String s = server.dn;
        say( "Repair service on " + s + ": " + operation + " started." );
        if (p != null && p.replicaOn( server ) == null && Arrays.asList( "replicaSelect", "replicaDestroySelect",
                "replicaRepairTSAndDeclareNewEpoch", "syncSelect" ).contains( operation ))
        {
            say( s + " holds no replica of " + p.dn + "; nothing was done." );
            return;
        }
        switch (operation)
        {
        case "unattendedFullRepair":
            for (Directory.Partition q : held)
            {
                say( "Partition " + q.dn + " (entry ID " + q.id + "): " + q.replicaOn( server ).type + " replica." );
                ring( q );
                say( "  " + dir.entriesOf( q ).size() + " objects checked; no errors." );
            }
            say( "Local database of " + s + " checked and repaired. Total errors: 0" );
            break;
        case "checkExternals":
            for (Directory.Entry e : dir.entries())
                if (!held.contains( dir.partitionOf( e.dn )))
                    say( "External reference " + e.dn + " (" + e.objectClass + "): checked." );
            say( "External references checked." );
            break;
        case "deleteUnknownLeaves":
            List<Directory.Entry> unknown = new ArrayList<>();
            for (Directory.Entry e : dir.entries())
                if ("Unknown".equals( e.objectClass ) && held.contains( dir.partitionOf( e.dn )))
                    unknown.add( e );
            if (!yes( "Delete the " + unknown.size() + " unknown leaf objects in the replicas of " + s + "?" ))
            {
                say( "No unknown leaf object was deleted." );
                break;
            }
            for (Directory.Entry e : unknown)
            {
                dir.remove( e );
                say( "Deleted unknown leaf object " + e.dn + " (entry ID " + e.id + ")." );
            }
            break;
        case "localDatabaseRepair":
            List<String> chosen = Arrays.asList( String.valueOf( options.get( "options" )).split( "," ));
            for (Map.Entry<String, String> o : LOCAL_OPTIONS.entrySet())
                if (chosen.contains( o.getKey() ))
                    say( o.getKey() + ": " + o.getValue() );
            say( "Local database repair of " + s + " complete." );
            break;
        case "singleObjectRepair":
            Directory.Entry e = dir.entry( String.valueOf( options.get( "object" )));
            say( "Object " + e.dn + " (entry ID " + e.id + ", class " + e.objectClass + ") in partition " + dir.partitionOf( e.dn ).dn + ":" );
            say( "Object " + e.dn + " repaired; no errors." );
            break;
        case "replicaAll":
            for (Directory.Partition q : held)
                say( "Replica of " + q.dn + " on " + s + " (" + q.replicaOn( server ).type + "): repaired." );
            break;
        case "replicaSelect":
            say( "Replica of " + p.dn + " on " + s + " (" + p.replicaOn( server ).type + "): repaired." );
            ring( p );
            break;
        case "replicaDesignateMaster":
            List<String> candidates = new ArrayList<>();
            for (Directory.Replica r : p.ring.subList( 1, p.ring.size() ))
                candidates.add( dir.serverNamed( r.server ).dn );
            List<String> pick = ask( "list", "Choose the new master replica of " + p.dn + ":", 1, candidates );
            Directory.Server master = dir.server( pick.isEmpty() ? "" : pick.get( 0 ));
            if (master == null)
            {
                say( "No new master was chosen; the master of " + p.dn + " stays." );
                break;
            }
            dir.designateMaster( p, master );
            say( master.dn + " is now the master replica of " + p.dn + "." );
            ring( p );
            break;
        case "replicaDestroySelect":
            if (!yes( "Destroy the replica of " + p.dn + " on " + s + "? Its objects are then gone from this server." ))
            {
                say( "The replica of " + p.dn + " was not destroyed." );
                break;
            }
            dir.removeReplica( p, server.shortName() );
            say( "Replica of " + p.dn + " on " + s + " destroyed." );
            break;
        case "replicaRepairTSAndDeclareNewEpoch":
            String typed = ask( "input", "Repairing the time stamps of " + p.dn + " declares a new epoch. Type the partition's name to confirm:",
                    1, new ArrayList<>() ).get( 0 );
            if (!p.dn.equalsIgnoreCase( typed.trim() ))
            {
                say( "The name typed, " + typed + ", is not " + p.dn + "; nothing was changed." );
                break;
            }
            say( "Time stamps of " + p.dn + " repaired; a new epoch is declared." );
            ring( p );
            break;
        case "replicaRingAll":
            for (Directory.Partition q : held)
            {
                say( "Ring of " + q.dn + ":" );
                ring( q );
            }
            break;
        case "replicaRingSelect":
            say( "Ring of " + p.dn + ":" );
            ring( p );
            break;
        case "replicaRingSendAll":
            for (Directory.Replica r : p.ring)
                if (!r.server.equalsIgnoreCase( server.shortName() ))
                    say( "All " + dir.entriesOf( p ).size() + " objects of " + p.dn + " sent to " + dir.serverNamed( r.server ).dn + "." );
            break;
        case "replicaRingReceiveAll":
            say( "All " + dir.entriesOf( p ).size() + " objects of " + p.dn + " received from the master, "
                    + dir.serverNamed( p.ring.get( 0 ).server ).dn + "." );
            break;
        case "replicaRingRemove":
            List<String> members = new ArrayList<>();
            for (Directory.Replica r : p.ring.subList( 1, p.ring.size() ))
                members.add( dir.serverNamed( r.server ).dn );
            List<String> gone = ask( "list", "Choose the servers to remove from the ring of " + p.dn + ":", members.size(), members );
            for (String dn : gone)
            {
                Directory.Server x = dir.server( dn );
                if (x != null && dir.removeReplica( p, x.shortName() ))
                    say( "Removed " + x.dn + " from the ring of " + p.dn + "." );
            }
            if (gone.isEmpty())
                say( "No server was removed from the ring of " + p.dn + "." );
            break;
        case "schemaRequestFromTree":
            say( "Schema of " + dir.tree + " requested from the master of [Root], "
                    + dir.serverNamed( dir.partition( "[Root]" ).ring.get( 0 ).server ).dn + "." );
            say( "Schema received; the schema of " + s + " is in sync." );
            break;
        case "schemaResetLocal":
            if (!yes( "Reset the local schema of " + s + "? It is then received again from the tree." ))
            {
                say( "The local schema of " + s + " was not reset." );
                break;
            }
            say( "The local schema of " + s + " is reset and will be received again from the tree." );
            break;
        case "schemaOptionalEnhancements":
            say( "Optional schema enhancements applied to " + dir.tree + "." );
            break;
        case "schemaPostNW5Update":
            say( "Post-upgrade schema update applied to " + dir.tree + "." );
            break;
        case "schemaDeclareNewEpoch":
            if (!yes( "Declare a new schema epoch for " + dir.tree + "? Every server then receives the schema again." ))
            {
                say( "No new schema epoch was declared." );
                break;
            }
            say( "A new schema epoch is declared for " + dir.tree + "." );
            break;
        case "schemaImportRemote":
            say( "Schema of tree " + options.get( "tree" ) + " imported into " + dir.tree + " on " + s + "." );
            break;
        case "serverAllNAs":
            for (Directory.Server x : dir.servers())
                say( "Network address of " + x.dn + ": " + x.address + ":" + x.port + " (repaired in every replica)." );
            break;
        case "serverNAsOnThisServer":
            Directory.Server x = dir.server( String.valueOf( options.get( "server" )));
            say( "Network address of " + x.dn + ": " + x.address + ":" + x.port + " (repaired on " + s + ")." );
            break;
        case "syncReportThis":
            for (Directory.Partition q : held)
                say( "Partition " + q.dn + ": the replica on " + s + " is " + q.replicaOn( server ).state + " and in sync." );
            break;
        case "syncTime":
            for (Directory.Server y : dir.servers())
                say( "Time of " + y.dn + ": in sync." );
            break;
        case "syncAll":
            for (Directory.Replica r : p.ring)
                say( "Replica of " + p.dn + " on " + dir.serverNamed( r.server ).dn + ": synchronized." );
            break;
        case "syncSelect":
            say( "Replica of " + p.dn + " on " + s + ": synchronized." );
            break;
        case "syncImmediate":
            say( "Immediate synchronization of " + p.dn + " scheduled on every replica." );
            break;
        case "syncReportAll":
            for (Directory.Replica r : p.ring)
                say( "Replica of " + p.dn + " on " + dir.serverNamed( r.server ).dn + " (" + r.type + "): " + r.state + ", in sync." );
            break;
        default:
            say( "Unknown operation " + operation + "." );
        }
        say( "Repair service on " + s + ": " + operation + " finished." );
    }

    /** The partitions with a replica on this operation's server. */
    private List<Directory.Partition> held()
    {
        List<Directory.Partition> r = new ArrayList<>();
        for (Directory.Partition q : dir.partitions())
            if (q.replicaOn( server ) != null)
                r.add( q );
        return r;
    }

    private void ring( Directory.Partition q ) throws InterruptedException
    {
        for (Directory.Replica r : q.ring)
            say( "  " + dir.serverNamed( r.server ).dn + ": " + r.type + " replica, " + r.state + "." );
    }
}
