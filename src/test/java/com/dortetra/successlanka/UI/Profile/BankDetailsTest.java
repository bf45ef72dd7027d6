/*
 * Checks the bank details screen reached from the profile. It loads banks and their branches into
 * two spinners, keeps the bank list in the local BankDB cache, saves the chosen bank, branch,
 * holder and account through the server into appConfig, and then turns read-only. The tests cover
 * the save path, field errors, an account the server already holds and a refresh of a stale cache.
 * cachedBanks() reads the cache directly, so a test can count its rows apart from the screen.
 */
package com.dortetra.successlanka.UI.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dortetra.successlanka.DB.BankDB;
import com.dortetra.successlanka.Model.BankAccountInfo;
import com.dortetra.successlanka.Model.BankInfo;
import com.dortetra.successlanka.Model.BranchInfo;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BankDetailsTest extends AppTestBase {

    @Test
    public void profileOpensBankDetailsWhereTheChosenBankAndBranchAreSaved() {
        signIn("agent01", "pass1234");
        Activity profile = start(Activity_Profile.class);
        // The profile only starts the intent; the test builds the bank screen from it.
        profile.findViewById(R.id.txtBankDetails).performClick();
        Activity bank = start(Activity_Add_BankDetails.class, shadowOf(profile).getNextStartedActivity());
        Spinner banks = bank.findViewById(R.id.spinnerBankName);
        Spinner branches = bank.findViewById(R.id.spinnerBranchName);

        // Waiting on the branches also covers the bank list; the first bank's branches are City
        // Office and Kandy.
        assertTrue(waitUntil(() -> items(branches).equals(List.of("City Office", "Kandy"))));
        assertEquals(List.of("Bank of Ceylon", "Sampath Bank", "Commercial Bank"), items(banks));
        // All three banks from the server are now stored in BankDB.
        assertEquals(3, cachedBanks().size());
        // The NIC field is filled from the signed-in user.
        assertEquals("901234567V", ((TextView) bank.findViewById(R.id.txtNIC)).getText().toString());

        // Choosing Sampath Bank replaces the branch list with its own branches.
        banks.setSelection(1);
        assertTrue(waitUntil(() -> items(branches).equals(List.of("Head Office", "Galle"))));
        // Idling lets the branch selection settle before the form is filled and sent.
        branches.setSelection(1);
        idle();
        ((EditText) bank.findViewById(R.id.txtAccountHolderName)).setText("N Perera");
        ((EditText) bank.findViewById(R.id.txtAccountNumber)).setText("0098765432");
        bank.findViewById(R.id.btnUpdate).performClick();

        // Once the saved message shows, the details are in appConfig and the screen is read-only.
        assertTrue(waitUntil(() -> texts(bank.getWindow().getDecorView()).contains("Your bank details have been saved.")));
        BankAccountInfo saved = appConfig.getBankDetails();
        assertEquals("Sampath Bank", saved.getBankName());
        assertEquals("Galle", saved.getBranchName());
        assertEquals("0098765432", saved.getAccountNo());
        assertReadOnly(bank);
    }

    @Test
    public void badHolderNameOrAccountNumberErrsOnItsField() {
        signIn("agent01", "pass1234");
        Activity bank = start(Activity_Add_BankDetails.class);
        Spinner branches = bank.findViewById(R.id.spinnerBranchName);
        assertTrue(waitUntil(() -> branches.getCount() == 2));
        EditText holder = bank.findViewById(R.id.txtAccountHolderName);
        EditText number = bank.findViewById(R.id.txtAccountNumber);

        // A holder name containing a digit errs first; then a valid name with a hyphenated account
        // number errs on the number field.
        holder.setText("N 9");
        bank.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Enter a valid Name.", holder.getError());
        holder.setText("N Perera");
        number.setText("12-34");
        bank.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Enter a valid Number.", number.getError());
        // Idles so any work queued by the clicks has run before checking that nothing was saved
        // and the update button still shows.
        idle();
        assertNull(appConfig.getBankDetails());
        assertEquals(View.VISIBLE, bank.findViewById(R.id.btnUpdate).getVisibility());
    }

    @Test
    public void anAccountSavedOnTheServerIsShownReadOnly() {
        signIn("agent02", "secret99");
        Activity bank = start(Activity_Add_BankDetails.class);
        Spinner banks = bank.findViewById(R.id.spinnerBankName);
        Spinner branches = bank.findViewById(R.id.spinnerBranchName);

        // agent02 already has an account on the server; the screen stores it in appConfig and
        // caches the three banks.
        assertTrue(waitUntil(() -> appConfig.getBankDetails() != null && cachedBanks().size() == 3));
        idle();
        // The saved bank is preselected, and the branch list holds only the saved branch.
        assertEquals("Bank of Ceylon", banks.getSelectedItem());
        assertEquals(List.of("Kandy"), items(branches));
        assertEquals("K Silva", ((EditText) bank.findViewById(R.id.txtAccountHolderName)).getText().toString());
        assertEquals("0012345678", ((EditText) bank.findViewById(R.id.txtAccountNumber)).getText().toString());
        assertReadOnly(bank);

        // opened again, the saved details come from the app's settings
        Activity again = start(Activity_Add_BankDetails.class);
        // Checked without any wait, so the saved branch and read-only state must be in place as
        // soon as the screen starts.
        assertEquals(List.of("Kandy"), items(again.findViewById(R.id.spinnerBranchName)));
        assertReadOnly(again);
    }

    @Test
    public void refreshBanksEmptiesTheCacheAndReloadsIt() throws Exception {
        // Seeds the cache before signing in and starting, so the screen finds it on load; the
        // branch carries the bank's "9999" as its last value.
        BankDB bankDB = new BankDB(RuntimeEnvironment.getApplication()).open();
        bankDB.insertBanks(List.of(new BankInfo("Old Bank", "9999")));
        bankDB.insertBranches(List.of(new BranchInfo("Old Branch", "001", "9999")));
        bankDB.close();
        signIn("agent01", "pass1234");
        Activity bank = start(Activity_Add_BankDetails.class);
        Spinner banks = bank.findViewById(R.id.spinnerBankName);
        Spinner branches = bank.findViewById(R.id.spinnerBranchName);
        // The seeded rows are shown instead of the server's list, so a filled cache is used as it
        // is.
        assertTrue(waitUntil(() -> items(branches).equals(List.of("Old Branch"))));
        assertEquals(List.of("Old Bank"), items(banks));

        // Refresh drops the old rows and reloads from the server; the count of three shows Old
        // Bank is gone.
        bank.findViewById(R.id.txtRefreshBanks).performClick();
        assertTrue(waitUntil(() -> items(branches).equals(List.of("City Office", "Kandy"))));
        assertEquals(List.of("Bank of Ceylon", "Sampath Bank", "Commercial Bank"), items(banks));
        assertEquals(3, cachedBanks().size());
    }

    /**
     * Read-only means no update or refresh control and the update message shown.
     */
    private static void assertReadOnly(Activity bank) {
        assertEquals(View.GONE, bank.findViewById(R.id.btnUpdate).getVisibility());
        assertEquals(View.GONE, bank.findViewById(R.id.txtRefreshBanks).getVisibility());
        assertEquals(View.VISIBLE, bank.findViewById(R.id.txtUpdateMessage).getVisibility());
    }

    /**
     * Items are turned into strings so they compare with List.of of names.
     */
    private static List<String> items(Spinner spinner) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            out.add(String.valueOf(spinner.getItemAtPosition(i)));
        }
        return out;
    }

    /**
     * Opens and closes its own BankDB connection on each call, and turns the checked SQLException
     * into an AssertionError so callers need not declare it.
     */
    private static List<BankInfo> cachedBanks() {
        try {
            BankDB bankDB = new BankDB(RuntimeEnvironment.getApplication()).open();
            List<BankInfo> banks = bankDB.retrieveBankList();
            bankDB.close();
            return banks;
        } catch (java.sql.SQLException e) {
            throw new AssertionError(e);
        }
    }
}
