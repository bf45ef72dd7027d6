/*
 * Checks how each list adapter turns model values into text, colours and view visibility, using
 * the app theme under Robolectric. Rows are bound by hand into one reused holder. A row that shows
 * a view, bound just before one that hides it, therefore proves the adapter resets that view
 * rather than relying on a fresh one. One test lays out a real RecyclerView to check the receipt
 * click position, and the last drives the intro pager's add and remove cycle.
 */
package com.dortetra.successlanka.Adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetra.successlanka.Model.Invite;
import com.dortetra.successlanka.Model.SlipUploadItem;
import com.dortetra.successlanka.Model.StatementItem;
import com.dortetra.successlanka.Model.TopUpHistoryItem;
import com.dortetra.successlanka.Model.Transaction;
import com.dortetra.successlanka.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * Wrapped in the app theme so inflated layouts can resolve theme attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * Used as the parent for onCreateViewHolder and for pager pages, and never measured or laid
     * out.
     */
    private final FrameLayout parent = new FrameLayout(context);

    /** Binds rows[i] into one holder, as a RecyclerView does when it recycles. */
    private <VH extends RecyclerView.ViewHolder> View bind(RecyclerView.Adapter<VH> adapter, VH holder, int i) {
        adapter.onBindViewHolder(holder, i);
        return holder.itemView;
    }

    /**
     * Compares resolved colour integers, so the adapter must use a resource with exactly that
     * value.
     */
    private void assertLabel(View row, int id, String text, int colorRes) {
        TextView view = row.findViewById(id);
        assertEquals(text, view.getText().toString());
        assertEquals(ContextCompat.getColor(context, colorRes), view.getCurrentTextColor());
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void allStatementColoursClaimStatusAndAmountSign() {
        AllStatementAdapter adapter = new AllStatementAdapter(Arrays.asList(
                new StatementItem("2024-01-02", "Level Commission L1", 5.0, "Pending"),
                new StatementItem("2024-01-02", "Reload", -12.5, "Pending"),
                new StatementItem("2024-01-02", "Reload", 0.0, "Claimed"),
                new StatementItem("2024-01-02", "Reload", 3.0, "Rejected")), context);
        AllStatementAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);

        // Row 0, a positive level commission, hides the claim status and its caption, and shows
        // the amount in black.
        View row = bind(adapter, holder, 0);
        assertEquals(View.INVISIBLE, visibility(row, R.id.txtClaimStatus));
        assertEquals(View.INVISIBLE, visibility(row, R.id.text_status));
        assertLabel(row, R.id.txtAmount, "5.00 LKR", R.color.black);

        row = bind(adapter, holder, 1);
        assertEquals(View.VISIBLE, visibility(row, R.id.txtClaimStatus));
        assertEquals(View.VISIBLE, visibility(row, R.id.text_status));
        assertLabel(row, R.id.txtClaimStatus, "Pending", R.color.orange);
        // Negative amounts are red, keep the minus sign and show two decimals: -12.5 becomes
        // -12.50 LKR.
        assertLabel(row, R.id.txtAmount, "-12.50 LKR", R.color.red);
        assertEquals("Reload", text(row, R.id.txtDescription));

        row = bind(adapter, holder, 2);
        assertLabel(row, R.id.txtClaimStatus, "Claimed", R.color.green_dark);
        // Zero is treated like a positive amount and shown in black.
        assertLabel(row, R.id.txtAmount, "0.00 LKR", R.color.black);

        // Rejected has no colour of its own and shows black.
        assertLabel(bind(adapter, holder, 3), R.id.txtClaimStatus, "Rejected", R.color.black);
    }

    @Test
    public void slipUploadShowsStatusViewButtonAndComment() {
        SlipUploadAdapter adapter = new SlipUploadAdapter(context, Arrays.asList(
                new SlipUploadItem("BOC", 1500.0, "S-1", new GregorianCalendar(2024, 0, 2, 9, 5, 7).getTime(), "2", "Checked", "u"),
                new SlipUploadItem("BOC", 1500.0, "S-1", new GregorianCalendar(2024, 0, 2).getTime(), "0", null, "u"),
                new SlipUploadItem("BOC", 1500.0, "S-1", new GregorianCalendar(2024, 0, 2).getTime(), "3", "", "u")),
                position -> { });
        SlipUploadAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);

        // Status codes map as "2" Accepted in green, "0" Pending in grey, and "3" Rejected in red.
        View row = bind(adapter, holder, 0);
        assertLabel(row, R.id.txtStatus, "Accepted", R.color.green_light);
        // The view button shows only on the pending row.
        assertEquals(View.INVISIBLE, visibility(row, R.id.btnView));
        assertEquals(View.VISIBLE, visibility(row, R.id.container_comment));
        assertEquals("Checked", text(row, R.id.txtComment));
        assertEquals("Rs. 1500.00", text(row, R.id.txtAmount));
        // The date field shows only the time of day.
        assertEquals("09:05:07", text(row, R.id.txtDate));

        row = bind(adapter, holder, 1);
        assertLabel(row, R.id.txtStatus, "Pending", R.color.gray);
        assertEquals(View.VISIBLE, visibility(row, R.id.btnView));
        // A null comment hides the comment container.
        assertEquals(View.GONE, visibility(row, R.id.container_comment));

        // Row 0 is bound first so the comment container is visible before row 2, whose empty
        // comment must hide it again.
        bind(adapter, holder, 0);
        row = bind(adapter, holder, 2);
        assertLabel(row, R.id.txtStatus, "Rejected", R.color.red);
        assertEquals(View.INVISIBLE, visibility(row, R.id.btnView));
        assertEquals(View.GONE, visibility(row, R.id.container_comment));
    }

    /**
     * Only status, inquiry status and complaint reference vary, so amounts and date stay fixed and
     * can be checked on row 0.
     */
    private static Transaction transaction(String status, String inquiryStatus, String complainRef) {
        return new Transaction("T1", "REF1", "Prepaid", "0771234567", 100.0, 97.5,
                new GregorianCalendar(2024, 0, 2, 14, 30).getTime(), status, inquiryStatus, complainRef);
    }

    @Test
    public void transactionRowsShowStatusComplaintAndReceiptButton() {
        TransactionItemAdapter adapter = new TransactionItemAdapter(Arrays.asList(
                transaction("000", "3", "C9"),
                transaction("1", "1", null),
                transaction("2", "2", null),
                transaction("5", "3", ""),
                transaction("6", "4", null),
                transaction("2", "5", null),
                transaction("000", "0", null)), context, position -> { });
        TransactionItemAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);

        View row = bind(adapter, holder, 0);
        assertLabel(row, R.id.txtStatus, "Success", R.color.green_light);
        assertEquals(View.VISIBLE, visibility(row, R.id.btnReceipt));
        // Inquiry status "3" with reference C9 appends the reference to the label.
        assertEquals(View.VISIBLE, visibility(row, R.id.txtComplain));
        assertLabel(row, R.id.txtComplain, "Recharge Success - REF: C9", R.color.green_dark);
        assertEquals("100.00 LKR", text(row, R.id.txtAmount));
        assertEquals("97.50 LKR", text(row, R.id.txtNetAmount));
        // Date with hours and minutes, in the default time zone.
        assertEquals("2024-01-02 14:30", text(row, R.id.txtDate));

        // Rows 1 to 5 in order have status "1", "2", "5", "6", "2" and inquiry status "1" to "5".
        // Row 3 has inquiry "3" with an empty reference, so it drops the REF suffix.
        String[][] expected = {
                {"Reversal", "Complain Sent"},
                {"Failure", "Complain Open"},
                {"Pending", "Recharge Success"},
                {"Correction", "Complain Revised"},
                {"Failure", "Complain Closed"}};
        int[][] colours = {
                {R.color.blue, R.color.red},
                {R.color.red, R.color.blue},
                {R.color.gray, R.color.green_dark},
                {R.color.gray, R.color.gray},
                {R.color.red, R.color.red}};
        for (int i = 0; i < expected.length; i++) {
            row = bind(adapter, holder, i + 1);
            assertLabel(row, R.id.txtStatus, expected[i][0], colours[i][0]);
            assertLabel(row, R.id.txtComplain, expected[i][1], colours[i][1]);
            // Only rows with status "000" get the receipt button.
            assertEquals(View.INVISIBLE, visibility(row, R.id.btnReceipt));
        }

        row = bind(adapter, holder, 6);
        // Inquiry "0" hides the complaint label, while status "000" still shows the receipt
        // button.
        assertEquals(View.GONE, visibility(row, R.id.txtComplain));
        assertEquals(View.VISIBLE, visibility(row, R.id.btnReceipt));
    }

    @Test
    public void transactionReceiptButtonReportsRowPosition() {
        List<Integer> clicked = new ArrayList<>();
        TransactionItemAdapter adapter = new TransactionItemAdapter(Arrays.asList(
                transaction("000", "0", null), transaction("000", "0", null)), context, clicked::add);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Measure and layout make the RecyclerView create and bind holders; without them
        // findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnReceipt).performClick();

        // The listener receives the adapter position of the clicked row, here 1.
        assertEquals(Arrays.asList(1), clicked);
    }

    @Test
    public void invitesShowDetailsOnlyForPlausibleNic() {
        InvitesAdapter adapter = new InvitesAdapter(context, Arrays.asList(
                new Invite("Sam", "Perera", "2024-01-02", "sam", "199012345678", "0771234567"),
                new Invite("Sam", "Perera", "2024-01-02", "sam", "1234", "0771234567"),
                new Invite("Sam", "Perera", "2024-01-02", "sam", null, "0771234567")), position -> { });
        InvitesAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);

        View row = bind(adapter, holder, 0);
        assertEquals("Sam Perera", text(row, R.id.txtFullName));
        assertEquals("(sam)", text(row, R.id.txtNickName));
        // A 12-digit NIC shows the NIC, the nickname and the mobile number.
        for (int id : new int[]{R.id.txtNIC, R.id.txtNickName, R.id.txtMobileNo}) {
            assertEquals(View.VISIBLE, visibility(row, id));
        }
        for (int i = 1; i <= 2; i++) {
            // Row 0 is bound first each time, so the fields start visible and rows 1 (four-digit
            // NIC) and 2 (null NIC) must hide them.
            bind(adapter, holder, 0);
            row = bind(adapter, holder, i);
            for (int id : new int[]{R.id.txtNIC, R.id.txtNickName, R.id.txtMobileNo}) {
                assertEquals(View.GONE, visibility(row, id));
            }
        }
    }

    @Test
    public void topUpHistoryShowsDateAndAmount() {
        TopUpHistoryAdapter adapter = new TopUpHistoryAdapter(Arrays.asList(
                new TopUpHistoryItem(new GregorianCalendar(2024, 0, 2, 23, 59).getTime(), 1500.5, "Card")), context);
        TopUpHistoryAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);

        View row = bind(adapter, holder, 0);
        // The date field drops the time, here 23:59.
        assertEquals("2024-01-02", text(row, R.id.txtDate));
        // 1500.5 is shown with two decimals as 1500.50.
        assertEquals("1500.50 LKR", text(row, R.id.txtAmount));
        assertEquals("Card", text(row, R.id.txtType));
    }

    @Test
    public void introSliderHasThreeCaptionedPages() {
        IntroSliderAdapter adapter = new IntroSliderAdapter(context);
        String[] captions = {"Pay with PayNest", "Easy Top-up", "Invite Friends"};
        assertEquals(3, adapter.getCount());
        for (int i = 0; i < captions.length; i++) {
            // instantiateItem adds the page to the container and returns the page itself as its
            // key object.
            View page = (View) adapter.instantiateItem(parent, i);
            assertSame(parent, page.getParent());
            assertTrue(adapter.isViewFromObject(page, page));
            assertEquals(captions[i], text(page, R.id.txtCaption));
            adapter.destroyItem(parent, i, page);
            // destroyItem removes the page, so the container is empty before the next one is
            // added.
            assertEquals(0, parent.getChildCount());
        }
    }
}
