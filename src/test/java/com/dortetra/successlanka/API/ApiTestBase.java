/*
 * Gives each Robolectric API test a fresh ApiServer on a free loopback port, seeded from the JSON
 * data file, and a synchronous way to drive APIOperation's callback-based calls. Before each test
 * the server starts and its port is written into a system property that APIOperation reads, and
 * after each test both are undone. call() hands a Results recorder to one request, then pumps the
 * main looper until a callback lands or ten seconds pass. Tests then read the recorded arguments
 * by callback name and position.
 */
package com.dortetra.successlanka.API;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dortetra.successlanka.Model.BankAccountInfo;
import com.dortetra.successlanka.Model.BankInfo;
import com.dortetra.successlanka.Model.BranchInfo;
import com.dortetra.successlanka.Model.Invite;
import com.dortetra.successlanka.Model.ProviderInfo;
import com.dortetra.successlanka.Model.SlipUploadItem;
import com.dortetra.successlanka.Model.StatementItem;
import com.dortetra.successlanka.Model.TopUpHistoryItem;
import com.dortetra.successlanka.Model.Transaction;
import com.dortetra.successlanka.Model.User;

import org.junit.After;
import org.junit.Before;

import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import api.ApiServer;

/**
 * Starts the API stand-in (seeded from stubs/api/data.json) on 127.0.0.1 for each test and points
 * APIOperation at it; call() sends one request and waits for its callbacks.
 */
public abstract class ApiTestBase {

    /**
     * Replaced for every test, so data changed by one test's requests does not carry into the
     * next. Both fields are set in startServer.
     */
    protected ApiServer server;
    protected APIOperation api;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, and the chosen one is read back through
        // server.port().
        server = ApiServer.start(new InetSocketAddress("127.0.0.1", 0), Paths.get("stubs/api/data.json"));
        // Set before getInstance is called so the instance obtained below targets this test's
        // port. The trailing slash ends the base URL.
        System.setProperty(APIOperation.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/");
        api = APIOperation.getInstance();
    }

    @After
    public void stopServer() {
        // Clearing the property after stopping keeps a later test from reaching a port that no
        // longer listens.
        server.stop();
        System.clearProperty(APIOperation.BASE_URL_PROPERTY);
    }

    /**
     * Returns as soon as any callback is recorded, or after ten seconds with nothing recorded. In
     * the second case a later get() fails its assertion and prints the empty map, so the test does
     * not hang.
     */
    protected static Results call(Consumer<APIOperation.OnAPIResultCallback> request) throws InterruptedException {
        Results results = new Results();
        request.accept(results);
        long deadline = System.currentTimeMillis() + 10000;
        while (results.got.isEmpty() && System.currentTimeMillis() < deadline) {
            // Under Robolectric the main looper runs queued work only when it is idled, so this
            // lets callbacks posted to the main thread execute. The short sleep gives the network
            // thread time between passes.
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        return results;
    }

    /**
     * Records each callback with its arguments.
     */
    protected static class Results implements APIOperation.OnAPIResultCallback {
        /**
         * Keyed by callback name in arrival order. A second call of the same callback replaces the
         * earlier arguments.
         */
        final Map<String, List<Object>> got = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        <T> T get(String callback, int argument) {
            // On failure the message shows the callbacks actually received, for example
            // onOperationFailed with its text when a success was expected.
            assertTrue("expected " + callback + ", got " + got, got.containsKey(callback));
            // Unchecked cast: a wrong T shows up as a ClassCastException where the caller assigns
            // the result.
            return (T) got.get(callback).get(argument);
        }

        <T> T get(String callback) {
            return get(callback, 0);
        }

        /**
         * Returns the onOperationFailed message, and fails the test if a different callback
         * arrived instead.
         */
        String failure() {
            return get("onOperationFailed");
        }

        private void put(String callback, Object... args) {
            got.put(callback, Arrays.asList(args));
        }

        @Override public void onUserSignInSuccessful(User user) { put("onUserSignInSuccessful", user); }
        @Override public void onAppBalanceLoaded(Double balance) { put("onAppBalanceLoaded", balance); }
        /**
         * Recorded under its own key so it is not mixed up with the single-argument overload
         * above.
         */
        @Override public void onAppBalanceLoaded(Double balance, boolean active) { put("onAppBalanceLoaded2", balance, active); }
        @Override public void onProviderInformationLoaded(List<ProviderInfo> infos, List<String> names) { put("onProviderInformationLoaded", infos, names); }
        @Override public void onReloadCommissionsLoaded(Double commissions) { put("onReloadCommissionsLoaded", commissions); }
        @Override public void onRechargePrepaidSuccessful(String message) { put("onRechargePrepaidSuccessful", message); }
        @Override public void onRechargePostPaidSuccessful(String message) { put("onRechargePostPaidSuccessful", message); }
        @Override public void onRechargeUtilitySuccessful(String message) { put("onRechargeUtilitySuccessful", message); }
        @Override public void onUpdateProfileSuccess(String message) { put("onUpdateProfileSuccess", message); }
        @Override public void onBankDetailsUpdateSuccessful(String message, BankAccountInfo info) { put("onBankDetailsUpdateSuccessful", message, info); }
        @Override public void onBankAccountDetailsLoaded(BankAccountInfo info) { put("onBankAccountDetailsLoaded", info); }
        @Override public void onBankListLoaded(List<BankInfo> banks, List<BranchInfo> branches) { put("onBankListLoaded", banks, branches); }
        @Override public void onTransferSuccess(String message) { put("onTransferSuccess", message); }
        @Override public void onBalanceSummaryLoaded(Double earnings, Double withdrawals, Double pending, boolean enabled) { put("onBalanceSummaryLoaded", earnings, withdrawals, pending, enabled); }
        @Override public void onAllStatementsLoaded(List<StatementItem> statements) { put("onAllStatementsLoaded", statements); }
        @Override public void onTopUpDataLoaded(List<TopUpHistoryItem> items) { put("onTopUpDataLoaded", items); }
        @Override public void onFundReferralCodeReceived(String code) { put("onFundReferralCodeReceived", code); }
        @Override public void onComplaintSuccess(String message) { put("onComplaintSuccess", message); }
        @Override public void onTransactionDataLoaded(List<Transaction> items) { put("onTransactionDataLoaded", items); }
        @Override public void onInviteGenerated(String code) { put("onInviteGenerated", code); }
        @Override public void onInvitesLoaded(List<Invite> invites, String url, String error) { put("onInvitesLoaded", invites, url, error); }
        @Override public void onSlipUploadedSuccessful(String message) { put("onSlipUploadedSuccessful", message); }
        @Override public void onSlipDataLoaded(List<SlipUploadItem> items, boolean isEmpty) { put("onSlipDataLoaded", items, isEmpty); }
        @Override public void onOperationFailed(String message) { put("onOperationFailed", message); }
        @Override public void onRequestTimeout(String message) { put("onRequestTimeout", message); }
    }
}
