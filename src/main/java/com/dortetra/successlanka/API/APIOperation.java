/*
 * Sends every server call as a form POST through one shared Volley queue and turns each JSON
 * answer into model objects for a callback. Each public method builds its form with params, then
 * hands post the endpoint, the callback and a lambda that reads the success answer. Because post
 * checks the status field first, each lambda sees only success answers; any read error or failed
 * request becomes onOperationFailed or onRequestTimeout instead. The queue lives in a lazily made
 * singleton, and the URL rewriter in its network stack can point all endpoints at another base
 * through a system property.
 */
package com.dortetra.successlanka.API;

import android.graphics.Bitmap;
import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Client of the PHP API: each call POSTs its form parameters (named by Keys) to its URLEndpoints
 * script, parses the JSON answer ({"status":"success",...} or {"status":"error","message":...})
 * into the models and reports to the callback on the main thread.
 */
public class APIOperation {

    /**
     * System property: when set (e.g. "http://127.0.0.1:8080/"), it replaces the endpoints' common
     * base "https://www.paynest.example/app/api/".
     */
    public static final String BASE_URL_PROPERTY = "successlanka.api.base";
    /**
     * Prefix that the URL rewriter strips when the property is set; endpoint URLs that do not
     * start with it are sent unchanged.
     */
    private static final String ENDPOINT_BASE = "https://www.paynest.example/app/api/";
    /**
     * Form field carrying the slip image as base64 JPEG; Keys has no constant for it.
     */
    private static final String SLIP_IMAGE = "slip_image";
    /**
     * Payments change the balance, so a timed-out request is never sent again.
     */
    private static final int TIMEOUT_MS = 20000;

    /**
     * Created on the first getInstance call and kept in a static field from then on, so all
     * callers share one queue.
     */
    private static APIOperation instance;
    /**
     * Built and started once in the constructor; post is the only method that adds requests to it.
     */
    private final RequestQueue requestQueue;

    private APIOperation() {
        // The rewriter runs for every request and reads the property each time, so setting or
        // clearing it takes effect on the next request without rebuilding the queue.
        HurlStack stack = new HurlStack(url -> {
            String base = System.getProperty(BASE_URL_PROPERTY);
            // Without the property, or for a URL outside the common base, the URL goes out as is.
            if (base == null || !url.startsWith(ENDPOINT_BASE)) {
                return url;
            }
            // Trailing slashes are trimmed from the base and exactly one slash is put back, so a
            // base ending in "/" or in "//" joined with the remainder "a.php" both give the bare
            // base + "/a.php".
            return base.replaceAll("/+$", "") + "/" + url.substring(ENDPOINT_BASE.length());
        });
        // No cache: every answer is per user and changes with each call, so no Context is needed.
        requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(stack));
        // Starts the dispatcher threads that take requests off the queue; without it, requests
        // added by post would never be sent.
        requestQueue.start();
    }

    /**
     * Synchronized so two threads calling at once cannot each build a queue; every later call
     * returns the same instance.
     */
    public static synchronized APIOperation getInstance() {
        if (instance == null) {
            instance = new APIOperation();
        }
        return instance;
    }

    public void signInUser(String userName, String password, OnAPIResultCallback callback) {
        post(URLEndpoints.userSignIn, params(Keys.USER_NAME, userName, Keys.PASS, password), callback, json -> {
            // A missing user object or any missing field throws JSONException, which post turns
            // into onOperationFailed, so the callback never gets a partly filled User.
            JSONObject userJson = json.getJSONObject("user");
            User user = new User(userJson.getString("user_id"), userJson.getString("id_no"), userJson.getString("first_name"),
                    userJson.getString("last_name"), userJson.getString("nick_name"), userJson.getString("nic"), userJson.getString("mobile"),
                    userJson.getString("whatsapp"), userJson.getString("email"), userJson.getString("fund_code"));
            callback.onUserSignInSuccessful(user);
        });
    }

    /**
     * Reports both onAppBalanceLoaded(balance) and onAppBalanceLoaded(balance, subscriptionActive).
     */
    public void getAppBalance(String userID, OnAPIResultCallback callback) {
        // Both values are read before either callback runs, so a missing subscription_active fails
        // the whole call and neither overload is told; on success the one-argument overload runs
        // first, then the two-argument one.
        post(URLEndpoints.getBalance, params(Keys.USER, userID), callback, json -> {
            Double balance = json.getDouble("balance");
            boolean subscriptionActive = json.getBoolean("subscription_active");
            callback.onAppBalanceLoaded(balance);
            callback.onAppBalanceLoaded(balance, subscriptionActive);
        });
    }

    public void getProviderInfo(String providerType, OnAPIResultCallback callback) {
        post(URLEndpoints.getProviderDetails, params(Keys.PROVIDER_TYPE, providerType), callback, json -> {
            // The two lists are filled in step, so index i in each names the same provider; an
            // empty providers array gives two empty lists, and one malformed entry fails the whole
            // call.
            JSONArray array = json.getJSONArray("providers");
            List<ProviderInfo> providerInfoList = new ArrayList<>();
            List<String> providerNames = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                providerInfoList.add(new ProviderInfo(p.getString("name"), p.getDouble("commission"), p.getString("code")));
                providerNames.add(p.getString("name"));
            }
            callback.onProviderInformationLoaded(providerInfoList, providerNames);
        });
    }

    public void getReloadCommissions(String userID, OnAPIResultCallback callback) {
        // The answer carries one commission value, passed on as a Double; a missing value fails
        // the call.
        post(URLEndpoints.getReloadCommissions, params(Keys.USER, userID), callback,
                json -> callback.onReloadCommissionsLoaded(json.getDouble("commission")));
    }

    public void performPrepaidPayment(String mobileNo, String providerCode, int amount, String userID, OnAPIResultCallback callback) {
        // Prepaid sends the provider code as PAYMENT_PROVIDER, while postpaid and utility payments
        // send it as PAYMENT_COMPANY; the amount goes as its decimal text, e.g. 250 becomes "250".
        post(URLEndpoints.rechargePrepaid, params(Keys.PAYMENT_MOBILE, mobileNo, Keys.PAYMENT_PROVIDER, providerCode,
                Keys.PAYMENT_AMOUNT, String.valueOf(amount), Keys.PAYMENT_USER, userID), callback,
                json -> callback.onRechargePrepaidSuccessful(json.getString("message")));
    }

    public void performPostPaidPayment(String accountNo, String providerCode, int amount, String userID, OnAPIResultCallback callback) {
        // The account number travels in the PAYMENT_MOBILE field, the same field prepaid uses for
        // the mobile number.
        post(URLEndpoints.rechargePostPaid, params(Keys.PAYMENT_MOBILE, accountNo, Keys.PAYMENT_COMPANY, providerCode,
                Keys.PAYMENT_AMOUNT, String.valueOf(amount), Keys.PAYMENT_USER, userID), callback,
                json -> callback.onRechargePostPaidSuccessful(json.getString("message")));
    }

    public void performUtilityPayment(String accountNo, String providerCode, int amount, String userID, OnAPIResultCallback callback) {
        // Same form as performPostPaidPayment; only the endpoint and the success callback differ.
        post(URLEndpoints.rechargeUtility, params(Keys.PAYMENT_MOBILE, accountNo, Keys.PAYMENT_COMPANY, providerCode,
                Keys.PAYMENT_AMOUNT, String.valueOf(amount), Keys.PAYMENT_USER, userID), callback,
                json -> callback.onRechargeUtilitySuccessful(json.getString("message")));
    }

    /**
     * The user is named by the ID number (User.getUserID_No), not the user ID.
     */
    public void updateProfile(String userIDNo, String email, String whatsappNo, OnAPIResultCallback callback) {
        // Only the e-mail and WhatsApp number are sent; the success message is passed on and no
        // User object is changed here.
        post(URLEndpoints.updateProfile, params(Keys.PROFILE_USER_ID, userIDNo, Keys.PROFILE_EMAIL_ADDRESS, email,
                Keys.PROFILE_WHATSAPP_NO, whatsappNo), callback,
                json -> callback.onUpdateProfileSuccess(json.getString("message")));
    }

    public void addBankAccountDetails(String userID, String holderName, String accountNo, String bankCode, String branchCode, OnAPIResultCallback callback) {
        // The bank and branch codes go in the BANK_NAME and BANK_BRANCH_NAME fields; the callback
        // gets the account as the server returns it, not the values passed in.
        post(URLEndpoints.addBankDetails, params(Keys.USER, userID, Keys.BANK_HOLDER_NAME, holderName,
                Keys.BANK_ACC_NO, accountNo, Keys.BANK_NAME, bankCode, Keys.BANK_BRANCH_NAME, branchCode), callback, json -> {
            BankAccountInfo account = bankAccount(json.getJSONObject("account"));
            callback.onBankDetailsUpdateSuccessful(json.getString("message"), account);
        });
    }

    /**
     * Reports null when the user has saved no account.
     */
    public void getBankAccountDetails(String userID, OnAPIResultCallback callback) {
        post(URLEndpoints.getBankDetails, params(Keys.USER, userID), callback, json -> {
            // optJSONObject gives null both when account is absent and when it is not an object,
            // such as JSON null, so either case reports null instead of failing.
            JSONObject account = json.optJSONObject("account");
            callback.onBankAccountDetailsLoaded(account == null ? null : bankAccount(account));
        });
    }

    public void getBankList(OnAPIResultCallback callback) {
        // Takes no form fields, so the form is empty; banks and branches come as two flat lists,
        // and a branch refers to its bank only through bank_code.
        post(URLEndpoints.getAllBanks, params(), callback, json -> {
            JSONArray banks = json.getJSONArray("banks");
            // Both arrays must be present; a missing branches array fails the call even though
            // banks was read.
            JSONArray branches = json.getJSONArray("branches");
            List<BankInfo> bankInfoList = new ArrayList<>();
            List<BranchInfo> branchInfoList = new ArrayList<>();
            for (int i = 0; i < banks.length(); i++) {
                JSONObject b = banks.getJSONObject(i);
                bankInfoList.add(new BankInfo(b.getString("name"), b.getString("code")));
            }
            for (int i = 0; i < branches.length(); i++) {
                JSONObject b = branches.getJSONObject(i);
                branchInfoList.add(new BranchInfo(b.getString("name"), b.getString("code"), b.getString("bank_code")));
            }
            callback.onBankListLoaded(bankInfoList, branchInfoList);
        });
    }

    /**
     * transferType: 4 bank deposit, 7 wallet deposit.
     */
    public void transferCash(String userID, int amount, int transferType, OnAPIResultCallback callback) {
        // The user ID is sent in the TRANSFER_USER_NAME field; amount and type go as decimal text.
        post(URLEndpoints.transferCash, params(Keys.TRANSFER_USER_NAME, userID, Keys.TRANSFER_CASH, String.valueOf(amount),
                Keys.TRANSFER_TYPE, String.valueOf(transferType)), callback,
                json -> callback.onTransferSuccess(json.getString("message")));
    }

    public void getBalanceSummary(String userID, OnAPIResultCallback callback) {
        // All four values are required; a missing one fails the call before the callback runs.
        post(URLEndpoints.getBalanceSummary, params(Keys.USER, userID), callback, json ->
                callback.onBalanceSummaryLoaded(json.getDouble("earnings"), json.getDouble("withdrawals"),
                        json.getDouble("pending"), json.getBoolean("transfer_enabled")));
    }

    public void getAllStatements(String userID, OnAPIResultCallback callback) {
        post(URLEndpoints.getAllStatements, params(Keys.USER, userID), callback, json -> {
            JSONArray array = json.getJSONArray("statements");
            List<StatementItem> allStatements = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // The date stays as the server's text here, unlike top-ups, transactions and
                // slips, whose dates are parsed with date().
                JSONObject s = array.getJSONObject(i);
                allStatements.add(new StatementItem(s.getString("date"), s.getString("description"),
                        s.getDouble("amount"), s.getString("claim_status")));
            }
            callback.onAllStatementsLoaded(allStatements);
        });
    }

    public void getTopUpLog(String userID, OnAPIResultCallback callback) {
        post(URLEndpoints.getTopUpLog, params(Keys.USER, userID), callback, json -> {
            JSONArray array = json.getJSONArray("topups");
            List<TopUpHistoryItem> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // Each date goes through date(); one entry whose date does not match the pattern
                // throws ParseException, and post reports the whole log as unreadable.
                JSONObject t = array.getJSONObject(i);
                items.add(new TopUpHistoryItem(date(t.getString("date")), t.getDouble("amount"), t.getString("type")));
            }
            callback.onTopUpDataLoaded(items);
        });
    }

    public void getFundReferralCode(String userID, OnAPIResultCallback callback) {
        post(URLEndpoints.fundReferralCode, params(Keys.USER, userID), callback,
                json -> callback.onFundReferralCodeReceived(json.getString("code")));
    }

    public void addComplaint(String transactionID, OnAPIResultCallback callback) {
        // The transaction ID is the only form field; no user ID is sent with a complaint.
        post(URLEndpoints.addComplaint, params(Keys.COMPLAINT_ID, transactionID), callback,
                json -> callback.onComplaintSuccess(json.getString("message")));
    }

    public void getTransactionLog(String userID, OnAPIResultCallback callback) {
        post(URLEndpoints.getTransactions, params(Keys.USER, userID), callback, json -> {
            JSONArray array = json.getJSONArray("transactions");
            List<Transaction> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject t = array.getJSONObject(i);
                // complain_ref is read with optString, which gives an empty string when it is
                // absent; every other field is required.
                items.add(new Transaction(t.getString("id"), t.getString("reference"), t.getString("type"),
                        t.getString("number"), t.getDouble("amount"), t.getDouble("net_amount"), date(t.getString("date")),
                        t.getString("status"), t.getString("inquiry_status"), t.optString("complain_ref")));
            }
            callback.onTransactionDataLoaded(items);
        });
    }

    public void sendInvite(String userID, String firstName, String lastName, OnAPIResultCallback callback) {
        // Sends the user ID in INVITE_USER_NAME with the invitee's names; the callback gets the
        // code field of the answer.
        post(URLEndpoints.sendInvite, params(Keys.INVITE_USER_NAME, userID, Keys.INVITE_FIRST_NAME, firstName,
                Keys.INVITE_LAST_NAME, lastName), callback,
                json -> callback.onInviteGenerated(json.getString("code")));
    }

    /**
     * Reports the invitation link, or null with the server's reason as errorMessage when there is none.
     */
    public void getInviteLog(String userID, OnAPIResultCallback callback) {
        post(URLEndpoints.getInvites, params(Keys.INVITE_USER_NAME, userID), callback, json -> {
            JSONArray array = json.getJSONArray("invites");
            List<Invite> inviteList = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject invite = array.getJSONObject(i);
                inviteList.add(new Invite(invite.getString("first_name"), invite.getString("last_name"), invite.getString("reg_date"),
                        invite.getString("nick_name"), invite.getString("nic"), invite.getString("contact_no")));
            }
            // optString with a null fallback passes null when invite_url or error_url is absent,
            // so screens must check both; the list is read first, so a malformed invite fails the
            // call before either is looked at.
            callback.onInvitesLoaded(inviteList, json.optString("invite_url", null), json.optString("error_url", null));
        });
    }

    /**
     * The image goes in the form as base64 JPEG.
     */
    public void uploadSlipData(String userID, String bankName, String slipNo, Double amount, String date, Bitmap image, OnAPIResultCallback callback) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality 90 of 100; compression runs on the calling thread before the request is queued,
        // and image must not be null.
        image.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // NO_WRAP keeps the base64 text on one line, so the form value carries no line breaks; the
        // amount goes as Double text, e.g. 1500.0 becomes "1500.0".
        post(URLEndpoints.uploadBankSlip, params(Keys.SLIP_USER_NAME, userID, Keys.SLIP_BANK, bankName, Keys.SLIP_REF, slipNo,
                Keys.SLIP_AMOUNT, String.valueOf(amount), Keys.SLIP_DATE, date,
                SLIP_IMAGE, Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)), callback,
                json -> callback.onSlipUploadedSuccessful(json.getString("message")));
    }

    public void getSlipUploadLog(String userID, OnAPIResultCallback callback) {
        post(URLEndpoints.getUploadedSlips, params(Keys.SLIP_USER_NAME, userID), callback, json -> {
            JSONArray array = json.getJSONArray("slips");
            List<SlipUploadItem> itemList = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject s = array.getJSONObject(i);
                // comment falls back to an empty string and image_url to null when absent; bank,
                // amount, ref, date and status are required.
                itemList.add(new SlipUploadItem(s.getString("bank"), s.getDouble("amount"), s.getString("ref"),
                        date(s.getString("date")), s.getString("status"), s.optString("comment"), s.optString("image_url", null)));
            }
            // The empty flag is taken from the parsed list, so an empty slips array gives an empty
            // list with true.
            callback.onSlipDataLoaded(itemList, itemList.isEmpty());
        });
    }

    /**
     * Shared by addBankAccountDetails and getBankAccountDetails; all four fields are required, and
     * a missing one throws JSONException up to post.
     */
    private static BankAccountInfo bankAccount(JSONObject account) throws JSONException {
        return new BankAccountInfo(account.getString("holder_name"), account.getString("account_no"),
                account.getString("bank_name"), account.getString("branch_name"));
    }

    /**
     * A new formatter per call, so no parse state is shared between calls; Locale.US fixes how the
     * text is read whatever the device locale, and the time is taken in the device's default time
     * zone.
     */
    private static Date date(String text) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text);
    }

    /**
     * Reads the arguments as key, value pairs, so their count must be even; an odd count throws
     * ArrayIndexOutOfBoundsException at the last key. A repeated key keeps its last value, and no
     * arguments give an empty map.
     */
    private static Map<String, String> params(String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Volley refuses null values; an absent value is sent empty and the server rejects it.
            params.put(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
        }
        return params;
    }

    /**
     * Queues one POST whose listeners Volley runs on the main thread: a success answer goes to
     * answer, a non-success status or an unreadable answer to onOperationFailed, and a network
     * error to onRequestTimeout or onOperationFailed.
     */
    private void post(String url, Map<String, String> params, OnAPIResultCallback callback, Answer answer) {
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            try {
                JSONObject json = new JSONObject(response);
                // A missing status counts as not success, since optString then gives an empty
                // string; e.g. {"status":"error","message":"Low balance"} reports "Low balance",
                // and an error without message reports the fixed text.
                if (!"success".equals(json.optString("status"))) {
                    callback.onOperationFailed(json.optString("message", "The request could not be completed."));
                    return;
                }
                // Runs only for success answers; a JSONException or ParseException thrown while
                // reading lands in the catch below.
                answer.handle(json);
            } catch (JSONException | ParseException e) {
                callback.onOperationFailed("The server sent an answer that could not be read.");
            }
        }, error -> {
            // The policy below allows no retry, so a timeout reaches the screen after the first 20
            // second wait.
            if (error instanceof TimeoutError) {
                callback.onRequestTimeout("The server did not answer in time. Please try again.");
            } else {
                callback.onOperationFailed(describe(error));
            }
        }) {
            // Volley calls this to build the form-encoded body from the map that params filled.
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        // 20000 ms timeout with zero retries; with no retry, the backoff multiplier is never
        // applied.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    private static String describe(VolleyError error) {
        // networkResponse is set when the server answered with an HTTP error status, e.g. 500
        // gives "The server answered with an error (500)."; without it no answer arrived at all.
        if (error.networkResponse != null) {
            return "The server answered with an error (" + error.networkResponse.statusCode + ").";
        }
        return "Could not connect to the server. Please check your connection.";
    }

    /**
     * Parses a success answer and reports it; parsing completes before any callback runs.
     */
    private interface Answer {
        /**
         * May throw either checked exception; post catches both and reports one unreadable-answer
         * failure.
         */
        void handle(JSONObject json) throws JSONException, ParseException;
    }

    /**
     * Results of the calls, delivered on the main thread; screens override the ones they use.
     */
    public interface OnAPIResultCallback {
        default void onUserSignInSuccessful(User user) {
        }

        /**
         * getAppBalance calls this overload and then the two-argument one, so a screen overriding
         * both is told twice per load.
         */
        default void onAppBalanceLoaded(Double balance) {
        }

        default void onAppBalanceLoaded(Double balance, boolean subscriptionActive) {
        }

        default void onProviderInformationLoaded(List<ProviderInfo> providerInfoList, List<String> providerNames) {
        }

        default void onReloadCommissionsLoaded(Double commissions) {
        }

        default void onRechargePrepaidSuccessful(String message) {
        }

        default void onRechargePostPaidSuccessful(String message) {
        }

        default void onRechargeUtilitySuccessful(String message) {
        }

        default void onUpdateProfileSuccess(String message) {
        }

        default void onBankDetailsUpdateSuccessful(String message, BankAccountInfo bankAccountInfo) {
        }

        default void onBankAccountDetailsLoaded(BankAccountInfo bankAccountInfo) {
        }

        default void onBankListLoaded(List<BankInfo> bankInfoList, List<BranchInfo> branchInfoList) {
        }

        default void onTransferSuccess(String message) {
        }

        default void onBalanceSummaryLoaded(Double earningsValue, Double withdrawalsValue, Double pendingValue, boolean transferEnabled) {
        }

        default void onAllStatementsLoaded(List<StatementItem> allStatements) {
        }

        default void onTopUpDataLoaded(List<TopUpHistoryItem> items) {
        }

        default void onFundReferralCodeReceived(String fundReferralCode) {
        }

        default void onComplaintSuccess(String successResponse) {
        }

        default void onTransactionDataLoaded(List<Transaction> items) {
        }

        default void onInviteGenerated(String code) {
        }

        /**
         * inviteURL and errorMessage are null when the answer lacks invite_url or error_url.
         */
        default void onInvitesLoaded(List<Invite> inviteList, String inviteURL, String errorMessage) {
        }

        default void onSlipUploadedSuccessful(String response) {
        }

        /**
         * isEmpty always equals itemList.isEmpty().
         */
        default void onSlipDataLoaded(List<SlipUploadItem> itemList, boolean isEmpty) {
        }

        /**
         * Receives non-success answers, unreadable answers, network errors and, through the
         * default onRequestTimeout, timeouts; left as is, such failures reach no screen.
         */
        default void onOperationFailed(String message) {
        }

        /**
         * Screens that do not override it get the timeout as a failure, so their progress ends.
         */
        default void onRequestTimeout(String message) {
            onOperationFailed(message);
        }
    }
}
