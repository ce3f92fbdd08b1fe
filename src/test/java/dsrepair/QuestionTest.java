/*
 * Checks the question window an operation opens. window posts the question form directly to render
 * list questions, and the last test runs replica operations whose questions are answered through
 * poll. Answers go with one poll, and the outcome is read from the next.
 */
package dsrepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The questions an operation asks: how the window renders them and how the answers decide. */
public class QuestionTest
{
    /** Opens the question window as the progress panel's question form does. */
    private static String window( Browser b, String type, String maxInput, String list, String count ) throws Exception
    {
        // The message carries angle brackets so the test can see them escaped; list and count are
        // passed as given.
        return b.post( "webacc?taskId=DSRepair.DSRepairRPC&merge=DSRepair.DSRepairEMBoxQuestion&error=dev.GenErr&User.context=ACME",
                "Question_Type", type, "Question_MaxInput", maxInput, "Question_Message", "Pick <one>",
                "Question_List", list, "Question_List_Count", count );
    }

    @Test
    public void listItemsAreSlicedByTheirLengthAndOnePickIsASelect() throws Exception
    {
        Browser b = new Browser();
        b.launch( "Replica" );
        // Each item is its length, '=', then that many characters: "3=a=b2=cd" gives "a=b" and
        // "cd", so an '=' inside an item is kept.
        String page = window( b, "list", "1", "3=a=b2=cd", "2" );
        assertTrue( page.contains( "Pick &lt;one&gt;" ));
        assertTrue( page.contains( "<SELECT name=\"Answer_List\">" ));
        assertEquals( 2, page.split( "<OPTION>" ).length - 1 );
        assertTrue( page.matches( "(?s).*<OPTION>\\s*a=b\\s*</OPTION>.*<OPTION>\\s*cd\\s*</OPTION>.*" ));
        assertTrue( page.contains( "'DSRepairPB_Ok'" ));
    }

    @Test
    public void severalPicksAreCheckBoxesBoundedByMaxInput() throws Exception
    {
        Browser b = new Browser();
        b.launch( "Replica" );
        // "4=SRV13=xyz1=q" slices into SRV1, xyz and q; with MaxInput 2 they become the checkboxes
        // ListItem_0 to ListItem_2, and the script stops a third pick.
        String page = window( b, "list", "2", "4=SRV13=xyz1=q", "3" );
        assertFalse( page.contains( "<SELECT" ));
        assertFalse( page.contains( "Answer_List.focus()" ));
        assertTrue( page.contains( "name=\"ListItem_0\"\n\t\t\t\t\t\t\t\t\tvalue=\"SRV1\"" ));
        assertTrue( page.contains( "name=\"ListItem_2\"\n\t\t\t\t\t\t\t\t\tvalue=\"q\"" ));
        assertTrue( page.contains( "if (cSel >= Number( \"2\" ))" ));
        assertTrue( page.contains( "Pick at most 2." ));
    }

    @Test
    public void aTypedValueMustMatchAndYesNoDecidesTheDestructiveStep() throws Exception
    {
        Browser b = new Browser();
        b.signIn( "Replica" );
        b.press( "DSRepairReplicaMode", "DSRepairPB_Next", "DSRepair_Hidden_RepairMode", "replicaRepairTSAndDeclareNewEpoch",
                "DSRepair_Hidden_Advanced", "true", "DSRepair_Hidden_AdvancedIAgree", "true" );
        b.press( "DSRepairGenericObjectSelect", "DSRepairPB_Finish", "DSRepair_Hidden_GOSPartitionDN", "SALES.ACME" );
        b.poll();
        String input = b.get( "webacc?taskId=DSRepair.DSRepairRPC&merge=DSRepair.DSRepairEMBoxQuestion" );
        assertTrue( input.contains( "<INPUT type=\"text\" name=\"Answer_0\"" ));
        // SALES is not the full DN SALES.ACME, so the destructive step is skipped. The page
        // returned by this poll is not read; the next poll gives the outcome.
        b.poll( "DSRepair_Hidden_Answer_0", "SALES" );
        assertTrue( b.poll().contains( "The name typed, SALES, is not SALES.ACME; nothing was changed." ));

        // Back from the progress panel returns to the mode panel for the next operation in the
        // same session.
        b.press( "DSRepairEMBoxProgress", "DSRepairPB_Back" );
        b.press( "DSRepairReplicaMode", "DSRepairPB_Next", "DSRepair_Hidden_RepairMode", "replicaDestroySelect" );
        b.press( "DSRepairGenericObjectSelect", "DSRepairPB_Finish", "DSRepair_Hidden_GOSPartitionDN", "LAB2.ACME" );
        assertTrue( b.poll().contains( "name=\"Question_Type\"       value=\"yesNo\"" ));
        b.poll( "DSRepair_Hidden_Answer_0", "yes" );
        assertTrue( b.poll().contains( "Replica of LAB2.ACME on SRV1.SERVERS.ACME destroyed." ));
    }
}
