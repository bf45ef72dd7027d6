/*
 * Checks the prepaid recharge screen: the loading of commission, balance, five providers and their
 * rates; a paid recharge and its effect on balance and commission; refused input; and the reaction
 * to a request timeout. pay() fills and submits the form in the order the screen needs.
 * dialogShows reads the result from the latest dialog and is shared with BillPaymentsTest.
 */
package com.dortetra.successlanka.UI.Payments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PrepaidTest extends AppTestBase {

    @Test
    public void rechargeTakesTheAmountFromTheShownBalance() {
        signIn("agent01", "pass1234");
        Activity_Payment_Prepaid activity = start(Activity_Payment_Prepaid.class);
        // agent01 opens with 8.00 LKR commission and 5000.00 LKR balance.
        assertTrue(waitUntil(() -> text(activity, R.id.txtAppCommissions).equals("8.00 LKR")));
        assertTrue(waitUntil(() -> text(activity, R.id.txtAppBalance).equals("5000.00 LKR")));
        assertTrue(waitUntil(() -> ((Spinner) activity.findViewById(R.id.spinnerProvider)).getCount() == 5));
        // With all five providers loaded, every provider overlay must be INVISIBLE.
        int[] overlays = {R.id.overlayDialog, R.id.overlayMobitel, R.id.overlayHutch, R.id.overlayAirtel, R.id.overlayEtisalat};
        for (int overlay : overlays) {
            assertEquals(View.INVISIBLE, activity.findViewById(overlay).getVisibility());
        }
        assertEquals("4.00 %", text(activity, R.id.txtDialogCommission));
        assertEquals("4.50 %", text(activity, R.id.txtMobitelCommission));
        assertEquals("5.00 %", text(activity, R.id.txtHutchCommission));

        // Index 2 is Hutch, rated 5.00 %; after success the amount and number fields are cleared.
        pay(activity, 2, "100", "0771234567");
        assertTrue(waitUntil(() -> dialogShows("Hutch payment of 100.00 LKR to 0771234567 was successful")));
        assertEquals("4900.00 LKR", text(activity, R.id.txtAppBalance));
        assertEquals("", text(activity, R.id.txtAmount));
        assertEquals("", text(activity, R.id.txtMobileNo));

        activity.findViewById(R.id.btnRefresh).performClick();
        // After refresh the commission is 13.00 LKR, which is the earlier 8.00 plus 5.00, or 5.00
        // % of the 100 paid at the Hutch rate.
        assertTrue(waitUntil(() -> text(activity, R.id.txtAppCommissions).equals("13.00 LKR")));
    }

    @Test
    public void shortBalanceAndBadFieldsAreRefused() {
        signIn("agent02", "secret99");
        Activity_Payment_Prepaid activity = start(Activity_Payment_Prepaid.class);
        assertTrue(waitUntil(() -> ((Spinner) activity.findViewById(R.id.spinnerProvider)).getCount() == 5));

        // An empty amount is refused before the number is judged; "077-123" is then refused with a
        // valid amount.
        pay(activity, 0, "", "0771234567");
        assertEquals("Enter a valid amount", String.valueOf(((EditText) activity.findViewById(R.id.txtAmount)).getError()));
        pay(activity, 0, "100", "077-123");
        assertEquals("Enter a valid number", String.valueOf(((EditText) activity.findViewById(R.id.txtMobileNo)).getError()));

        // agent02 holds 150.00 LKR, so 200 is refused and the shown balance stays.
        pay(activity, 0, "200", "0771234567");
        assertTrue(waitUntil(() -> dialogShows("Insufficient balance.")));
        assertEquals("150.00 LKR", text(activity, R.id.txtAppBalance));
    }

    @Test
    public void timeoutShowsTheInfoBarAndReloadsWhenItCloses() {
        signIn("agent01", "pass1234");
        Activity_Payment_Prepaid activity = start(Activity_Payment_Prepaid.class);
        assertTrue(waitUntil(() -> text(activity, R.id.txtAppBalance).equals("5000.00 LKR")));
        // the balance changes on the server meanwhile; only a reload shows it
        String[] paid = new String[1];
        // Pays 300 through the API singleton directly, not through the screen, so the server
        // balance falls to 4700 while the screen still shows 5000.
        APIOperation.getInstance().performPrepaidPayment("0771234567", "DLG", 300, "SL1001",
                new APIOperation.OnAPIResultCallback() {
                    @Override
                    public void onRechargePrepaidSuccessful(String message) {
                        paid[0] = message;
                    }
                });
        // Waits for the server call to finish before the timeout is raised, so the later reload
        // sees the new balance.
        assertTrue(waitUntil(() -> paid[0] != null));

        // Called directly to simulate a timeout: the info bar appears at once with its title and
        // message, and the balance is not reloaded yet.
        activity.onRequestTimeout("The server did not answer in time. Please try again.");
        View decor = activity.getWindow().getDecorView();
        assertTrue(texts(decor).contains("Timeout error"));
        assertTrue(texts(decor).contains("The server did not answer in time. Please try again."));
        assertEquals("5000.00 LKR", text(activity, R.id.txtAppBalance));

        // Advancing the main looper by 3000 ms closes the bar, and the reload that follows shows
        // 4700.00 LKR.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertFalse(texts(decor).contains("Timeout error"));
        assertTrue(waitUntil(() -> text(activity, R.id.txtAppBalance).equals("4700.00 LKR")));
    }

    /**
     * Selects the provider and idles first, so the spinner's selection handling has run before the
     * fields are filled and the button is clicked.
     */
    private static void pay(Activity_Payment_Prepaid activity, int provider, String amount, String mobile) {
        ((Spinner) activity.findViewById(R.id.spinnerProvider)).setSelection(provider);
        idle();
        ((EditText) activity.findViewById(R.id.txtAmount)).setText(amount);
        ((EditText) activity.findViewById(R.id.txtMobileNo)).setText(mobile);
        activity.findViewById(R.id.btnRecharge).performClick();
    }

    /**
     * True only while the most recent dialog is showing and one of its texts starts with the given
     * text; an older dialog underneath is not examined.
     */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                && texts(dialog.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith(text));
    }

    private static String text(Activity_Payment_Prepaid activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
