/*
 * Drives AnimDialog through its fluent builder on a Robolectric activity, then inspects the latest
 * shown dialog. The texts set after building must replace the builder's texts once show runs, and
 * each button must hand its action the shown dialog. The find helper searches the decor view tree
 * by displayed text rather than by view id.
 */
package com.syletra.animdialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AnimDialogTest {

    @Test
    public void buttonsRunTheirActionsAndNewTextShowsOnTheNextShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Slot 0 receives the dialog passed to button 1's action and slot 1 the one passed to
        // button 2's.
        Dialog[] clicked = new Dialog[2];
        AnimDialog animDialog = new AnimDialog(activity).createAnimatedDualDialog()
                .setTextGravity(Gravity.CENTER)
                .setBackgroundColor(android.R.color.white)
                .setButton1BackgroundColor(android.R.color.holo_red_light)
                .setButton2BackgroundColor(android.R.color.holo_green_light)
                .setTitle("Title").setTitleColor(android.R.color.darker_gray)
                .setContent("Content").setContentColor(android.R.color.darker_gray)
                .setButton1("Yes", android.R.color.white, false, dialog -> clicked[0] = dialog)
                .setButton2("No", android.R.color.white, false, dialog -> {
                    clicked[1] = dialog;
                    dialog.dismiss();
                });
        // Set after the chain and before show, so the assertions below prove these later calls win
        // over the builder's title and content.
        animDialog.setTitle("Log Complain");
        animDialog.setContent("Are you sure?");
        animDialog.show();

        Dialog shown = ShadowDialog.getLatestDialog();
        View root = shown.getWindow().getDecorView();
        assertNotNull(find(root, "Log Complain"));
        assertNotNull(find(root, "Are you sure?"));
        // Null means no TextView anywhere in the tree still carries the builder's title, not
        // merely that it is hidden.
        assertNull(find(root, "Title"));

        find(root, "Yes").performClick();
        assertSame(shown, clicked[0]);
        // Button 1's action does not dismiss, so the dialog must still be open after the click.
        assertTrue(shown.isShowing());
        find(root, "No").performClick();
        assertSame(shown, clicked[1]);
        // Only button 2's action calls dismiss, so this check must come after that click.
        assertFalse(shown.isShowing());
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given string, or null
     * when none does. Buttons are TextViews and are found too, and contentEquals also compares
     * against spanned text.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
