/*
 * Checks that BankDB stores banks and branches, lists them back in insertion order, filters
 * branches by bank code, and empties both through dropAll. open() returns the BankDB used for
 * every later call in the test.
 */
package com.dortetra.successlanka.DB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dortetra.successlanka.Model.BankInfo;
import com.dortetra.successlanka.Model.BranchInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BankDBTest {

    @Test
    public void cachesBanksAndBranchesAndDropsThem() throws Exception {
        BankDB db = new BankDB(RuntimeEnvironment.getApplication()).open();
        db.insertBanks(Arrays.asList(new BankInfo("Bank of Ceylon", "7010"), new BankInfo("Sampath Bank", "7278")));
        db.insertBranches(Arrays.asList(
                new BranchInfo("Kandy", "001", "7010"),
                new BranchInfo("Galle", "002", "7278"),
                new BranchInfo("Matara", "003", "7010")));

        List<BankInfo> banks = db.retrieveBankList();
        assertEquals(2, banks.size());
        assertEquals("Bank of Ceylon", banks.get(0).getBankName());
        assertEquals("7278", banks.get(1).getBankCode());

        // Only the two 7010 branches come back, Kandy before Matara as inserted. Galle belongs to
        // 7278 and is left out.
        List<BranchInfo> branches = db.retrieveBranchList("7010");
        assertEquals(2, branches.size());
        assertEquals("Kandy", branches.get(0).getBranchName());
        assertEquals("003", branches.get(1).getBranchCode());
        assertEquals("7010", branches.get(1).getBankCode());

        // Clears banks and branches alike, so both lookups below return empty lists.
        db.dropAll();
        assertTrue(db.retrieveBankList().isEmpty());
        assertTrue(db.retrieveBranchList("7010").isEmpty());
        db.close();
    }
}
