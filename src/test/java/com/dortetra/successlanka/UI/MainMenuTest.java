/*
 * Tests Activity_MainMenu against the local API server: the greeting and user name, the balance,
 * and an expired subscription that ends the session. It also checks that each menu button opens
 * its own screen. The balance reloads on resume and on swipe refresh, but not offline. To check
 * this, pay100 changes the server's balance through the API between reloads. Each expected step is
 * 100 lower: 5000.00, 4900.00, 4800.00. The offline step stays at 4800.00 even though a third
 * payment was made.
 */
package com.dortetra.successlanka.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.Invites.Activity_Invites;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_Finance;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_Insurance;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_Internet;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_Landline;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_Other;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_Postpaid;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_Prepaid;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_Services;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_TV;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_UtilityBill;
import com.dortetra.successlanka.UI.Payments.Activity_Payments_MobileCash;
import com.dortetra.successlanka.UI.Profile.Activity_Profile;
import com.dortetra.successlanka.UI.SlipUpload.Activity_Slip_Upload;
import com.dortetra.successlanka.UI.TopUp.Activity_view_TopUpHistory;
import com.dortetra.successlanka.UI.Transactions.Activity_View_Transactions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;

/** The main menu greets the user, loads the balance, ends an expired session and opens each screen. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends AppTestBase {

    private static String balance(Activity_MainMenu menu) {
        return ((TextView) menu.findViewById(R.id.txtBalance)).getText().toString();
    }

    /** Pays 100 as the prepaid screen does, so the server's balance changes behind the menu. */
    private void pay100() {
        // A one-element array lets the anonymous callback record success in a variable the waiting
        // lambda can read.
        boolean[] paid = new boolean[1];
        APIOperation.getInstance().performPrepaidPayment("0771112223", "DLG", 100, "SL1001",
                new APIOperation.OnAPIResultCallback() {
                    @Override
                    public void onRechargePrepaidSuccessful(String message) {
                        paid[0] = true;
                    }
                });
        assertTrue(waitUntil(() -> paid[0]));
    }

    @Test
    public void showsGreetingNameAndBalance() {
        signIn("agent01", "pass1234");
        Activity_MainMenu menu = start(Activity_MainMenu.class);
        // The expected greeting follows the AM/PM half of the clock when the test runs.
        boolean morning = Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM;
        assertEquals(morning ? "Morning," : "Evening,",
                ((TextView) menu.findViewById(R.id.txtGreeting)).getText().toString());
        assertEquals("Nimal Perera", ((TextView) menu.findViewById(R.id.txtUserName)).getText().toString());
        assertTrue(waitUntil(() -> balance(menu).equals("5000.00")));
        assertFalse(texts(menu.getWindow().getDecorView()).contains("Please wait"));
    }

    @Test
    public void balanceReloadsOnResumeAndSwipeButNotOffline() {
        signIn("agent01", "pass1234");
        ActivityController<Activity_MainMenu> controller = Robolectric.buildActivity(Activity_MainMenu.class).setup();
        Activity_MainMenu menu = controller.get();
        assertTrue(waitUntil(() -> balance(menu).equals("5000.00")));

        pay100();
        // Pause and resume trigger a reload, which picks up the first payment.
        controller.pause().resume();
        assertTrue(waitUntil(() -> balance(menu).equals("4900.00")));

        pay100();
        SwipeRefreshLayout swipe = menu.findViewById(R.id.swipeRefresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        assertFalse(swipe.isRefreshing());
        assertTrue(waitUntil(() -> balance(menu).equals("4800.00")));

        pay100();
        // A null active network makes the resume below show the connection message and skip the
        // request. The third payment is therefore not reflected.
        shadowOf((ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        controller.pause().resume();
        assertTrue(texts(menu.getWindow().getDecorView()).contains("Please check your internet connection."));
        assertFalse(texts(menu.getWindow().getDecorView()).contains("Please wait"));
        assertEquals("4800.00", balance(menu));
    }

    @Test
    public void expiredSubscriptionSignsOut() {
        // agent02's subscription has expired, so the menu opens the Renewal Required dialog while
        // the user is still stored as signed in.
        signIn("agent02", "secret99");
        Activity_MainMenu menu = start(Activity_MainMenu.class);
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Renewal Required"));
        assertTrue(appConfig.getUserLogged());
        dialog.onBackPressed(); // the expiry check can't be passed with Back
        assertTrue(dialog.isShowing());
        // Ok clears the signed-in flag and the stored user, starts the sign-in screen and finishes
        // the menu.
        assertTrue(clickText(dialog.getWindow().getDecorView(), "Ok"));
        assertFalse(dialog.isShowing());
        assertFalse(appConfig.getUserLogged());
        assertNull(appConfig.getUserConfig());
        assertEquals(Activity_SignIn.class.getName(), nextStarted(menu));
        assertTrue(menu.isFinishing());
    }

    /**
     * Depth-first search for a TextView whose text equals the given string. It returns
     * performClick's result, which is true when a click listener ran, and false when no view
     * matches.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void everyButtonOpensItsScreen() {
        signIn("agent01", "pass1234");
        Activity_MainMenu menu = start(Activity_MainMenu.class);
        // Each pair maps a view id on the menu to the activity class its click must start.
        Object[][] buttons = {
                {R.id.btnInvite, Activity_Invites.class}, {R.id.imgProfile, Activity_Profile.class},
                {R.id.btnBackOffice, Activity_BackOffice.class}, {R.id.btnTopUpNow, Activity_TopUpNow.class},
                {R.id.containerTransactions, Activity_View_Transactions.class},
                {R.id.containerTopupHistory, Activity_view_TopUpHistory.class},
                {R.id.containerChat, Activity_Slip_Upload.class},
                {R.id.btnPrepaid, Activity_Payment_Prepaid.class}, {R.id.btnPostPaid, Activity_Payment_Postpaid.class},
                {R.id.btnLandLine, Activity_Payment_Landline.class}, {R.id.btnInternet, Activity_Payment_Internet.class},
                {R.id.btnTV, Activity_Payment_TV.class}, {R.id.btnInsurance, Activity_Payment_Insurance.class},
                {R.id.btnElectricity, Activity_Payment_UtilityBill.class},
                {R.id.btnMobileCash, Activity_Payments_MobileCash.class},
                {R.id.btnFinance, Activity_Payment_Finance.class}, {R.id.btnServices, Activity_Payment_Services.class},
                {R.id.btnOther, Activity_Payment_Other.class}};
        for (Object[] button : buttons) {
            // performClick returns true only if the view has a click listener. nextStarted then
            // removes the started intent, so each loop pass reads only its own button's intent.
            assertTrue(menu.findViewById((Integer) button[0]).performClick());
            assertEquals(((Class<?>) button[1]).getName(), nextStarted(menu));
        }
    }
}
