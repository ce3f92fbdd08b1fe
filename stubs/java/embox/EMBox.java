/*
 * Stand-in for the directory server's repair service (its repair engine), in-process: it checks
 * credentials against the stand-in directory (Directory), runs each repair operation the console can
 * start as a sequence of response lines computed from that directory and the options given, asks
 * where an operation needs an answer, honours cancel, and writes what it reports to its log file as
 * the log file options say. It repairs nothing real.
 */
package embox;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class EMBox
{
    /** The tools that write to the log, one per kind of repair. */
    public static final List<String> TOOLS = Arrays.asList( "dsrepair", "replica", "schema", "server", "sync" );

    private static EMBox instance;

    private final Directory dir = Directory.get();
    public final LogFile log = new LogFile( dir.log );

    public static synchronized EMBox get()
    {
        if (instance == null)
            instance = new EMBox();
        return instance;
    }

    public Directory directory()
    {
        return dir;
    }

    /** Checks a user of the directory; sadmin signs in with no context. */
    public boolean login( Directory.Server server, String user, String context, String password )
    {
        return server != null && dir.checkPassword( user, context, password );
    }

    /** Starts an operation of a tool on a server; the options name its target and its choices. */
    public Operation start( Directory.Server server, String tool, String operation, Map<String, String> options )
    {
        Operation op = new Operation( this, server, tool, operation, options );
        Thread t = new Thread( op, "embox-" + operation );
        t.setDaemon( true );
        t.start();
        return op;
    }

    /** The service's log file and its options. */
    public static class LogFile
    {
        private static final SimpleDateFormat STAMP = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );

        public String name;
        public long    sizeLimit;
        public boolean append;
        public boolean on;
        private final File folder = new File( System.getProperty( "java.io.tmpdir" ), "dsrepair-embox" );

        LogFile( String[] f )
        {
            name = f[1];
            sizeLimit = Long.parseLong( f[2] );
            append = "append".equals( f[3] );
            on = "on".equals( f[4] );
            folder.mkdirs();
        }

        public synchronized File file()
        {
            return new File( folder, name );
        }

        public synchronized long size()
        {
            return file().length();
        }

        /** Sets the options; a name is a plain file name in the service's log folder. */
        public synchronized void set( String newName, long newLimit, boolean newAppend, boolean newOn )
        {
            if (newName.isEmpty() || !newName.equals( new File( newName ).getName() ))
                throw new IllegalArgumentException( "bad file name" );
            if (newLimit <= 0)
                throw new IllegalArgumentException( "bad size" );
            name = newName; sizeLimit = newLimit; append = newAppend; on = newOn;
        }

        public synchronized void empty()
        {
            write( new byte[0], false );
        }

        /** Every line of the log, each "date time tool: text". */
        public synchronized List<String> read()
        {
            try
            {
                return file().exists() ? Files.readAllLines( file().toPath(), StandardCharsets.UTF_8 ) : new ArrayList<>();
            }
            catch (IOException e)
            {
                throw new UncheckedIOException( e );
            }
        }

        /** An operation starts: an overwriting log starts over. */
        synchronized void begin()
        {
            if (on && !append)
                empty();
        }

        /** Writes a line while logging is on and the file stays within its size. */
        synchronized void write( String tool, String line )
        {
            byte[] b = (STAMP.format( new Date() ) + " " + tool + ": " + line + "\n").getBytes( StandardCharsets.UTF_8 );
            if (on && size() + b.length <= sizeLimit)
                write( b, true );
        }

        private void write( byte[] b, boolean add )
        {
            try
            {
                Files.write( file().toPath(), b, StandardOpenOption.CREATE, StandardOpenOption.WRITE,
                        add ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING );
            }
            catch (IOException e)
            {
                throw new UncheckedIOException( e );
            }
        }
    }
}
