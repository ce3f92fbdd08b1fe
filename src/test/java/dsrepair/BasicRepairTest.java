/*
 * Runs the DSRepair task end to end through a Browser helper. The helper launches the task, signs
 * in, presses panel buttons with name and value pairs, polls progress, and fetches or posts raw
 * URLs. Each test asserts on the returned page text, so the tests depend on exact field names and
 * message wording. Later steps build on earlier ones within a test, for example signIn before any
 * BasicMode press and a Finish before polling.
 */
package dsrepair;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The DSRepair task and the repair service: connect, sign in and run the Basic repairs. */
public class BasicRepairTest
{
    @Test
    public void serverPanelRefusesUnknownServers() throws Exception
    {
        Browser b = new Browser();
        b.launch( "Basic" );
        // A name unknown to the directory keeps the server panel up with the error. The page also
        // offers the ServerFromName field, so the next press can name a server by address and
        // port.
        String page = b.press( "DSRepairEMBoxServer", "DSRepairPB_Next", "ConnectionMode", "serverFromDS", "ServerFromDS", "NOSUCH.ACME" );
        assertTrue( page.contains( "No server NOSUCH.ACME is known to the directory." ));
        assertTrue( page.contains( "name=\"ServerFromName\"" ));
        page = b.press( "DSRepairEMBoxServer", "DSRepairPB_Next", "ConnectionMode", "serverFromName", "ServerFromName", "127.0.0.1", "Port", "80" );
        assertTrue( page.contains( "No server 127.0.0.1 at port 80 is known" ));
        page = b.press( "DSRepairEMBoxServer", "DSRepairPB_Next", "ConnectionMode", "serverFromName", "ServerFromName", "127.0.0.2", "Port", "443" );
        assertTrue( page.contains( "name=\"AuthenticationPassword\"" ));
    }

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneReachesBasicMode() throws Exception
    {
        Browser b = new Browser();
        b.launch( "Basic" );
        b.press( "DSRepairEMBoxServer", "DSRepairPB_Next", "ConnectionMode", "serverFromDS", "ServerFromDS", "SRV1.SERVERS.ACME" );
        // The wrong password keeps the authentication panel up. The right one, with the same user
        // and context, reaches Basic mode, shown by its unattendedFullRepair option.
        String page = b.press( "DSRepairEMBoxAuthenticate", "DSRepairPB_Next", "AuthenticationUserName", "admin",
                "AuthenticationContext", "ACME", "AuthenticationPassword", "wrong" );
        assertTrue( page.contains( "refused user admin in context ACME" ));
        assertTrue( page.contains( "name=\"AuthenticationPassword\"" ));
        page = b.press( "DSRepairEMBoxAuthenticate", "DSRepairPB_Next", "AuthenticationUserName", "admin",
                "AuthenticationContext", "ACME", "AuthenticationPassword", "secret" );
        assertTrue( page.contains( "value=\"unattendedFullRepair\"" ));
        assertFalse( page.contains( "refused user" ));
    }

    @Test
    public void unattendedFullRepairReportsThePartitionsOfTheServer() throws Exception
    {
        Browser b = new Browser();
        b.signIn( "Basic" );
        // Finish starts the repair, and the reply shows it active. Each poll then reads the
        // progress page, and the first poll here already holds the finished report for both
        // partitions.
        String page = b.press( "DSRepairBasicMode", "DSRepairPB_Finish", "DSRepair_Hidden_RepairMode", "unattendedFullRepair" );
        assertTrue( page.contains( "bRepairActive = true" ));
        page = b.poll();
        assertTrue( page.contains( "DSRepairCompleted.gif" ));
        assertTrue( page.contains( "Partition [Root] (entry ID 00008001): Master replica." ));
        assertTrue( page.contains( "Partition SALES.ACME (entry ID 00008020): Read/Write replica." ));
        assertTrue( page.contains( "unattendedFullRepair finished." ));
        // Back from the finished progress box leads to Basic mode again.
        assertTrue( b.press( "DSRepairEMBoxProgress", "DSRepairPB_Back" ).contains( "value=\"unattendedFullRepair\"" ));
    }

    @Test
    public void deleteUnknownLeavesAsksAndNoDeletesNothing() throws Exception
    {
        Browser b = new Browser();
        b.signIn( "Basic" );
        // Advanced must be pressed to reveal deleteUnknownLeaves. Starting that mode also posts
        // DSRepair_Hidden_AdvancedIAgree as true.
        String page = b.press( "DSRepairBasicMode", "DSRepairPB_Advanced", "DSRepair_Hidden_Advanced", "true" );
        assertTrue( page.contains( "value=\"deleteUnknownLeaves\"" ));
        b.press( "DSRepairBasicMode", "DSRepairPB_Finish", "DSRepair_Hidden_RepairMode", "deleteUnknownLeaves",
                "DSRepair_Hidden_Advanced", "true", "DSRepair_Hidden_AdvancedIAgree", "true" );
        page = b.poll();
        assertTrue( page.contains( "Waiting for your answer" ));
        assertTrue( page.contains( "name=\"DSRepair_Hidden_Answer_0\"" ));
        // The question text is fetched separately by merging the question box into the RPC task.
        // It names the 2 objects and offers Yes and No buttons.
        String question = b.get( "webacc?taskId=DSRepair.DSRepairRPC&merge=DSRepair.DSRepairEMBoxQuestion" );
        assertTrue( question.contains( "Delete the 2 unknown leaf objects in the replicas of SRV1.SERVERS.ACME?" ));
        assertTrue( question.contains( "'DSRepairPB_Yes'" ) && question.contains( "'DSRepairPB_No'" ));
        // The answer goes out with a poll in the DSRepair_Hidden_Answer_0 field, and the next poll
        // reads the outcome. A "no" answer must delete nothing.
        page = b.poll( "DSRepair_Hidden_Answer_0", "no" );
        page = b.poll();
        assertTrue( page.contains( "No unknown leaf object was deleted." ));
        assertFalse( page.contains( "Deleted unknown leaf" ));
    }

    @Test
    public void localDatabaseRepairReportsTheCheckedOptions() throws Exception
    {
        Browser b = new Browser();
        b.signIn( "Basic" );
        String page = b.press( "DSRepairBasicMode", "DSRepairPB_Next", "DSRepair_Hidden_RepairMode", "localDatabaseRepair" );
        assertTrue( page.contains( "onClick=\"validateCBs( 'performICheck' )\"" ));
        // Only the two posted boxes are reported. performICheck was not posted, so it must be
        // absent from the report.
        b.press( "DSRepairLocalOptions", "DSRepairPB_Finish", "lockDB", "true", "rebuildSchema", "true" );
        page = b.poll();
        assertTrue( page.contains( "lockDB: The database is locked for the repair." ));
        assertTrue( page.contains( "rebuildSchema: Operational schema rebuilt." ));
        assertFalse( page.contains( "performICheck" ));
    }

    @Test
    public void singleObjectRepairNamesTheObjectOrRefusesAnUnknownOne() throws Exception
    {
        Browser b = new Browser();
        b.signIn( "Basic" );
        String page = b.press( "DSRepairBasicMode", "DSRepairPB_Next", "DSRepair_Hidden_RepairMode", "singleObjectRepair" );
        assertTrue( page.contains( "Choose the object to repair." ));
        page = b.press( "DSRepairGenericObjectSelect", "DSRepairPB_Finish", "DSRepair_Hidden_GOSObjectDN", "nobody.ACME" );
        assertTrue( page.contains( "No object nobody.ACME is known to the directory." ));
        // An empty DN with an entry ID is accepted, while the DN nobody.ACME alone was refused.
        // The report names the object found by ID 00008021.
        b.press( "DSRepairGenericObjectSelect", "DSRepairPB_Finish", "DSRepair_Hidden_GOSObjectDN", "", "DSRepair_Hidden_GOSObjectID", "00008021" );
        page = b.poll();
        assertTrue( page.contains( "Object jsmith.SALES.ACME (entry ID 00008021, class User) in partition SALES.ACME:" ));
    }

    @Test
    public void closeCancelsTheRepairAndReturnsHome() throws Exception
    {
        Browser b = new Browser();
        b.signIn( "Basic" );
        b.press( "DSRepairBasicMode", "DSRepairPB_Finish", "DSRepair_Hidden_RepairMode", "unattendedFullRepair" );
        // Close during a repair answers with performReturn. The portal's onComplete post then
        // leads home, and a later poll reports the cancellation.
        String page = b.press( "DSRepairEMBoxProgress", "DSRepairPB_Close" );
        assertTrue( page.contains( "performReturn();" ));
        assertTrue( b.post( "webacc", "onComplete", "home", "taskComplete", "true", "taskId", "DSRepair.DSRepairRPC" ).contains( "id=\"home\"" ));
        assertTrue( b.poll().contains( "The operation was cancelled." ));
    }

    @Test
    public void aSecondLaunchOffersTheCachedConnectionAndSkipsSignIn() throws Exception
    {
        Browser b = new Browser();
        b.signIn( "Basic" );
        b.launch( "Basic" );
        String page = b.get( "webacc?taskId=DSRepair.DSRepair&merge=DSRepair.DSRepairEMBoxServer" );
        assertTrue( page.contains( "admin.ACME on SRV1.SERVERS.ACME:443" ));
        assertFalse( page.contains( "(no connections yet)" ));
        // The second launch lists the cached connection from the first sign-in. Choosing cache
        // index 0 goes straight to Basic mode without the password panel.
        page = b.press( "DSRepairEMBoxServer", "DSRepairPB_Next", "ConnectionMode", "serverFromCache", "DSRepair_Hidden_CachedCredentialIndex", "0" );
        assertTrue( page.contains( "value=\"unattendedFullRepair\"" ));
    }
}
