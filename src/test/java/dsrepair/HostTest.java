/*
 * Checks what a fresh session sees of the console: the frames and first panel that the home menu's
 * entries open, the server panel's choices and defaults with and without a signed-in user, and the
 * object selector's type filters. find pulls the first capture group of a pattern out of a page
 * and is also used by LogFileTest.
 */
package dsrepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The console starts, its home menu opens the DSRepair window, and the host's pieces answer. */
public class HostTest
{
    @Test
    public void basicRepairOpensOnTheServerPanel() throws Exception
    {
        Browser b = new Browser();
        String frameSet = b.launch( "Basic" );
        String content = b.get( Browser.src( frameSet, "DSRepair_ContentFrame" ));
        assertTrue( content.contains( "initializeEmptyPanel" ));
        // The frameset names the first panel's URL in an action = "..." assignment; fetching that
        // URL gives the server panel, whose default DN and address are checked.
        String server = b.get( find( frameSet, "action = \"([^\"]*)\"" ));
        assertTrue( server.contains( "value=\"serverFromCache\"" ));
        assertTrue( server.contains( "value=\"serverFromDS\"" ));
        assertTrue( server.contains( "value=\"serverFromName\"" ));
        assertEquals( "SRV1.SERVERS.ACME", find( server, "sServerDN_Default  = \"([^\"]*)\"" ));
        assertEquals( "127.0.0.1", find( server, "sServerIPA_Default = \"([^\"]*)\"" ));
        assertTrue( server.contains( "\"Basic Repair\";" ));

        String nav = b.get( Browser.src( frameSet, "DSRepair_NavigationFrame" ));
        for (String pb : new String[] { "Back", "Next", "Close", "Start" })
            assertTrue( pb, nav.contains( "handleNavigationPB( 'DSRepairPB_" + pb + "' )" ));
    }

    @Test
    public void selectorListsTheObjectsOfItsFilter() throws Exception
    {
        Browser b = new Browser();
        String frameSet = b.launch( "Basic" );
        // launch is needed first for the session; the panel is then fetched directly through merge
        // rather than through the frameset.
        String server = b.get( "webacc?taskId=DSRepair.DSRepair&merge=DSRepair.DSRepairEMBoxServer" );
        assertTrue( server.contains( "launchOS( &quot;ServerFromDS&quot;, &quot;NCP Server&quot;, &quot;handleServerSearch&quot; )" ));
        assertTrue( server.contains( "function returnFromOS()" ));

        String servers = b.get( "webacc?taskId=dev.ObjectSelector&OS.TypeFilter=NCP%20Server" );
        assertTrue( servers.contains( "SRV3.SALES.ACME" ));
        assertFalse( servers.contains( "jsmith.SALES.ACME" ));
        // The filter's brackets and comma are form-encoded; the partition list must show [Root]
        // and SALES.ACME but no server.
        String partitions = b.get( "webacc?taskId=dev.ObjectSelector&OS.TypeFilter=" + Browser.enc( "[root],[partitions]" ));
        assertTrue( partitions.contains( "[Root]" ) && partitions.contains( "SALES.ACME" ));
        assertFalse( partitions.contains( "SRV1.SERVERS.ACME" ));
    }

    @Test
    public void disconnectedOffersNoDirectoryLookup() throws Exception
    {
        // The shared console may already be running when this is set; clearing it in finally
        // restores the default user for the tests that follow.
        System.setProperty( "dsrepair.user", "disconnected" );
        try
        {
            Browser b = new Browser();
            b.launch( "Basic" );
            String server = b.get( "webacc?taskId=DSRepair.DSRepair&merge=DSRepair.DSRepairEMBoxServer" );
            assertFalse( server.contains( "value=\"serverFromDS\"" ));
            assertTrue( server.contains( "value=\"serverFromName\"" ));
            assertTrue( server.contains( "You are not signed in" ));
        }
        finally
        {
            System.clearProperty( "dsrepair.user" );
        }
    }

    @Test
    public void iMonitorShowsItsPanelWithOkAndClose() throws Exception
    {
        Browser b = new Browser();
        String frameSet = b.launch( "IMonitor" );
        String nav = b.get( Browser.src( frameSet, "DSRepair_NavigationFrame" ));
        assertTrue( nav.contains( "'DSRepairPB_Ok'" ) && nav.contains( "'DSRepairPB_Close'" ));
        // The iMonitor panel has no Next, unlike the Basic navigation frame.
        assertFalse( nav.contains( "'DSRepairPB_Next'" ));
        String content = b.get( find( frameSet, "action = \"([^\"]*)\"" ));
        assertTrue( content.contains( "name=\"RunIMonitor\"" ));
        assertTrue( content.contains( "\"iMonitor\";" ));
    }

    static String find( String text, String regex )
    {
        // Returns group 1 of the first match. No match throws an AssertionError naming the
        // pattern, so a missing piece fails the test instead of giving null.
        Matcher m = Pattern.compile( regex ).matcher( text );
        if (!m.find())
            throw new AssertionError( "no " + regex );
        return m.group( 1 );
    }
}
