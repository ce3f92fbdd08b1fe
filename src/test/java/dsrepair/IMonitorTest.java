/*
 * Checks the IMonitor entry: the panel script that builds the monitor URL for a server given by
 * name, and the RPC page that returns a directory server's monitor URL or an alert.
 */
package dsrepair;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The IMonitor entry: the monitor address of a server, by name or looked up in the directory. */
public class IMonitorTest
{
    /**
     * Callers append the action name and post ServerDN; the page answers through
     * window.opener.processRPCResult.
     */
    private static final String RPC = "webacc?taskId=DSRepair.DSRepairRPC&merge=DSRepair.DSRepairRPC&error=GenErr&User.context=ACME&RPCAction=";

    @Test
    public void byNameTheScriptOpensTheMonitorAndReturnsHome() throws Exception
    {
        Browser b = new Browser();
        b.launch( "IMonitor" );
        String page = b.get( "webacc?taskId=DSRepair.DSRepair&merge=DSRepair.DSRepairIMonitor" );
        // Only the script from the by-name branch onward is searched; if the branch is absent,
        // indexOf gives -1 and substring throws.
        String byName = page.substring( page.indexOf( "if (\"serverFromName\" != sRB)" ));
        assertTrue( byName.contains( "bForceHTTPS = (sPort == \":443\");" ));
        assertTrue( byName.contains( "sIMonURL += \"\\/dsrepair\";" ));
        assertTrue( byName.contains( "launchURL(\n\t\t\tsIMonURL,\n\t\t\t\"DSRepair_IMonitor\"" ));
        assertTrue( byName.contains( "performReturn();" ));
        // Posting onComplete=home with taskComplete=true ends the task and must bring back the
        // home menu.
        assertTrue( b.post( "webacc", "onComplete", "home", "taskComplete", "true" ).contains( "id=\"home\"" ));
    }

    @Test
    public void theRPCAnswersAKnownServersAddressOrTheReason() throws Exception
    {
        Browser b = new Browser();
        b.launch( "IMonitor" );
        String page = b.post( RPC + "retrieveServerIMonURL", "ServerDN", "SRV2.SERVERS.ACME" );
        assertTrue( page.contains( "window.opener.processRPCResult( \"https://127.0.0.2:443/nds\" );" ));
        assertFalse( page.contains( "alert( \"No server" ));

        page = b.post( RPC + "retrieveServerIMonURL", "ServerDN", "GHOST.ACME" );
        assertTrue( page.contains( "alert( \"No server GHOST.ACME is known to the directory.\" );" ));
        assertTrue( page.contains( "window.opener.processRPCResult( null );" ));

        // An unknown action is echoed in sa and answered with an internal-error alert.
        page = b.post( RPC + "forgetIt", "ServerDN", "SRV2.SERVERS.ACME" );
        assertTrue( page.contains( "sa = \"forgetIt\";" ));
        assertTrue( page.contains( "alert( \"Internal error: unknown request.\" );" ));
    }
}
