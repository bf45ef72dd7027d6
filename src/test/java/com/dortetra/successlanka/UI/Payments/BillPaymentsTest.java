/*
 * Drives every bill-payment screen listed in SCREENS through the same steps under Robolectric,
 * using the sign-in, start, wait and idle helpers of AppTestBase. The first test pays 100 LKR on
 * each screen in table order and carries the expected balance from one screen to the next, so
 * reordering the rows or a failed payment shifts every later check. The second test walks each
 * screen through a zero amount, a refused number, an amount above the balance and a refresh.
 * Result dialogs are read through PrepaidTest.dialogShows.
 */
package com.dortetra.successlanka.UI.Payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BillPaymentsTest extends AppTestBase {

    /** Screen, its number field, pay button, a number it takes, one it refuses and the error, the last provider. */
    private static final Object[][] SCREENS = {
            {Activity_Payment_Postpaid.class, R.id.txtMobileNo, R.id.btnRecharge, "0771234567", "077 123", "Enter a valid number", "Etisalat"},
            {Activity_Payment_Landline.class, R.id.txtNUmber, R.id.btnRecharge, "0112345678", "011-234", "Enter a valid number", "DIALOG CDMA"},
            {Activity_Payment_Internet.class, R.id.txtNUmber, R.id.btnPayNow, "0112233445", "a123", "Enter a valid number", "DIALOG HBB PREPAID"},
            {Activity_Payment_TV.class, R.id.txtNUmber, R.id.btnRecharge, "8877665544", "88.7", "Enter a valid number", "DIALOG TV - Postpaid"},
            {Activity_Payment_Insurance.class, R.id.txtPolicyNo, R.id.btnPayNow, "POL-2020/118", "POL 20", "Enter a valid policy number", "AIA INSURANCE"},
            {Activity_Payments_MobileCash.class, R.id.txtMobileNoDriverID, R.id.btnRecharge, "0779988776", "+94779", "Enter a valid mobile/ driver ID", "M - Cash Top-up"},
            {Activity_Payment_Finance.class, R.id.txtAccBillNo, R.id.btnPayNow, "LF-7788/2", "LF 77", "Enter a valid acc/bill number", "People's Leasing"},
            {Activity_Payment_Services.class, R.id.txtAccBillNo, R.id.btnPayNow, "DRV1234", "DRV_12", "Enter a valid acc/bill number", "Kapruka"},
            {Activity_Payment_Other.class, R.id.txtAccBillNo, R.id.btnPayNow, "REF-55", "REF 55", "Enter a valid acc/bill number", "Other Payment"},
            {Activity_Payment_UtilityBill.class, R.id.txtAccountNUmber, R.id.btnPayNow, "4102203301", "41022O", "Enter a valid account number", "Water Board"},
    };

    @Test
    public void eachBillScreenPaysItsOwnProvider() {
        signIn("agent01", "pass1234");
        // agent01 starts at 5000 LKR and loses 100 per row, so the tenth screen expects 4100.00
        // LKR on arrival and 4000.00 LKR after its payment.
        double balance = 5000;
        for (Object[] screen : SCREENS) {
            @SuppressWarnings("unchecked")
            Activity activity = start((Class<Activity>) screen[0]);
            // Locale.US keeps the decimal separator a dot whatever the default locale, so 4900
            // formats as "4900.00 LKR", as the screen shows it.
            String shown = String.format(Locale.US, "%.2f LKR", balance);
            assertTrue(screen[0] + " balance", waitUntil(() -> text(activity, R.id.txtAppBalance).equals(shown)));
            Spinner spinner = activity.findViewById(R.id.spinnerProvider);
            // Waits until the provider list has loaded and its last entry equals column 6; that
            // entry is the one paid below.
            assertTrue(waitUntil(() -> spinner.getCount() > 0 && screen[6].equals(spinner.getItemAtPosition(spinner.getCount() - 1))));
            // every commission tile of the screen is uncovered by a provider of its own type
            assertEquals(screen[0] + " tiles", "", coveredTiles(activity.getWindow().getDecorView()));

            // Selecting the last provider and then idling lets the spinner's selection handling
            // run before the fields are filled and the button is clicked.
            spinner.setSelection(spinner.getCount() - 1);
            idle();
            ((EditText) activity.findViewById(R.id.txtAmount)).setText("100");
            ((EditText) activity.findViewById((int) screen[1])).setText((String) screen[3]);
            activity.findViewById((int) screen[2]).performClick();
            // Matches by prefix against any text in the latest showing dialog, e.g. "Etisalat
            // payment of 100.00 LKR to 0771234567 was successful" for the first row.
            assertTrue(screen[0] + " paid", waitUntil(() -> PrepaidTest.dialogShows(
                    screen[6] + " payment of 100.00 LKR to " + screen[3] + " was successful")));
            // Mirrors the deduction; the next screen's first wait expects this value.
            balance -= 100;
            assertEquals(String.format(Locale.US, "%.2f LKR", balance), text(activity, R.id.txtAppBalance));
            // A successful payment also clears the number field.
            assertEquals("", text(activity, (int) screen[1]));
        }
    }

    @Test
    public void badFieldsAndShortBalanceAreRefused() {
        // agent02's balance reads 150.00 LKR, so the 200 used below passes the field checks but
        // exceeds it.
        signIn("agent02", "secret99");
        for (Object[] screen : SCREENS) {
            @SuppressWarnings("unchecked")
            Activity activity = start((Class<Activity>) screen[0]);
            Spinner spinner = activity.findViewById(R.id.spinnerProvider);
            assertTrue(waitUntil(() -> spinner.getCount() > 0));
            EditText amount = activity.findViewById(R.id.txtAmount);
            EditText number = activity.findViewById((int) screen[1]);

            // Each bad field is tried with the other field valid: a zero amount with the accepted
            // number, then the refused number with a valid amount of 200.
            amount.setText("0");
            number.setText((String) screen[3]);
            activity.findViewById((int) screen[2]).performClick();
            // getError returns a CharSequence or null; String.valueOf turns null into "null", so a
            // missing error fails with a readable message.
            assertEquals(screen[0] + " amount", "Enter a valid amount", String.valueOf(amount.getError()));
            amount.setText("200");
            number.setText((String) screen[4]);
            activity.findViewById((int) screen[2]).performClick();
            assertEquals(screen[0] + " number", screen[5], String.valueOf(number.getError()));

            number.setText((String) screen[3]);
            activity.findViewById((int) screen[2]).performClick();
            // 200 against 150 is refused, and the shown balance stays unchanged.
            assertTrue(screen[0] + " short", waitUntil(() -> PrepaidTest.dialogShows("Insufficient balance.")));
            assertEquals("150.00 LKR", text(activity, R.id.txtAppBalance));

            // a refresh empties the provider spinner until the reload fills it again
            activity.findViewById(R.id.btnRefresh).performClick();
            // Checked right after the click without idling, so the spinner must already be empty
            // at that point; the wait then lets the reload fill it.
            assertEquals(screen[0] + " refresh", 0, spinner.getCount());
            assertTrue(waitUntil(() -> spinner.getCount() > 0));
        }
    }

    /**
     * Collects, depth first, the resource entry names of visible views whose names start with
     * "overlay", each followed by a space; an empty result means none is visible. Only the view's
     * own visibility is tested, so an overlay inside a hidden parent still counts.
     */
    private static String coveredTiles(View view) {
        StringBuilder covered = new StringBuilder();
        // An id whose top byte is 0x7f lies in the app's resource package and has an entry name. A
        // view with no id (-1) has top byte 0xff and is skipped before getResourceEntryName could
        // fail on it.
        if (view.getId() >>> 24 == 0x7f && view.getResources().getResourceEntryName(view.getId()).startsWith("overlay")
                && view.getVisibility() == View.VISIBLE) {
            covered.append(view.getResources().getResourceEntryName(view.getId())).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                covered.append(coveredTiles(((ViewGroup) view).getChildAt(i)));
            }
        }
        return covered.toString();
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is absent from the activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
