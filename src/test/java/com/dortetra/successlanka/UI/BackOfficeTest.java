/*
 * Drives Activity_BackOffice against the local API server: it checks the pending, earned, claimed
 * and maximum-withdrawal figures, then makes wallet and bank transfers. It also checks the amount
 * rules, the popup for missing bank details and the overlay shown when transfers are disabled for
 * an account. Each test signs in first through AppTestBase.signIn, so the screen reads the stored
 * user. Server answers are awaited with waitUntil, which runs the main looper. The helpers below
 * pick the transfer type, submit an amount and confirm the success dialog, click a view by its
 * exact text, and read the statement list.
 */
package com.dortetra.successlanka.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.Model.BankAccountInfo;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.Profile.Activity_Add_BankDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackOfficeTest extends AppTestBase {

    @Test
    public void transfersByWalletAndBankGoThroughAndReload() {
        signIn("agent01", "pass1234");
        // the bank details screen saves the account on the server and in the app
        BankAccountInfo[] saved = new BankAccountInfo[1];
        // Saves the account on the server first and then in AppConfig, as the bank details screen
        // would. A bank transfer later in this test therefore needs no bank details popup.
        APIOperation.getInstance().addBankAccountDetails("SL1001", "N Perera", "0098765432", "7010", "001",
                new APIOperation.OnAPIResultCallback() {
                    @Override
                    public void onBankDetailsUpdateSuccessful(String message, BankAccountInfo account) {
                        saved[0] = account;
                    }
                });
        waitUntil(() -> saved[0] != null);
        appConfig.saveBankDetails(saved[0]);

        Activity_BackOffice activity = start(Activity_BackOffice.class);
        // Waiting on the withdrawal figure makes sure the server's figures have loaded before the
        // other three text views are read.
        assertTrue(waitUntil(() -> text(activity, R.id.txtWithdrawal).equals("9000 LKR")));
        assertEquals("12000 LKR", text(activity, R.id.txtEarnings));
        assertEquals("3000 LKR", text(activity, R.id.txtClaimed));
        assertEquals("8500 LKR", text(activity, R.id.txtMaxWithdrawal));
        // The screen starts with two statement rows; the counts below build on this.
        waitUntil(() -> statementRows(activity) == 2);

        // Position 1 is the wallet deposit. Its maximum equals the full pending 9000, not the 8500
        // limit shown for bank deposits.
        select(activity, 1);
        assertEquals("9000 LKR", text(activity, R.id.txtMaxWithdrawal));
        transfer(activity, "1000");
        // Read right after Ok is tapped, before the reload: the type has returned to position 0,
        // so the bank limit is shown again.
        assertEquals("8500 LKR", text(activity, R.id.txtMaxWithdrawal));
        // 9000 pending minus the 1000 wallet transfer gives 8000 once the figures reload.
        assertTrue(waitUntil(() -> text(activity, R.id.txtWithdrawal).equals("8000 LKR")));
        assertTrue(waitUntil(() -> statementTexts(activity).contains("Cash Transfer - Wallet Deposit")));
        assertEquals(0, ((Spinner) activity.findViewById(R.id.spinnerTransferType)).getSelectedItemPosition());

        select(activity, 0);
        transfer(activity, "500");
        assertTrue(waitUntil(() -> text(activity, R.id.txtWithdrawal).equals("7500 LKR")));
        // Claimed grows by both transfers: 3000 + 1000 + 500 = 4500.
        assertEquals("4500 LKR", text(activity, R.id.txtClaimed));
        assertTrue(waitUntil(() -> statementRows(activity) == 4));
        // Four rows: the two loaded at the start plus one per transfer. Two bank deposit rows mean
        // one of the first two rows was already a bank deposit.
        assertEquals(2, Collections.frequency(statementTexts(activity), "Cash Transfer - Bank Deposit"));

        // a refresh offline empties the statements on screen too
        assertEquals(0, rowsAfterOfflineRefresh(activity, R.id.listAllStatements));
    }

    /**
     * No bank details are saved in this test, so an amount within the limit opens the bank details
     * popup instead of a transfer.
     */
    @Test
    public void amountChecksAndMissingBankDetails() {
        signIn("agent01", "pass1234");
        ActivityController<Activity_BackOffice> controller = Robolectric.buildActivity(Activity_BackOffice.class).setup();
        Activity_BackOffice activity = controller.get();
        waitUntil(() -> text(activity, R.id.txtWithdrawal).equals("9000 LKR"));
        EditText amount = activity.findViewById(R.id.txtAmount);

        amount.setText("");
        activity.findViewById(R.id.btnSumbit).performClick();
        assertEquals("Enter a valid amount", String.valueOf(amount.getError()));

        // a bank deposit is limited to the figure shown, 500 below the pending value
        amount.setText("8501");
        activity.findViewById(R.id.btnSumbit).performClick();
        // 8501 is one above the 8500 bank limit, so only the field error appears and no dialog
        // opens.
        assertEquals(" Maximum amount is 8500 LKR", String.valueOf(amount.getError()));
        assertNull(ShadowDialog.getLatestDialog());

        amount.setText("8500");
        activity.findViewById(R.id.btnSumbit).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(texts(popup.getWindow().getDecorView()).contains("Bank Account Details"));
        click(popup.getWindow().getDecorView(), "Bank Details");
        assertFalse(popup.isShowing());
        assertEquals(Activity_Add_BankDetails.class.getName(), nextStarted(activity));

        // back from the bank details screen: a decimal amount is refused without locking the screen
        appConfig.saveBankDetails(new BankAccountInfo("N Perera", "0098765432", "Bank of Ceylon", "City Office"));
        // Pausing and resuming makes the activity read the bank details just saved in AppConfig.
        controller.pause().resume();
        amount.setText("10.5");
        activity.findViewById(R.id.btnSumbit).performClick();
        // The decimal amount is refused without leaving the submit button disabled or a "Please
        // wait" progress text on screen.
        assertTrue(activity.findViewById(R.id.btnSumbit).isEnabled());
        assertFalse(texts(activity.getWindow().getDecorView()).contains("Please wait"));
    }

    /**
     * agent02's account has transfers disabled, so once its figures load the overlay shows and all
     * three inputs are disabled.
     */
    @Test
    public void disabledTransfersShowTheOverlay() {
        signIn("agent02", "secret99");
        Activity_BackOffice activity = start(Activity_BackOffice.class);
        assertTrue(waitUntil(() -> text(activity, R.id.txtWithdrawal).equals("2000 LKR")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.containerDisabledOverlay).getVisibility());
        assertFalse(activity.findViewById(R.id.spinnerTransferType).isEnabled());
        assertFalse(activity.findViewById(R.id.txtAmount).isEnabled());
        assertFalse(activity.findViewById(R.id.btnSumbit).isEnabled());
    }

    /**
     * Idling lets the spinner's selection listener run, so the maximum figure matches the new type
     * before it is read.
     */
    private static void select(Activity_BackOffice activity, int type) {
        ((Spinner) activity.findViewById(R.id.spinnerTransferType)).setSelection(type);
        idle();
    }

    /**
     * Fills in the amount, submits, waits for the success dialog and closes it with Ok. Any other
     * dialog text fails the test.
     */
    private static void transfer(Activity_BackOffice activity, String amount) {
        ((EditText) activity.findViewById(R.id.txtAmount)).setText(amount);
        activity.findViewById(R.id.btnSumbit).performClick();
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Your request has been successfully processed."));
        click(dialog.getWindow().getDecorView(), "Ok");
    }

    /**
     * findViewsWithText matches any view whose text contains the given string, ignoring case. The
     * contentEquals check then clicks only a view whose whole text is equal. Throws AssertionError
     * when none matches.
     */
    static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.contentEquals(((TextView) view).getText())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("No view shows " + text);
    }

    private static String text(Activity_BackOffice activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's items, so it works even though the list has not been laid out.
     */
    private static int statementRows(Activity_BackOffice activity) {
        RecyclerView list = activity.findViewById(R.id.listAllStatements);
        return list.getAdapter().getItemCount();
    }

    /**
     * RecyclerView creates row views only during layout. The list is therefore measured
     * (unspecified) and laid out in a 1000 x 4000 box before its texts are collected.
     */
    private static List<String> statementTexts(Activity_BackOffice activity) {
        RecyclerView list = activity.findViewById(R.id.listAllStatements);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return texts(list);
    }
}
