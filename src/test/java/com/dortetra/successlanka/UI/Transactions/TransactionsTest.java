/*
 * Tests the transaction list and its receipt. The first test makes a prepaid payment through the
 * API, then expects three rows, opens the second row's receipt, logs a complaint and sees the row
 * marked after a refresh. The receipt helper starts the receipt from a hand-built transaction with
 * a chosen status, complaint flag and age. This covers when the complaint button shows, the status
 * labels, and sharing the receipt as a JPEG through a FileProvider. The tall screen qualifier
 * keeps every row laid out, so child counts equal row counts.
 */
package com.dortetra.successlanka.UI.Transactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.Model.Transaction;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // room for every row
public class TransactionsTest extends AppTestBase {

    /**
     * One hour in milliseconds, used to age the transactions; the visible and hidden results at 7
     * and 5 hours place the complaint cutoff between them.
     */
    private static final long HOUR = 60 * 60 * 1000;

    /** FileProvider keeps its roots in a static cache, which would hold another test's files dir. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        // The field is private, so setAccessible is needed before it can be read; get(null) reads
        // the static value.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the given string, or
     * null; a view that is not a group is checked only itself. Used to find the dialog's Yes
     * button.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void paymentIsListedAndAComplaintIsLoggedFromTheReceipt() {
        signIn("agent01", "pass1234");
        // A one-element array lets the anonymous callback set a flag that the wait lambda can
        // read, since captured locals must be effectively final.
        boolean[] paid = new boolean[1];
        // Only the success callback is overridden, so the wait below times out and fails if the
        // payment does not succeed.
        APIOperation.getInstance().performPrepaidPayment("0771234567", "DLG", 100, "SL1001",
                new APIOperation.OnAPIResultCallback() {
                    @Override
                    public void onRechargePrepaidSuccessful(String message) {
                        paid[0] = true;
                    }
                });
        assertTrue(waitUntil(() -> paid[0]));

        Activity_View_Transactions list = start(Activity_View_Transactions.class);
        RecyclerView rows = list.findViewById(R.id.listTransactions);
        // Three rows are expected: the new payment plus the seeded ones, two labelled Success and
        // one Failure.
        assertTrue(waitUntil(() -> rows.getChildCount() == 3));
        List<String> shown = texts(rows);
        assertTrue(shown.containsAll(Arrays.asList("0771234567", "100.00 LKR", "96.00 LKR", "SL00000001", "Failure")));
        assertEquals(2, shown.stream().filter("Success"::equals).count());

        // the seeded Dialog reload of 2024 (second row): old enough for a complaint
        rows.getChildAt(1).findViewById(R.id.btnReceipt).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // The receipt intent carries the row's Transaction as a serializable extra, and id 1
        // confirms it is the seeded row.
        assertEquals("1", ((Transaction) next.getSerializableExtra("TRANSACTION")).getTransactionID());
        Activity_View_TransactionReceipt receipt = start(Activity_View_TransactionReceipt.class, next);
        assertTrue(texts(receipt.getWindow().getDecorView()).containsAll(Arrays.asList(
                "SL00000001", "Dialog", "0771112223", "RS. 200.00", "Transaction Success", "SL1001", "Nimal")));

        receipt.findViewById(R.id.btnLogComplain).performClick();
        // Clicking Yes in the confirmation dialog sends the complaint; the message that appears on
        // the receipt confirms the server accepted it.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes").performClick();
        assertTrue(waitUntil(() -> texts(receipt.getWindow().getDecorView())
                .contains("Your complaint for transaction SL00000001 has been logged.")));

        list.findViewById(R.id.btnRefresh).performClick();
        // After the reload, the row shows the complaint state.
        assertTrue(waitUntil(() -> texts(rows).contains("Complain Sent")));

        // a refresh offline empties the list on screen too
        assertEquals(0, rowsAfterOfflineRefresh(list, R.id.listTransactions));
    }

    /**
     * Builds a transaction with the given status code, complaint flag and age, dated ageMillis
     * before now, and starts the receipt on it without the server; its id 9 later names the shared
     * file.
     */
    private Activity_View_TransactionReceipt receipt(String status, String inquiryStatus, long ageMillis) {
        Transaction t = new Transaction("9", "SL9", "Mobitel", "0711234567", 50.0, 48.0,
                new Date(System.currentTimeMillis() - ageMillis), status, inquiryStatus, "");
        return start(Activity_View_TransactionReceipt.class, new Intent(RuntimeEnvironment.getApplication(),
                Activity_View_TransactionReceipt.class).putExtra("TRANSACTION", t));
    }

    @Test
    public void complaintOnlyForOldSuccessfulTransactionsWithoutOneAndStatusLabels() {
        // Worked cases: status 000 with no complaint shows the button at 7 hours and hides it at 5
        // hours, and a complaint flag of 1 hides it even at 7 hours.
        assertEquals(View.VISIBLE, receipt("000", "0", 7 * HOUR).findViewById(R.id.btnLogComplain).getVisibility());
        assertEquals(View.GONE, receipt("000", "0", 5 * HOUR).findViewById(R.id.btnLogComplain).getVisibility());
        assertEquals(View.GONE, receipt("000", "1", 7 * HOUR).findViewById(R.id.btnLogComplain).getVisibility());

        // Status 2 reads Failed and gets no button, while status 1 reads Reversal.
        Activity_View_TransactionReceipt failed = receipt("2", "0", 7 * HOUR);
        assertEquals(View.GONE, failed.findViewById(R.id.btnLogComplain).getVisibility());
        assertEquals("Transaction Failed", ((TextView) failed.findViewById(R.id.txtStatus)).getText().toString());
        assertEquals("Transaction Reversal",
                ((TextView) receipt("1", "0", HOUR).findViewById(R.id.txtStatus)).getText().toString());
    }

    @Test
    public void printSharesTheReceiptJpegThroughTheFileProvider() {
        Activity_View_TransactionReceipt receipt = receipt("000", "0", HOUR);
        // Printing writes 9.jpg, named after the transaction id, into the files directory and
        // sends it with ACTION_SEND.
        receipt.findViewById(R.id.btnPrint).performClick();

        Intent share = shadowOf(receipt).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        // The read grant lets the receiving app open the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The authority is the receipt activity's full class name followed by .provider.
        assertEquals("com.dortetra.successlanka.UI.Transactions.Activity_View_TransactionReceipt.provider",
                uri.getAuthority());
        File jpeg = new File(receipt.getFilesDir(), "9.jpg");
        assertTrue(jpeg.length() > 0);
    }
}
