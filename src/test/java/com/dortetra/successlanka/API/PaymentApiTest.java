/*
 * Tests provider lookup, prepaid, postpaid and utility payments, complaints and the top-up log for
 * user SL1001. The two helpers read the balance and the newest log entry. Each payment is then
 * checked by its effect on the balance, the commission and the transaction record.
 */
package com.dortetra.successlanka.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dortetra.successlanka.Model.ProviderInfo;
import com.dortetra.successlanka.Model.TopUpHistoryItem;
import com.dortetra.successlanka.Model.Transaction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PaymentApiTest extends ApiTestBase {

    private double balance(String userID) throws Exception {
        return call(cb -> api.getAppBalance(userID, cb)).<Double>get("onAppBalanceLoaded");
    }

    private Transaction latestTransaction(String userID) throws Exception {
        // Takes entry 0 of the log, which right after a payment is that payment.
        return call(cb -> api.getTransactionLog(userID, cb)).<List<Transaction>>get("onTransactionDataLoaded").get(0);
    }

    @Test
    public void providersForEveryScreenType() throws Exception {
        Results prepaid = call(cb -> api.getProviderInfo("prepaid", cb));
        // Argument 1 holds provider names in server order, and argument 0 holds the matching
        // ProviderInfo objects.
        assertEquals(Arrays.asList("Dialog", "Mobitel", "Hutch", "Airtel", "Etisalat"), prepaid.get("onProviderInformationLoaded", 1));
        ProviderInfo dialog = prepaid.<List<ProviderInfo>>get("onProviderInformationLoaded").get(0);
        assertEquals("DLG", dialog.getProviderCode());
        assertEquals(4.0, dialog.getCommission(), 0.001);
        // Each of the other screen types must return at least one provider name.
        for (String type : new String[]{"postpaid", "landline", "internet", "tv", "insurance", "utility", "money",
                "finance", "services", "other"}) {
            assertFalse(type, call(cb -> api.getProviderInfo(type, cb)).<List<String>>get("onProviderInformationLoaded", 1).isEmpty());
        }
        assertEquals("Unknown provider type.", call(cb -> api.getProviderInfo("lottery", cb)).failure());
    }

    @Test
    public void paymentsTakeTheBalanceAndRecordATransaction() throws Exception {
        // Commission SL1001 has already earned in the seed.
        assertEquals(8.0, call(cb -> api.getReloadCommissions("SL1001", cb)).<Double>get("onReloadCommissionsLoaded"), 0.001);

        call(cb -> api.performPrepaidPayment("0771234567", "DLG", 1000, "SL1001", cb)).get("onRechargePrepaidSuccessful");
        // The gross 1000, not the net amount, comes off a seeded 5000.
        assertEquals(4000.0, balance("SL1001"), 0.001);
        Transaction t = latestTransaction("SL1001");
        assertEquals("Dialog", t.getType());
        assertEquals("0771234567", t.getPhoneNo());
        assertEquals(1000.0, t.getAmount(), 0.001);
        // Dialog's 4% commission: 1000 - 1000 × 0.04 = 960.
        assertEquals(960.0, t.getNetAmount(), 0.001);
        assertEquals("000", t.getStatus());
        assertEquals("0", t.getInquiryStatus());
        assertFalse(t.getTransactionRef().isEmpty());
        // 8 seeded plus 40 from this payment gives 48.
        assertEquals(48.0, call(cb -> api.getReloadCommissions("SL1001", cb)).<Double>get("onReloadCommissionsLoaded"), 0.001);

        call(cb -> api.performPostPaidPayment("0112345678", "SLTL", 2000, "SL1001", cb)).get("onRechargePostPaidSuccessful");
        // 2000 - 1970 = 30, a 1.5% commission for SLTL.
        assertEquals(1970.0, latestTransaction("SL1001").getNetAmount(), 0.001);
        call(cb -> api.performUtilityPayment("4102203301", "CEB", 1000, "SL1001", cb)).get("onRechargeUtilitySuccessful");
        assertEquals("CEB", latestTransaction("SL1001").getType());
        // 4000 - 2000 - 1000 = 1000.
        assertEquals(1000.0, balance("SL1001"), 0.001);

        // 1001 is one above the 1000 left.
        assertEquals("Insufficient balance.",
                call(cb -> api.performPrepaidPayment("0771234567", "DLG", 1001, "SL1001", cb)).failure());
        // CEB served the utility payment above but is refused as a postpaid provider.
        assertEquals("Unknown provider.",
                call(cb -> api.performPostPaidPayment("0771234567", "CEB", 100, "SL1001", cb)).failure());
        // Failed payments leave the balance untouched.
        assertEquals(1000.0, balance("SL1001"), 0.001);
    }

    @Test
    public void complaintSetsTheInquiryStatusOnce() throws Exception {
        call(cb -> api.addComplaint("1", cb)).get("onComplaintSuccess");
        List<Transaction> log = call(cb -> api.getTransactionLog("SL1001", cb)).get("onTransactionDataLoaded");
        // Entry 0 of the log is read as transaction 1, whose inquiry status becomes "1" once the
        // complaint is logged.
        assertEquals("1", log.get(0).getInquiryStatus());
        assertEquals("A complaint is already logged for this transaction.", call(cb -> api.addComplaint("1", cb)).failure());
        // Transaction 2 exists but fails the success check, so it gets a different message from
        // the unknown id 99.
        assertEquals("Complaints can be logged for successful transactions only.", call(cb -> api.addComplaint("2", cb)).failure());
        assertEquals("Transaction not found.", call(cb -> api.addComplaint("99", cb)).failure());
    }

    @Test
    public void topUpLog() throws Exception {
        List<TopUpHistoryItem> items = call(cb -> api.getTopUpLog("SL1001", cb)).get("onTopUpDataLoaded");
        assertEquals(2, items.size());
        assertEquals(10000.0, items.get(0).getAmount(), 0.001);
        assertEquals("Bank Slip", items.get(0).getType());
        // getDate returns a Date, so the text depends on the JVM's default time zone.
        assertEquals("2024-04-20 08:00", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(items.get(0).getDate()));
    }
}
