/*
 * Tests the top-up screen. The auto fund code loaded from the server replaces the stored one, and
 * the service charge and total follow the typed amount. Confirming the dialog opens a browser view
 * intent whose query carries the order and the signed-in user's details. The second test covers
 * the empty amount and the link to slip upload.
 */
package com.dortetra.successlanka.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.dortetra.successlanka.Model.User;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.SlipUpload.Activity_Slip_Upload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TopUpNowTest extends AppTestBase {

    @Test
    public void topUpOpensThePaymentPageWithItsQuery() {
        User user = signIn("agent01", "pass1234");
        // A stale code is saved first, so the test can see the screen replace it with the server's
        // value both in the field and in the stored user.
        user.setAutoFundCode("OLD");
        appConfig.saveUserConfig(user);

        Activity_TopUpNow activity = start(Activity_TopUpNow.class);
        assertTrue(waitUntil(() -> "AF1001".equals(text(activity, R.id.txtAutoFundCode))));
        assertEquals("AF1001", appConfig.getUserConfig().getAutoFundCode());

        ((EditText) activity.findViewById(R.id.txtAmount)).setText("1000");
        // Worked numbers: an amount of 1000 gives a 29.00 charge, which is 2.9 percent, for a
        // total of 1029.00; 250 in the next test gives 7.25 and 257.25 at the same rate.
        assertEquals("29.00 LKR", text(activity, R.id.txtServiceCharges));
        assertEquals("1029.00 LKR", text(activity, R.id.txtTotalAmount));

        activity.findViewById(R.id.btnTopUpNow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Continue Top-up"));
        // Clicking Ok in the confirmation dialog is what launches the payment page and finishes
        // the activity.
        BackOfficeTest.click(dialog.getWindow().getDecorView(), "Ok");

        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        Uri page = browser.getData();
        // The order id is checked only for its shape: six digits, the first not zero.
        assertTrue(page.getQueryParameter("order_id").matches("[1-9]\\d{5}"));
        // amount is the total including the charge, while amount1 is the typed amount without it.
        assertEquals(1029.0, Double.parseDouble(page.getQueryParameter("amount")), 0.001);
        assertEquals(1000.0, Double.parseDouble(page.getQueryParameter("amount1")), 0.001);
        assertEquals("Nimo", page.getQueryParameter("items"));
        assertEquals("Nimal", page.getQueryParameter("first_name"));
        assertEquals("Perera", page.getQueryParameter("last_name"));
        assertEquals("nimal@mail.example", page.getQueryParameter("email"));
        assertEquals("0771234567", page.getQueryParameter("phone"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chargeFollowsTheFieldAndSlipLinkOpensUpload() {
        signIn("agent01", "pass1234");
        Activity_TopUpNow activity = start(Activity_TopUpNow.class);
        EditText amount = activity.findViewById(R.id.txtAmount);

        amount.setText("250");
        assertEquals("7.25 LKR", text(activity, R.id.txtServiceCharges));
        assertEquals("257.25 LKR", text(activity, R.id.txtTotalAmount));
        amount.setText("");
        // With the field empty, the total falls back to the 00.00 text, and clicking top-up then
        // sets an error on the field.
        assertEquals("00.00 LKR", text(activity, R.id.txtTotalAmount));
        activity.findViewById(R.id.btnTopUpNow).performClick();
        assertEquals("Enter a valid amount", String.valueOf(amount.getError()));

        activity.findViewById(R.id.txtSlipUpload).performClick();
        assertEquals(Activity_Slip_Upload.class.getName(), nextStarted(activity));
    }

    /**
     * Reads a TextView's text as a plain String so it can be compared with expected values.
     */
    private static String text(Activity_TopUpNow activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
