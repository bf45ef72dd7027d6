/*
 * Checks the top-up history list. After sign-in it waits for the two seeded top-ups, each shown
 * with its date, amount in LKR and method. It then refreshes and expects a progress text that goes
 * away with the same rows back. A final refresh made offline must leave the list empty.
 */
package com.dortetra.successlanka.UI.TopUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TopUpHistoryTest extends AppTestBase {

    @Test
    public void topUpsAreListedAndRefreshReloadsThem() {
        signIn("agent01", "pass1234");
        Activity_view_TopUpHistory activity = start(Activity_view_TopUpHistory.class);
        RecyclerView list = activity.findViewById(R.id.listTopUpHistory);
        // Two children means both seeded top-ups were loaded and laid out.
        assertTrue(waitUntil(() -> list.getChildCount() == 2));
        assertTrue(texts(list).containsAll(Arrays.asList(
                "2024-04-20", "10000.00 LKR", "Bank Slip", "2024-04-28", "2500.00 LKR", "Online Payment")));

        activity.findViewById(R.id.btnRefresh).performClick();
        // The progress text is checked straight after the click, before the reload completes, and
        // then waited away.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Please wait"));
        assertTrue(waitUntil(() -> !texts(activity.getWindow().getDecorView()).contains("Please wait")));
        assertTrue(texts(list).containsAll(Arrays.asList("10000.00 LKR", "2500.00 LKR")));

        // a refresh offline empties the list on screen too
        assertEquals(0, rowsAfterOfflineRefresh(activity, R.id.listTopUpHistory));
    }
}
