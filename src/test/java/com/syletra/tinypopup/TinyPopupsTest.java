/*
 * Builds a dual-action TinyPopups dialog with the fluent setters and shows it. Through
 * Robolectric's latest dialog it checks that the title appears in txtTitle and that btn1 and btn2
 * pass the shown dialog to their actions. Only the second action dismisses the dialog.
 */
package com.syletra.tinypopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TinyPopupsTest {

    @Test
    public void dualPopupButtonsRunTheirActions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Slot 0 records the dialog btn1's action receives, slot 1 the one btn2's action receives.
        Dialog[] clicked = new Dialog[2];
        TinyPopups popup = new TinyPopups(activity).createDualActionDialog()
                .setCancelledOnOutside(false)
                .setTitle("Bank Account Details")
                .setMessage("Could not find your bank details.")
                .setBackgroundColor(android.R.color.white)
                .setBtn1Caption("Bank Details")
                .setBtn1Color(android.R.color.holo_green_light)
                .setBtn1CaptionColor(android.R.color.white)
                .setBtn1AllCaps(false)
                .setBtn1Action(dialog -> clicked[0] = dialog)
                .setBtn2Caption("Cancel")
                .setBtn2Action(dialog -> {
                    clicked[1] = dialog;
                    dialog.dismiss();
                });
        popup.show();

        Dialog shown = ShadowDialog.getLatestDialog();
        // The views are looked up by the library's R ids, so its layout has to keep txtTitle, btn1
        // and btn2 for this test to run.
        assertEquals("Bank Account Details",
                ((TextView) shown.findViewById(R.id.txtTitle)).getText().toString());
        ((Button) shown.findViewById(R.id.btn1)).performClick();
        assertSame(shown, clicked[0]);
        ((Button) shown.findViewById(R.id.btn2)).performClick();
        assertSame(shown, clicked[1]);
        assertFalse(shown.isShowing());
    }
}
