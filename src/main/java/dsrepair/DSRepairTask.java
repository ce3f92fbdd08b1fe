/*
 * Runs the DSRepair wizard one request at a time: doPost takes the posted panel and button, act
 * turns them into the next page by way of server, authenticate, selected, start or the log file
 * methods, and the request is then forwarded to that page's JSP. The steps reach each other only
 * through the conduit's variables and three session attributes: the running Operation, the list of
 * cached connections and the index of the default one. A wizard normally goes from the server
 * panel to authentication, then to its mode panel, then through an optional object, local options
 * or tree name panel to the progress panel. Any Failure keeps the user on the current panel with
 * its message set.
 */
package dsrepair;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import com.novell.webaccess.common.JSPConduit;

import embox.Directory;
import embox.EMBox;
import embox.Operation;

/**
 * The DSRepair task: the portal hands it every request of the DSRepair task ids. It acts on the
 * posted panel (DSRepair.PanelIDFromAction) and button (DSRepair_Hidden_PB_Navigation), drives the
 * repair service, sets the variables the next page reads and forwards to that page. A request that
 * names a merge page and posts no button just shows that page.
 */
public class DSRepairTask extends HttpServlet
{
    /**
     * Panel ids double as page paths: doPost replaces each dot with a slash, so SERVER forwards to
     * /DSRepair/DSRepairEMBoxServer.jsp.
     */
    static final String SERVER       = "DSRepair.DSRepairEMBoxServer";
    static final String AUTHENTICATE = "DSRepair.DSRepairEMBoxAuthenticate";
    static final String PROGRESS     = "DSRepair.DSRepairEMBoxProgress";
    static final String OBJECT       = "DSRepair.DSRepairGenericObjectSelect";
    static final String LOCAL        = "DSRepair.DSRepairLocalOptions";
    static final String TREE_NAME    = "DSRepair.DSRepairSchemaTreeName";
    static final String EMPTY        = "DSRepair.DSRepairEmpty";
    static final String LOG_MODE     = "DSRepair.DSRepairLogFileMode";
    static final String LOG_VIEWER   = "DSRepair.DSRepairLogFileViewer";
    static final String LOG_OPTIONS  = "DSRepair.DSRepairLogFileOptions";

    /** Wizard flag, its mode panel and the repair service's tool it runs. */
    static final String[][] WIZARDS = {
        { "DSRepair.Wizard.Basic",       "DSRepair.DSRepairBasicMode",       "dsrepair" },
        { "DSRepair.Wizard.LogFile",     LOG_MODE,                           "dsrepair" },
        { "DSRepair.Wizard.Replica",     "DSRepair.DSRepairReplicaMode",     "replica"  },
        { "DSRepair.Wizard.ReplicaRing", "DSRepair.DSRepairReplicaRingMode", "replica"  },
        { "DSRepair.Wizard.Schema",      "DSRepair.DSRepairSchemaMode",      "schema"   },
        { "DSRepair.Wizard.Server",      "DSRepair.DSRepairServerMode",      "server"   },
        { "DSRepair.Wizard.Sync",        "DSRepair.DSRepairSyncMode",        "sync"     },
    };

    /** The modes whose Next leads to the object panel, and the kind of object it selects. */
    static final Map<String, String> SELECTS = new HashMap<>();
    /**
     * Filled once when the class loads; act looks a mode up here to decide whether its Next goes
     * to the object panel, and selected later turns the stored kind back into the variable prefix
     * it reads.
     */
    static
    {
        SELECTS.put( "singleObjectRepair", "object" );
        SELECTS.put( "serverNAsOnThisServer", "server" );
        // Every replica, replica ring and sync mode listed here selects a partition; a mode left
        // out of the map starts at once from its mode panel.
        for (String m : new String[] { "replicaSelect", "replicaDesignateMaster", "replicaDestroySelect",
                "replicaRepairTSAndDeclareNewEpoch", "replicaRingSelect", "replicaRingSendAll", "replicaRingReceiveAll",
                "replicaRingRemove", "syncAll", "syncSelect", "syncImmediate", "syncReportAll" })
            SELECTS.put( m, "partition" );
    }

    /** The check boxes of the local options panel. */
    static final List<String> LOCAL_OPTIONS = Arrays.asList( "checkLocalRefs", "lockDB", "maintainOriginal",
            "performDBSCheck", "performICheck", "performTreeCheck", "rebuildEntire", "rebuildSchema",
            "reclaimFreeSpace", "repairLocalReplicas", "useTempDB", "validateSyntax" );

    /** A connection the session has signed in to; it outlives a launch of the task. */
    static class Credential
    {
        /**
         * label is both what the panel lists and the key authenticate uses to replace an older
         * entry for the same user and server.
         */
        String label, server, port, knownToIManager;
    }

    /** A failure to show on the panel: the string key of its message and the message's values. */
    static class Failure extends Exception
    {
        /**
         * Values to fill into the message; doPost posts their count and each one as
         * DSRepair.Error.Patch.0, .1 and so on.
         */
        final String[] patches;

        /**
         * The key goes in as the exception message, which doPost reads back with getMessage as
         * DSRepair.Error.ErrorMsgID.
         */
        Failure( String msgId, String... patches )
        {
            super( msgId );
            this.patches = patches;
        }
    }

    /**
     * GET and POST take the same path, so a link to a panel behaves like a posted form without a
     * button.
     */
    @Override
    protected void doGet( HttpServletRequest req, HttpServletResponse resp ) throws ServletException, IOException
    {
        doPost( req, resp );
    }

    @Override
    protected void doPost( HttpServletRequest req, HttpServletResponse resp ) throws ServletException, IOException
    {
        // Loads the string table before anything calls c.string, as the error status and the RPC
        // error message both do.
        JSPConduit c = JSPConduit.getJSPConduit( req );
        c.stringTable( "templates.DSRepairResources" );
        // Runs on every request, before any button is handled, so every page can list the
        // session's connections and the default one.
        publishCredentials( c, req.getSession() );
        // The RPC does not end the request: after it sets its two variables the request still goes
        // through the panel and forward steps below.
        if ("retrieveServerIMonURL".equals( req.getParameter( "RPCAction" )))
            retrieveServerIMonURL( c, String.valueOf( req.getParameter( "ServerDN" )));

        // String.valueOf turns a missing parameter into the text "null", which is why the button
        // test below rejects that text as well as an empty one.
        String panel = String.valueOf( req.getParameter( "DSRepair.PanelIDFromAction" ));
        String pb    = String.valueOf( req.getParameter( "DSRepair_Hidden_PB_Navigation" ));
        String merge = req.getParameter( "merge" );
        String next;
        if (!pb.isEmpty() && !"null".equals( pb ))
        {
            try
            {
                next = act( c, req, panel, pb );
            }
            catch (Failure f)
            {
                // A failed step shows its error on the panel it came from, since next falls back
                // to panel.
                c.set( "DSRepair.Error.Status", c.string( "DSRepair.Error.Error" ));
                c.set( "DSRepair.Error.ErrorMsgID", f.getMessage() );
                c.set( "DSRepair.Error.Patches", String.valueOf( f.patches.length ));
                for (int i = 0; i < f.patches.length; i++)
                    c.set( "DSRepair.Error.Patch." + i, f.patches[i] );
                next = panel;
            }
            // Records where Back returns to: Next on the server panel, for example, sets
            // DSRepair.Back.DSRepair.DSRepairEMBoxAuthenticate to DSRepair.DSRepairEMBoxServer.
            // The progress panel gets no entry, because act sends Back from it to the wizard's
            // mode panel instead.
            if (!next.equals( panel ) && !PROGRESS.equals( next ))
                c.set( "DSRepair.Back." + next, panel );
        }
        else if (merge != null)
            next = merge;
        else
            next = panel;

        // The progress variables are refreshed whenever the progress page is next, whether a
        // button led there or a merge request redraws it.
        if (PROGRESS.equals( next ))
            progress( c, req );
        if (LOG_MODE.equals( next ))
        {
            // The log mode page gets the repair service's tool names as a count and an indexed
            // list, read from EMBox.TOOLS each time.
            c.set( "DSRepair.eMTools.Count", String.valueOf( EMBox.TOOLS.size() ));
            for (int i = 0; i < EMBox.TOOLS.size(); i++)
                c.set( "DSRepair.eMTools." + i, EMBox.TOOLS.get( i ));
        }
        try
        {
            // Forwarding happens inside try so the finally below clears the one-shot variables
            // even when the page throws.
            req.getRequestDispatcher( "/" + next.replace( '.', '/' ) + ".jsp" ).forward( req, resp );
        }
        finally
        {
            // An error, or the saved options, show once, on the page that follows the step.
            c.set( "DSRepair.Error.Status", "" );
            c.set( "DSRepair.LogFileOptionComplete", "" );
        }
    }

    /** Acts on a button of a panel and names the page that follows. */
    private static String act( JSPConduit c, HttpServletRequest req, String panel, String pb ) throws Failure
    {
        // The running operation lives in the session so that Close, the progress page and a later
        // start all see the same one.
        HttpSession session = req.getSession();
        Operation op = (Operation) session.getAttribute( "dsrepair.operation" );
        switch (pb)
        {
        case "DSRepairPB_Close":
            // Close cancels any operation still held and always leads to the empty page with
            // DSRepair.Complete set.
            if (op != null)
                op.cancel();
            c.set( "DSRepair.Complete", "true" );
            return EMPTY;
        case "DSRepairPB_Back":
            // Progress has no Back entry, so Back from it returns to the launched wizard's mode
            // panel.
            if (PROGRESS.equals( panel ))
                return wizard( c )[1];
            // With no recorded Back target the user lands on the server panel, the first step of
            // every wizard.
            return c.def( "DSRepair.Back." + panel ) ? c.var( "DSRepair.Back." + panel ) : SERVER;
        case "DSRepairPB_Advanced":
            // Advanced, and any button not named here, simply redraws the same panel.
            return panel;
        case "DSRepairPB_Next":
        case "DSRepairPB_Finish":
            break;
        default:
            return panel;
        }

        // Only Next and Finish get this far; the hidden repair mode chosen on the mode panel
        // decides what they do.
        String mode = c.var( "DSRepair_Hidden_RepairMode" );
        switch (panel)
        {
        case SERVER:
            return server( c, req );
        case AUTHENTICATE:
            return authenticate( c, req );
        case OBJECT:
            // The object panel starts the mode with the one selection that selected has checked in
            // the directory.
            return start( c, req, mode, selected( c ));
        case LOCAL:
            // Collects the ticked boxes in LOCAL_OPTIONS order: ticking useTempDB and lockDB gives
            // "lockDB,useTempDB", and ticking none gives an empty value.
            List<String> chosen = new ArrayList<>();
            for (String o : LOCAL_OPTIONS)
                if (req.getParameter( o ) != null)
                    chosen.add( o );
            return start( c, req, "localDatabaseRepair", options( "options", String.join( ",", chosen )));
        case TREE_NAME:
            return start( c, req, "schemaImportRemote", options( "tree", c.var( "SchemaTargetTreeName" )));
        case LOG_OPTIONS:
            // Finish on the options panel saves them and shows the same panel again with the saved
            // values.
            saveLogOptions( c, req );
            return LOG_OPTIONS;
        case LOG_MODE:
            // On the log mode panel the logfileOptions mode opens the options panel; every other
            // mode shows the log itself.
            if ("logfileOptions".equals( mode ))
            {
                logOptions( c );
                return LOG_OPTIONS;
            }
            // Kept as a variable so logViewer can read whether time stamps were asked for.
            c.set( "ShowTimeStamps", req.getParameter( "ShowTimeStamps" ) == null ? "" : "true" );
            return logViewer( c );
        default:
        }
        // Any other panel is acted on only if it is the launched wizard's mode panel; otherwise it
        // is redrawn.
        if (!panel.equals( wizard( c )[1] ))
            return panel;
        // Only Next leads to the object panel: Finish on a mode listed in SELECTS starts it at
        // once with no options. With mode syncAll, Next sets DSRepair_GOSObject to "partition" and
        // returns OBJECT.
        if (SELECTS.containsKey( mode ) && "DSRepairPB_Next".equals( pb ))
        {
            c.set( "DSRepair_GOSObject", SELECTS.get( mode ));
            c.set( "DSRepair_GOSCanFinish", "true" );
            return OBJECT;
        }
        // These two modes always go to their own panel, whether Next or Finish was pressed.
        if ("localDatabaseRepair".equals( mode ))
            return LOCAL;
        if ("schemaImportRemote".equals( mode ))
            return TREE_NAME;
        // Any other mode starts on the connected server with an empty option map.
        return start( c, req, mode, new HashMap<>() );
    }

    /** EMBoxServer: the server from the cache, by its directory name, or by name and port. */
    private static String server( JSPConduit c, HttpServletRequest req ) throws Failure
    {
        // Servers are checked against the repair service's directory before the user is asked to
        // authenticate.
        Directory dir = EMBox.get().directory();
        String mode = String.valueOf( req.getParameter( "ConnectionMode" ));
        String name, port;
        if ("serverFromCache".equals( mode ))
        {
            List<Credential> cache = credentials( req.getSession() );
            // A non-numeric index comes back from number as -1, so it fails the range check like
            // an index past the end; with two cached connections, an index of 2 also fails.
            int i = (int) number( c.var( "DSRepair_Hidden_CachedCredentialIndex" ));
            if (i < 0 || i >= cache.size())
                throw new Failure( "DSRepair.Error.NoCachedConnection" );
            c.set( "DSRepair_Hidden_Server", cache.get( i ).server );
            c.set( "DSRepair_Hidden_Port", cache.get( i ).port );
            // A cached connection needs no new login: it becomes the default and the wizard goes
            // straight to its mode panel.
            req.getSession().setAttribute( "dsrepair.credentials.default", i );
            return wizard( c )[1];
        }
        if ("serverFromDS".equals( mode ))
        {
            name = c.var( "ServerFromDS" );
            // By directory name the port comes from the directory, not from the form.
            Directory.Server s = dir.server( name );
            if (s == null)
                throw new Failure( "DSRepair.Error.UnknownServerDN", name );
            port = s.port;
        }
        else
        {
            // By name the posted port is used as is, but the pair must match a server in the
            // directory.
            name = c.var( "ServerFromName" );
            port = c.var( "Port" );
            if (dir.serverAt( name, port ) == null)
                throw new Failure( "DSRepair.Error.UnknownServer", name, port );
        }
        c.set( "DSRepair_Hidden_Server", name );
        c.set( "DSRepair_Hidden_Port", port );
        // The chosen server and port are kept in the hidden variables that server(c) and
        // authenticate read next.
        return AUTHENTICATE;
    }

    /** EMBoxAuthenticate: the repair service checks the user; the connection joins the cache. */
    private static String authenticate( JSPConduit c, HttpServletRequest req ) throws Failure
    {
        String user = c.var( "AuthenticationUserName" );
        // The context field is disabled, and so not posted, when the console runs disconnected.
        String context = req.getParameter( "AuthenticationContext" ) == null ? "" : c.var( "AuthenticationContext" );
        // The password is cleared from the variables before the login is tried, so it does not
        // stay there whichever way the login ends.
        String password = c.var( "AuthenticationPassword" );
        c.set( "AuthenticationPassword", "" );
        // The server is resolved from the hidden server and port stored by the server panel step.
        if (!EMBox.get().login( server( c ), user, context, password ))
            throw new Failure( "DSRepair.Error.AuthenticationFailed", user, context );

        List<Credential> cache = credentials( req.getSession() );
        Credential cred = new Credential();
        cred.server = c.var( "DSRepair_Hidden_Server" );
        cred.port = c.var( "DSRepair_Hidden_Port" );
        // For example, user admin with context org on srv1 port 8028 gives "admin.org on
        // srv1:8028"; an empty context leaves just "admin on srv1:8028".
        cred.label = (context.isEmpty() ? user : user + "." + context) + " on " + cred.server + ":" + cred.port;
        cred.knownToIManager = c.var( "DSRepair_Hidden_iManagerServer" );
        // Same lock as publishCredentials. Removing any entry with the same label first keeps
        // labels unique, and the new entry, at the end, becomes the default.
        synchronized (cache)
        {
            cache.removeIf( o -> o.label.equals( cred.label ));
            cache.add( cred );
            req.getSession().setAttribute( "dsrepair.credentials.default", cache.size() - 1 );
        }
        return wizard( c )[1];
    }

    /** The partition, server or object that the object panel posted, checked in the directory. */
    private static Map<String, String> selected( JSPConduit c ) throws Failure
    {
        Directory dir = EMBox.get().directory();
        String kind = c.var( "DSRepair_GOSObject" );
        // The kind set before the object panel picks which hidden variables are read; anything but
        // partition or server counts as an object.
        String prefix = "partition".equals( kind ) ? "Partition" : "server".equals( kind ) ? "Server" : "Object";
        // A DN, when posted, is used in place of the ID.
        String name = c.def( "DSRepair_Hidden_GOS" + prefix + "DN" ) ? c.var( "DSRepair_Hidden_GOS" + prefix + "DN" )
                : c.var( "DSRepair_Hidden_GOS" + prefix + "ID" );
        boolean known = "partition".equals( kind ) ? dir.partition( name ) != null
                : "server".equals( kind ) ? dir.server( name ) != null : dir.entry( name ) != null;
        // A server kind reports DSRepair.Error.UnknownServerDN; the others build the key from the
        // prefix, such as DSRepair.Error.UnknownPartition.
        if (!known)
            throw new Failure( "server".equals( kind ) ? "DSRepair.Error.UnknownServerDN" : "DSRepair.Error.Unknown" + prefix, name );
        // The option's key is the kind itself, as in partition mapped to the checked name.
        return options( kind, name );
    }

    /** Starts an operation of the wizard's tool on the connected server and shows its progress. */
    private static String start( JSPConduit c, HttpServletRequest req, String mode, Map<String, String> options )
    {
        // The tool comes from the wizard's row, so the Sync wizard runs sync. The new operation
        // replaces any held in the session, and the progress page reads it from there.
        Operation op = EMBox.get().start( server( c ), wizard( c )[2], mode, options );
        req.getSession().setAttribute( "dsrepair.operation", op );
        return PROGRESS;
    }

    /** LogFileViewer: the service's log, only the filter's tool when one is named, time stamps when asked. */
    private static String logViewer( JSPConduit c ) throws Failure
    {
        EMBox.LogFile log = EMBox.get().log;
        StringBuilder data = new StringBuilder();
        try
        {
            // Reading failures arrive as UncheckedIOException and become a Failure naming the log
            // file and the cause.
            for (String line : log.read())
            {
                // Each line is "date time tool: text".
                String[] f = line.split( " ", 4 );
                // The split keeps the text whole in the fourth field, and a line with fewer than
                // four fields is dropped. With filter sync, a line "d t sync: done" is kept and,
                // without time stamps, written as "sync: done".
                if (f.length == 4 && (!c.def( "DSRepair_Hidden_Filter" ) || f[2].equals( c.var( "DSRepair_Hidden_Filter" ) + ":" )))
                    data.append( c.def( "ShowTimeStamps" ) ? line : f[2] + " " + f[3] ).append( '\n' );
            }
        }
        catch (UncheckedIOException e)
        {
            throw new Failure( "DSRepair.Error.LogFile", log.file().getName(), e.getCause().getMessage() );
        }
        c.set( "DSRepair.LogFileData", data.toString() );
        // The absolute path lets the viewer show where the log lives.
        c.set( "DSRepair.LogFileFPath", log.file().getAbsolutePath() );
        return LOG_VIEWER;
    }

    /** LogFileOptions: what the panel shows of the log file's options. */
    private static void logOptions( JSPConduit c )
    {
        EMBox.LogFile log = EMBox.get().log;
        c.set( "DSRepair.LogFileName", log.name );
        // The limit is rounded down to whole KB but the current size up, so a 1-byte log shows 1
        // and a 1025-byte log shows 2, while an empty one shows 0.
        c.set( "DSRepair.LogFileSize", String.valueOf( log.sizeLimit / 1024 ));
        c.set( "DSRepair.LogFileCurrentSize", String.valueOf( (log.size() + 1023) / 1024 ));
        c.set( "DSRepair.LogFileOption", log.append ? "append" : "overwrite" );
        c.set( "DSRepair.LogFileState", log.on ? "start" : "stop" );
    }

    /** LogFileOptions, Finish: the name, the size limit in KB, append or overwrite, empty now, start or stop. */
    private static void saveLogOptions( JSPConduit c, HttpServletRequest req ) throws Failure
    {
        EMBox.LogFile log = EMBox.get().log;
        // Trimmed once so the same name reaches set and any error message.
        String name = c.var( "logFileName" ).trim();
        try
        {
            // Start turns logging on; otherwise it keeps its present state unless Stop was posted.
            // A running log with neither box posted stays on.
            boolean on = req.getParameter( "LogFileStart" ) != null || (log.on && req.getParameter( "LogFileStop" ) == null);
            // The size is posted in KB: 64 becomes 65536 bytes, and a non-numeric value, which
            // number turns into -1, reaches set as -1024. Append is kept unless overwrite was
            // chosen.
            log.set( name, number( c.var( "logFileSize" )) * 1024, !"overwrite".equals( c.var( "LogFileOptions" )), on );
            // Emptying comes after set, so it acts on the file just named.
            if (req.getParameter( "LogFileEmpty" ) != null)
                log.empty();
        }
        catch (IllegalArgumentException e)
        {
            throw new Failure( "DSRepair.Error.LogFile", name, e.getMessage() );
        }
        catch (UncheckedIOException e)
        {
            throw new Failure( "DSRepair.Error.LogFile", name, e.getCause().getMessage() );
        }
        // The flag lasts for this page only, since doPost clears it once the page is written;
        // logOptions then shows the saved values.
        c.set( "DSRepair.LogFileOptionComplete", "true" );
        logOptions( c );
    }

    /** EMBoxProgress: answers a pending question, then sets what the panel shows. */
    private static void progress( JSPConduit c, HttpServletRequest req )
    {
        Operation op = (Operation) req.getSession().getAttribute( "dsrepair.operation" );
        // The panel's chosen refresh interval is passed on under the eMBox name.
        if (c.def( "DSRepair_Hidden_UpdateInterval" ))
            c.set( "eMBox.UpdateInterval", c.var( "DSRepair_Hidden_UpdateInterval" ));
        // Answers are sent only while a question is pending and at least answer 0 was posted. They
        // are read in index order up to the first gap, so with 0, 1 and 3 posted only 0 and 1 are
        // sent.
        if (op != null && op.question() != null && req.getParameter( "DSRepair_Hidden_Answer_0" ) != null)
        {
            List<String> answers = new ArrayList<>();
            for (int i = 0; req.getParameter( "DSRepair_Hidden_Answer_" + i ) != null; i++)
                answers.add( req.getParameter( "DSRepair_Hidden_Answer_" + i ));
            // Empty answers are dropped for every question type but input, where an empty string
            // is still passed on.
            if (!"input".equals( op.question().type ))
                answers.removeIf( String::isEmpty );
            op.answer( answers );
        }

        // With no operation the panel shows no lines, no question and an inactive state.
        List<String> lines = (op == null) ? new ArrayList<>() : op.lines();
        Operation.Question q = (op == null) ? null : op.question();
        c.set( "DSRepair.Active", op != null && op.isActive() ? "true" : "false" );
        c.set( "DSRepair.eMBox.Response.Count", String.valueOf( lines.size() ));
        for (int i = 0; i < lines.size(); i++)
            c.set( "DSRepair.eMBox.Response." + i, lines.get( i ));
        c.set( "Progress_Type", q == null ? "" : "question" );
        c.set( "Question_Type", q == null ? "" : q.type );
        c.set( "Question_Message", q == null ? "" : q.message );
        c.set( "Question_MaxInput", q == null ? "" : String.valueOf( q.maxInput ));
        StringBuilder list = new StringBuilder();
        // Each item is written as its length, '=', then the item, so items "ab" and "c" give
        // "2=ab1=c" and an item may itself contain '='.
        if (q != null)
            for (String item : q.items)
                list.append( item.length() ).append( '=' ).append( item );
        c.set( "Question_List", list.toString() );
        // Count and question fields are blank rather than 0 when nothing is asked.
        c.set( "Question_List_Count", q == null ? "" : String.valueOf( q.items.size() ));
    }

    /** The RPC of the IMonitor panel: the monitor address of a server of the directory. */
    private static void retrieveServerIMonURL( JSPConduit c, String serverDN )
    {
        Directory.Server s = EMBox.get().directory().server( serverDN );
        c.set( "ServerIMonURL", s == null ? "" : ("443".equals( s.port ) ? "https" : "http") + "://" + s.address + ":" + s.port + "/nds" );
        // Exactly one of the two variables is non-empty after each call.
        c.set( "ServerIMonError", s == null ? JSPConduit.formatMessage( c.string( "DSRepair.Error.UnknownServerDN" ), new String[] { serverDN }) : "" );
    }

    /** The connected server: DSRepair_Hidden_Server (its name or address) and DSRepair_Hidden_Port. */
    private static Directory.Server server( JSPConduit c )
    {
        return EMBox.get().directory().serverAt( c.var( "DSRepair_Hidden_Server" ), c.var( "DSRepair_Hidden_Port" ));
    }

    /** The launched wizard: its flag, its mode panel and its tool. */
    private static String[] wizard( JSPConduit c )
    {
        // The first row whose flag is defined wins, in WIZARDS order; with no flag set the Basic
        // row is used.
        for (String[] w : WIZARDS)
            if (c.def( w[0] ))
                return w;
        return WIZARDS[0];
    }

    /** The session's cached connections; the last one used is the default. */
    @SuppressWarnings("unchecked")
    private static List<Credential> credentials( HttpSession session )
    {
        // Locking the session keeps two requests from each storing a new list.
        synchronized (session)
        {
            List<Credential> cache = (List<Credential>) session.getAttribute( "dsrepair.credentials" );
            if (cache == null)
            {
                cache = new ArrayList<>();
                session.setAttribute( "dsrepair.credentials", cache );
            }
            return cache;
        }
    }

    private static void publishCredentials( JSPConduit c, HttpSession session )
    {
        // The default is the index stored by server or authenticate, or blank when none is stored
        // yet.
        List<Credential> cache = credentials( session );
        // Held while reading so the count and entries match even if authenticate changes the list
        // at the same time.
        synchronized (cache)
        {
            Object d = session.getAttribute( "dsrepair.credentials.default" );
            c.set( "eMBox.Credential.Default", d == null ? "" : d.toString() );
            c.set( "eMBox.Credential.Count", String.valueOf( cache.size() ));
            for (int i = 0; i < cache.size(); i++)
            {
                c.set( "eMBox.Credential." + i, cache.get( i ).label );
                c.set( "eMBox.Credential." + i + ".KnownToIManager", cache.get( i ).knownToIManager );
            }
        }
    }

    private static Map<String, String> options( String name, String value )
    {
        // A new one-entry map on each call.
        Map<String, String> m = new HashMap<>();
        m.put( name, value );
        return m;
    }

    private static long number( String s )
    {
        try
        {
            // Surrounding spaces are ignored: " 12 " gives 12, while "abc" gives -1, which the
            // cached-index check rejects.
            return Long.parseLong( s.trim() );
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }
}
