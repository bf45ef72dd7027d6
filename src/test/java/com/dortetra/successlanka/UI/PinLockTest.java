/*
 * Exercises the start-up PIN lock through the Activity_PinCode screen in its two modes. Set mode
 * is started from the Settings switch and enables the lock only when the same PIN is typed twice.
 * Check mode, on a correct PIN, finishes and starts the intent passed in NEXT_INTENT. Results are
 * read from appConfig, the latest toast and the activity started next, and type() presses keypad
 * buttons found by their labels.
 */
package com.dortetra.successlanka.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.PinView.Activity_PinCode;
import com.dortetra.successlanka.UI.Settings.Activity_Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The PIN lock set from Settings (typed twice) and checked at start before the next screen. */
@RunWith(RobolectricTestRunner.class)
public class PinLockTest extends AppTestBase {

    /**
     * Each digit becomes a click on the keypad button labelled with it; a label with no button
     * makes key return null, and the click then throws.
     */
    private static void type(Activity_PinCode pinCode, String pin) {
        for (char digit : pin.toCharArray()) {
            key(pinCode.findViewById(R.id.passcodeView), String.valueOf(digit)).performClick();
        }
    }

    /**
     * Depth-first search of the view tree for the first Button whose text equals the label;
     * returns null when none matches.
     */
    private static Button key(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = key(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The PIN screen in check mode as the splash starts it. */
    private static Activity_PinCode checkMode() {
        // Check mode carries the main menu as the screen to open after a correct PIN.
        return start(Activity_PinCode.class, new Intent(RuntimeEnvironment.getApplication(), Activity_PinCode.class)
                .putExtra("NEXT_INTENT", new Intent(RuntimeEnvironment.getApplication(), Activity_MainMenu.class))
                .putExtra("PIN_CHECK_MODE", true));
    }

    @Test
    public void settingsSwitchSetsThePinThenStartAsksForIt() {
        signIn("agent01", "pass1234");
        Activity_Settings settings = start(Activity_Settings.class);
        // With the lock off, the switch starts the PIN screen in set mode rather than changing the
        // setting itself.
        settings.findViewById(R.id.switchPin).performClick();
        Intent set = shadowOf(settings).getNextStartedActivity();
        assertTrue(set.getBooleanExtra("PIN_SET_MODE", false));
        Activity_PinCode pinCode = start(Activity_PinCode.class, set);
        type(pinCode, "2580");
        // After the first entry nothing is stored; only the second, matching entry enables the
        // lock.
        assertFalse(appConfig.getPinStatusOnStart());
        type(pinCode, "2580");
        assertTrue(appConfig.getPinStatusOnStart());
        assertEquals("PIN Code Enabled", ShadowToast.getTextOfLatestToast());
        assertTrue(pinCode.isFinishing());

        // A fresh check-mode screen accepts the new PIN, finishes and starts the main menu, which
        // shows the signed-in user's name.
        Activity_PinCode check = checkMode();
        type(check, "2580");
        assertTrue(check.isFinishing());
        Activity_MainMenu menu = start(Activity_MainMenu.class, shadowOf(check).getNextStartedActivity());
        assertTrue(texts(menu.getWindow().getDecorView()).contains("Nimal Perera"));
    }

    @Test
    public void wrongPinsAreRefused() {
        // Set directly without signing in, since the check screen needs only the stored PIN.
        appConfig.enablePinOnStart("2580");
        Activity_PinCode check = checkMode();
        // A wrong PIN gives a toast and keeps the screen open without starting the next one.
        type(check, "1111");
        assertEquals("Invalid PIN", ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());
        assertNull(shadowOf(check).getNextStartedActivity());

        appConfig.disablePinOnStart();
        // Clears the earlier toast so the null check below sees only toasts raised in set mode.
        ShadowToast.reset();
        Activity_PinCode set = start(Activity_PinCode.class, new Intent(RuntimeEnvironment.getApplication(),
                Activity_PinCode.class).putExtra("PIN_SET_MODE", true));
        // Two different entries give no toast, leave the lock off and keep the screen open.
        type(set, "1234");
        type(set, "4321");
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(appConfig.getPinStatusOnStart());
        assertFalse(set.isFinishing());
    }

    @Test
    public void switchOffDisablesThePin() {
        appConfig.enablePinOnStart("2580");
        Activity_Settings settings = start(Activity_Settings.class);
        Switch pinSwitch = settings.findViewById(R.id.switchPin);
        // The switch reflects the stored state on open, and opening starts no activity.
        assertTrue(pinSwitch.isChecked());
        assertNull(shadowOf(settings).getNextStartedActivity());
        // Turning the switch off clears the stored PIN and the flag in place, without opening the
        // PIN screen.
        pinSwitch.performClick();
        assertFalse(appConfig.getPinStatusOnStart());
        assertNull(appConfig.getPinCode());
        assertEquals("PIN Code Disabled", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
