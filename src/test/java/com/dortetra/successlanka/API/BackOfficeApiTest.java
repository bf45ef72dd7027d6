/*
 * Checks the balance summary, the failure rules for cash transfers, how a transfer moves the
 * summary and the app balance, and the slip upload round trip. The round trip includes fetching
 * the stored image over HTTP. Every test starts from the same seed, so the numbers below are
 * absolute values for user SL1001.
 */
package com.dortetra.successlanka.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortetra.successlanka.Model.SlipUploadItem;
import com.dortetra.successlanka.Model.StatementItem;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BackOfficeApiTest extends ApiTestBase {

    @Test
    public void transferRulesAndStatements() throws Exception {
        Results summary = call(cb -> api.getBalanceSummary("SL1001", cb));
        // Seed for SL1001: 12000 earned, 3000 withdrawn (held as a negative), and pending 12000 -
        // 3000 = 9000.
        assertEquals(12000.0, summary.<Double>get("onBalanceSummaryLoaded", 0), 0.001);
        assertEquals(-3000.0, summary.<Double>get("onBalanceSummaryLoaded", 1), 0.001);
        assertEquals(9000.0, summary.<Double>get("onBalanceSummaryLoaded", 2), 0.001);
        assertEquals(true, summary.get("onBalanceSummaryLoaded", 3));

        // Type 4 needs bank details, which SL1001 lacks at this point. Type 7 does not, since the
        // transfer below succeeds before any details are added.
        assertEquals("Add your bank details first.", call(cb -> api.transferCash("SL1001", 500, 4, cb)).failure());
        // 9001 is one more than the 9000 pending, so it is refused.
        assertEquals("The amount is more than your pending earnings.", call(cb -> api.transferCash("SL1001", 9001, 7, cb)).failure());
        assertEquals("Transfers are disabled for this account.", call(cb -> api.transferCash("SL1002", 100, 4, cb)).failure());

        call(cb -> api.transferCash("SL1001", 1500, 7, cb)).get("onTransferSuccess");
        summary = call(cb -> api.getBalanceSummary("SL1001", cb));
        // After the 1500 transfer, withdrawals are -3000 - 1500 = -4500 and pending is 9000 - 1500
        // = 7500.
        assertEquals(-4500.0, summary.<Double>get("onBalanceSummaryLoaded", 1), 0.001);
        assertEquals(7500.0, summary.<Double>get("onBalanceSummaryLoaded", 2), 0.001);
        // The seeded app balance is 5000, since a 1000 payment leaves 4000 in PaymentApiTest. So
        // 5000 + 1500 = 6500 shows that the type 7 transfer credits the app balance.
        assertEquals(6500.0, call(cb -> api.getAppBalance("SL1001", cb)).<Double>get("onAppBalanceLoaded"), 0.001);

        call(cb -> api.addBankAccountDetails("SL1001", "N Perera", "1234567", "7010", "001", cb)).get("onBankDetailsUpdateSuccessful");
        call(cb -> api.transferCash("SL1001", 2000, 4, cb)).get("onTransferSuccess");
        List<StatementItem> statements = call(cb -> api.getAllStatements("SL1001", cb)).get("onAllStatementsLoaded");
        // Newest first: the 2000 bank deposit, then the 1500 transfer, then the two seeded entries
        // ending with a level commission.
        assertEquals(4, statements.size());
        assertEquals("Cash Transfer - Bank Deposit", statements.get(0).getDescription());
        assertEquals(-2000.0, statements.get(0).getAmount(), 0.001);
        assertEquals("Pending", statements.get(0).getClaimStatus());
        assertEquals(-1500.0, statements.get(1).getAmount(), 0.001);
        assertEquals("Level Commission - Level 1", statements.get(3).getDescription());
    }

    @Test
    public void uploadedSlipShowsInTheLogWithItsImage() throws Exception {
        Results empty = call(cb -> api.getSlipUploadLog("SL1001", cb));
        // Argument 1 is the isEmpty flag, and SL1001 starts with no slips.
        assertEquals(true, empty.get("onSlipDataLoaded", 1));

        Bitmap image = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        // The date goes out as year/month/day without zero padding and comes back as 2024-03-05.
        call(cb -> api.uploadSlipData("SL1001", "Sampath Bank", "556677", 1500.0, "2024/3/5", image, cb))
                .get("onSlipUploadedSuccessful");

        Results log = call(cb -> api.getSlipUploadLog("SL1001", cb));
        assertEquals(false, log.get("onSlipDataLoaded", 1));
        SlipUploadItem slip = log.<List<SlipUploadItem>>get("onSlipDataLoaded").get(0);
        assertEquals("Sampath Bank", slip.getBankName());
        assertEquals("556677", slip.getOrder_slipNo());
        assertEquals(1500.0, slip.getAmount(), 0.001);
        // A new slip starts with status "0".
        assertEquals("0", slip.getStatus());
        assertEquals("2024-03-05", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(slip.getDate()));
        assertTrue(slip.getImageURL().startsWith("http://127.0.0.1:" + server.port() + "/"));
        try (InputStream in = new URL(slip.getImageURL()).openStream()) {
            byte[] jpeg = in.readAllBytes();
            // The first two bytes FF D8 are the JPEG start marker, so the bitmap is stored as a
            // JPEG.
            assertEquals(0xFF, jpeg[0] & 0xFF);
            assertEquals(0xD8, jpeg[1] & 0xFF);
        }

        // A date not in year/month/day form is refused with a non-empty message.
        assertFalse(call(cb -> api.uploadSlipData("SL1001", "Sampath Bank", "1", 10.0, "5 March", image, cb))
                .failure().isEmpty());
    }
}
