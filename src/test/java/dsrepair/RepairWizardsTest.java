/*
 * Runs each repair wizard in a signed-in session. Finish on a mode panel starts the operation at
 * once, while Next leads to a panel that picks a partition or server, by DN or by ID, before
 * Finish starts it. poll then waits for the result or a question; a question's answers go with one
 * poll, and the result is read from the next. Unknown names are refused on the selection panel
 * itself, before anything runs.
 */
package dsrepair;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Replica, replica ring, schema, server and sync repairs, each from its mode panel to the end. */
public class RepairWizardsTest
{
    @Test
    public void replicaRepairsAllReplicasAndDesignatesANewMaster() throws Exception
    {
        Browser b = new Browser();
        // signIn returns the mode panel, which must offer designating a master.
        assertTrue( b.signIn( "Replica" ).contains( "value=\"replicaDesignateMaster\"" ));
        b.press( "DSRepairReplicaMode", "DSRepairPB_Finish", "DSRepair_Hidden_RepairMode", "replicaAll" );
        assertTrue( b.poll().contains( "Replica of SALES.ACME on SRV1.SERVERS.ACME (Read/Write): repaired." ));

        String page = b.press( "DSRepairReplicaMode", "DSRepairPB_Next", "DSRepair_Hidden_RepairMode", "replicaDesignateMaster" );
        assertTrue( page.contains( "Choose the partition." ));
        b.press( "DSRepairGenericObjectSelect", "DSRepairPB_Finish", "DSRepair_Hidden_GOSPartitionDN", "SERVERS.ACME" );
        page = b.poll();
        // The operation stops with a list question. The progress page carries its type, and the
        // question window shows it as a single-choice select that lists SRV2.
        assertTrue( page.contains( "name=\"Question_Type\"       value=\"list\"" ));
        String question = b.get( "webacc?taskId=DSRepair.DSRepairRPC&merge=DSRepair.DSRepairEMBoxQuestion" );
        assertTrue( question.contains( "<SELECT name=\"Answer_List\">" ));
        assertTrue( question.contains( "SRV2.SERVERS.ACME" ));
        // The answer is the chosen server's DN; the next poll reports the new master and the ring
        // after the change.
        page = b.poll( "DSRepair_Hidden_Answer_0", "SRV2.SERVERS.ACME" );
        page = b.poll();
        assertTrue( page.contains( "SRV2.SERVERS.ACME is now the master replica of SERVERS.ACME." ));
        assertTrue( page.contains( "  SRV2.SERVERS.ACME: Master replica, On." ));
    }

    @Test
    public void replicaRingReportsTheRingsAndRemovesSeveralServers() throws Exception
    {
        Browser b = new Browser();
        b.signIn( "ReplicaRing" );
        b.press( "DSRepairReplicaRingMode", "DSRepairPB_Finish", "DSRepair_Hidden_RepairMode", "replicaRingAll" );
        assertTrue( b.poll().contains( "Ring of [Root]:" ));

        b.press( "DSRepairReplicaRingMode", "DSRepairPB_Next", "DSRepair_Hidden_RepairMode", "replicaRingRemove",
                "DSRepair_Hidden_Advanced", "true", "DSRepair_Hidden_AdvancedIAgree", "true" );
        // The partition is given by its ID rather than its DN; the expected messages below name
        // LAB1.ACME.
        b.press( "DSRepairGenericObjectSelect", "DSRepairPB_Finish", "DSRepair_Hidden_GOSPartitionID", "00008030" );
        assertTrue( b.poll().contains( "Waiting for your answer" ));
        String question = b.get( "webacc?taskId=DSRepair.DSRepairRPC&merge=DSRepair.DSRepairEMBoxQuestion" );
        // A second checkbox shows that several servers may be picked; the two answers below select
        // both.
        assertTrue( question.contains( "name=\"ListItem_1\"" ));
        String page = b.poll( "DSRepair_Hidden_Answer_0", "SRV2.SERVERS.ACME", "DSRepair_Hidden_Answer_1", "SRV3.SALES.ACME" );
        page = b.poll();
        assertTrue( page.contains( "Removed SRV2.SERVERS.ACME from the ring of LAB1.ACME." ));
        assertTrue( page.contains( "Removed SRV3.SALES.ACME from the ring of LAB1.ACME." ));
    }

    @Test
    public void schemaRequestsFromTheTreeAndImportsANamedTree() throws Exception
    {
        Browser b = new Browser();
        b.signIn( "Schema" );
        b.press( "DSRepairSchemaMode", "DSRepairPB_Finish", "DSRepair_Hidden_RepairMode", "schemaRequestFromTree" );
        assertTrue( b.poll().contains( "Schema of ACME-TREE requested from the master of [Root], SRV1.SERVERS.ACME." ));

        String page = b.press( "DSRepairSchemaMode", "DSRepairPB_Next", "DSRepair_Hidden_RepairMode", "schemaImportRemote" );
        assertTrue( page.contains( "name=\"SchemaTargetTreeName\"" ));
        // Import from another tree takes the tree name on its own panel instead of the object
        // selection panel.
        b.press( "DSRepairSchemaTreeName", "DSRepairPB_Finish", "SchemaTargetTreeName", "OTHER-TREE" );
        assertTrue( b.poll().contains( "Schema of tree OTHER-TREE imported into ACME-TREE on SRV1.SERVERS.ACME." ));
    }

    @Test
    public void serverRepairsAllAddressesOrOneServersAndRefusesAnUnknownServer() throws Exception
    {
        Browser b = new Browser();
        b.signIn( "Server" );
        b.press( "DSRepairServerMode", "DSRepairPB_Finish", "DSRepair_Hidden_RepairMode", "serverAllNAs" );
        assertTrue( b.poll().contains( "Network address of SRV3.SALES.ACME: 127.0.0.3:443 (repaired in every replica)." ));

        String page = b.press( "DSRepairServerMode", "DSRepairPB_Next", "DSRepair_Hidden_RepairMode", "serverNAsOnThisServer" );
        assertTrue( page.contains( "Choose the server." ));
        // An unknown DN is refused by the press itself, so no poll follows.
        page = b.press( "DSRepairGenericObjectSelect", "DSRepairPB_Finish", "DSRepair_Hidden_GOSServerDN", "SRV9.ACME" );
        assertTrue( page.contains( "No server SRV9.ACME is known to the directory." ));
        // With the DN sent empty, the server is given by its ID alone; the expected result names
        // SRV2.
        b.press( "DSRepairGenericObjectSelect", "DSRepairPB_Finish", "DSRepair_Hidden_GOSServerDN", "", "DSRepair_Hidden_GOSServerID", "0000801B" );
        assertTrue( b.poll().contains( "Network address of SRV2.SERVERS.ACME: 127.0.0.2:443 (repaired on SRV1.SERVERS.ACME)." ));
    }

    @Test
    public void syncReportsThisServerAndAPartitionsReplicas() throws Exception
    {
        Browser b = new Browser();
        b.signIn( "Sync" );
        b.press( "DSRepairSyncMode", "DSRepairPB_Finish", "DSRepair_Hidden_RepairMode", "syncReportThis" );
        assertTrue( b.poll().contains( "Partition [Root]: the replica on SRV1.SERVERS.ACME is On and in sync." ));

        b.press( "DSRepairSyncMode", "DSRepairPB_Next", "DSRepair_Hidden_RepairMode", "syncReportAll" );
        // As with servers, an unknown partition is refused on the selection panel.
        String page = b.press( "DSRepairGenericObjectSelect", "DSRepairPB_Finish", "DSRepair_Hidden_GOSPartitionDN", "NOWHERE.ACME" );
        assertTrue( page.contains( "No partition NOWHERE.ACME is known to the directory." ));
        b.press( "DSRepairGenericObjectSelect", "DSRepairPB_Finish", "DSRepair_Hidden_GOSPartitionDN", "SALES.ACME" );
        page = b.poll();
        assertTrue( page.contains( "Replica of SALES.ACME on SRV3.SALES.ACME (Master): On, in sync." ));
        // Only the replicas of SALES.ACME are reported, so another partition such as LAB1.ACME
        // must not appear.
        assertFalse( page.contains( "LAB1.ACME" ));
    }
}
