/*
 * Exercises the log file wizard across sessions. repair runs whole repairs in separate Browsers,
 * and the viewer in another session must show their lines, so the log is kept by the console, not
 * by the session. Options are set on the options panel and the log is read through open. Because
 * the shared console keeps these settings, the first test empties the log before its runs and the
 * second restores the defaults in finally.
 */
package dsrepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The log file wizard: view, filter and save the repair log, and set where and whether it logs. */
public class LogFileTest
{
    private static final String MODE = "DSRepairLogFileMode";

    /**
     * Uses a fresh Browser, so the repair runs in its own session; Finish on the mode panel starts
     * the repair and poll waits until it ends.
     */
    private static void repair( String wizard, String mode, String repairMode ) throws Exception
    {
        Browser b = new Browser();
        b.signIn( wizard );
        b.press( mode, "DSRepairPB_Finish", "DSRepair_Hidden_RepairMode", repairMode );
        b.poll();
    }

    private static String open( Browser b, String filter, String... stamps ) throws Exception
    {
        String[] f = { "DSRepair_Hidden_RepairMode", "logfileOpen", "DSRepair_Hidden_Filter", filter, "ShowTimeStamps", "true" };
        // Only whether stamps is empty matters. With any stamp, all six fields are sent, including
        // ShowTimeStamps=true; without one, copyOf keeps the first four. For example, open(b,
        // "schema", "stamps") sends three pairs.
        return b.press( MODE, "DSRepairPB_Finish", java.util.Arrays.copyOf( f, stamps.length > 0 ? 6 : 4 ));
    }

    @Test
    public void theViewerShowsTheLogOrOneToolsLinesAndSaveAsDownloadsIt() throws Exception
    {
        Browser b = new Browser();
        b.signIn( "LogFile" );
        b.press( MODE, "DSRepairPB_Next", "DSRepair_Hidden_RepairMode", "logfileOptions" );
        // Empty and Start together leave a log named dsrepair.log that holds only the runs below.
        b.press( "DSRepairLogFileOptions", "DSRepairPB_Finish", "logFileName", "dsrepair.log", "logFileSize", "1024",
                "LogFileOptions", "append", "LogFileEmpty", "LogFileEmpty", "LogFileStart", "LogFileStart" );
        repair( "Basic", "DSRepairBasicMode", "unattendedFullRepair" );
        repair( "Schema", "DSRepairSchemaMode", "schemaOptionalEnhancements" );
        // Back from the options panel leads to the mode panel, whose filter list must now offer
        // the schema tool that has logged.
        String page = b.press( "DSRepairLogFileOptions", "DSRepairPB_Back" );
        assertTrue( page.contains( "<OPTION>schema</OPTION>" ));

        page = open( b, "" );
        assertTrue( page.contains( "dsrepair: Repair service on SRV1.SERVERS.ACME: unattendedFullRepair finished." ));
        assertTrue( page.contains( "schema: Optional schema enhancements applied to ACME-TREE." ));
        assertFalse( page.contains( "(with time stamps)" ));
        // The path is a JavaScript string literal, so doubled backslashes are turned back into
        // single ones before it is posted to the download task.
        String path = HostTest.find( page, "file.value = \"([^\"]*)\"" ).replace( "\\\\", "\\" );
        assertTrue( b.post( "webacc?User.context=ACME&taskId=fw.DownloadFile", "file", path ).contains( "unattendedFullRepair finished." ));

        b.press( "DSRepairLogFileViewer", "DSRepairPB_Back" );
        page = open( b, "schema", "stamps" );
        assertTrue( page.contains( "(with time stamps)" ));
        assertTrue( page.matches( "(?s).*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d schema: Optional schema enhancements.*" ));
        assertFalse( page.contains( "dsrepair: " ));
    }

    @Test
    public void optionsRenameTheFileStopLoggingAndEmptyIt() throws Exception
    {
        Browser b = new Browser();
        b.signIn( "LogFile" );
        try
        {
            String page = b.press( MODE, "DSRepairPB_Next", "DSRepair_Hidden_RepairMode", "logfileOptions" );
            // The form shows the current name and, while logging is on, a Stop choice.
            assertTrue( page.contains( "name=\"logFileName\"\n\t\t\t\t\t\t\t\tvalue=\"dsrepair.log\"" ));
            assertTrue( page.contains( "name=\"LogFileStop\"" ));

            // A size of 0 is refused with an error page.
            page = b.press( "DSRepairLogFileOptions", "DSRepairPB_Finish", "logFileName", "other.log", "logFileSize", "0" );
            assertTrue( page.contains( "The repair log reported a problem." ));
            assertTrue( page.contains( "The log file other.log could not be used: bad size" ));

            page = b.press( "DSRepairLogFileOptions", "DSRepairPB_Finish", "logFileName", "other.log", "logFileSize", "64",
                    "LogFileOptions", "append", "LogFileEmpty", "LogFileEmpty" );
            assertTrue( page.contains( "The log file options are saved." ));
            repair( "Server", "DSRepairServerMode", "serverAllNAs" );
            b.press( "DSRepairLogFileOptions", "DSRepairPB_Back" );
            page = open( b, "" );
            assertTrue( page.contains( "other.log\";" ));
            assertTrue( page.contains( "server: Repair service on SRV1.SERVERS.ACME: serverAllNAs finished." ));
            // split counts the separators: five occurrences give six pieces, as long as the page
            // does not end with one.
            assertEquals( 5, page.split( "server: " ).length - 1 );

            b.press( "DSRepairLogFileViewer", "DSRepairPB_Back" );
            b.press( MODE, "DSRepairPB_Next", "DSRepair_Hidden_RepairMode", "logfileOptions" );
            page = b.press( "DSRepairLogFileOptions", "DSRepairPB_Finish", "logFileName", "other.log", "logFileSize", "64",
                    "LogFileOptions", "append", "LogFileStop", "LogFileStop" );
            // Once logging is stopped, the form offers Start instead, and the sync run below must
            // leave no sync line.
            assertTrue( page.contains( "name=\"LogFileStart\"" ));
            repair( "Sync", "DSRepairSyncMode", "syncTime" );
            b.press( "DSRepairLogFileOptions", "DSRepairPB_Back" );
            assertFalse( open( b, "" ).contains( "sync: " ));

            b.press( "DSRepairLogFileViewer", "DSRepairPB_Back" );
            b.press( MODE, "DSRepairPB_Next", "DSRepair_Hidden_RepairMode", "logfileOptions" );
            b.press( "DSRepairLogFileOptions", "DSRepairPB_Finish", "logFileName", "other.log", "logFileSize", "64",
                    "LogFileOptions", "append", "LogFileEmpty", "LogFileEmpty" );
            b.press( "DSRepairLogFileOptions", "DSRepairPB_Back" );
            assertTrue( open( b, "" ).contains( "<TEXTAREA name=\"logFileViewer\" class=\"logfilearea\" cols=\"72\" rows=\"9\" wrap=\"off\" readonly></TEXTAREA>" ));
        }
        finally
        {
            // Restores dsrepair.log, size 1024 and logging on for the tests that follow, even if
            // an assertion above failed; it posts from whatever panel the session reached.
            b.press( "DSRepairLogFileOptions", "DSRepairPB_Finish", "logFileName", "dsrepair.log", "logFileSize", "1024",
                    "LogFileOptions", "append", "LogFileStart", "LogFileStart" );
        }
    }
}
