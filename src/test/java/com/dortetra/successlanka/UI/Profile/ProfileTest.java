/*
 * Checks the profile screen. It covers opening the screen from the main menu, the details shown
 * for agent01, and an email and WhatsApp update that is saved only after the confirm dialog's Yes.
 * It also checks field errors that stop before any dialog, and the links to settings, bank details
 * and sign-out. click() and find() press a dialog button by its caption through a depth-first text
 * search.
 */
package com.dortetra.successlanka.UI.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dortetra.successlanka.Model.User;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.Activity_MainMenu;
import com.dortetra.successlanka.UI.Activity_SignIn;
import com.dortetra.successlanka.UI.AppTestBase;
import com.dortetra.successlanka.UI.Settings.Activity_Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestBase {

    @Test
    public void mainMenuOpensTheProfileAndAConfirmedUpdateIsSavedOnTheUser() {
        signIn("agent01", "pass1234");
        Activity_MainMenu menu = start(Activity_MainMenu.class);
        menu.findViewById(R.id.imgProfile).performClick();
        // The menu only starts the intent; the test builds the profile from it.
        Activity profile = start(Activity_Profile.class, shadowOf(menu).getNextStartedActivity());

        assertTrue(texts(profile.findViewById(R.id.container_middle)).containsAll(
                List.of("Nimal Perera", "(Nimo)", "901234567V", "0771234567")));
        EditText email = profile.findViewById(R.id.txtEmailAddress);
        EditText whatsApp = profile.findViewById(R.id.txtWhatsAppNo);
        assertEquals("nimal@mail.example", email.getText().toString());
        // The WhatsApp field shows the number without its country code.
        assertEquals("771234567", whatsApp.getText().toString());

        email.setText("nimal.p@mail.example");
        whatsApp.setText("712345678");
        profile.findViewById(R.id.btnUpdate).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The update first asks for confirmation, and until Yes is pressed the stored email is
        // unchanged.
        assertTrue(confirm.isShowing());
        assertEquals("nimal@mail.example", appConfig.getUserConfig().getEmail());
        click(confirm, "Yes");

        assertTrue(waitUntil(() -> texts(profile.getWindow().getDecorView()).contains("Your profile has been updated.")));
        User saved = appConfig.getUserConfig();
        assertEquals("nimal.p@mail.example", saved.getEmail());
        // The 9-digit entry 712345678 is saved with 94 in front, giving 94712345678, and the user
        // ID is kept.
        assertEquals("94712345678", saved.getWhatsappNo());
        assertEquals("SL1001", saved.getUserID());
    }

    @Test
    public void badEmailOrNumberErrsOnItsFieldWithoutAsking() {
        signIn("agent01", "pass1234");
        Activity profile = start(Activity_Profile.class);
        EditText email = profile.findViewById(R.id.txtEmailAddress);
        EditText whatsApp = profile.findViewById(R.id.txtWhatsAppNo);

        // An email without a domain errs on its field and opens no dialog.
        email.setText("nimal@");
        profile.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Enter a valid Email Address.", email.getError());
        assertNull(ShadowDialog.getLatestDialog());

        email.setText("nimal@mail.example");
        // A 10-digit number with a leading 0 is refused; the field takes the 9-digit form it
        // showed when loaded.
        whatsApp.setText("0771234567");
        profile.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Enter a valid Mobile Number.", whatsApp.getError());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void signOutClearsTheUserAndSettingsAndBankDetailsOpen() {
        signIn("agent01", "pass1234");
        Activity profile = start(Activity_Profile.class);

        // Each link just starts its activity, checked by class name.
        profile.findViewById(R.id.btnSettings).performClick();
        assertEquals(Activity_Settings.class.getName(), nextStarted(profile));
        profile.findViewById(R.id.txtBankDetails).performClick();
        assertEquals(Activity_Add_BankDetails.class.getName(), nextStarted(profile));

        // Sign-out asks first. Only the dialog's Sign out button clears the user and the logged
        // flag, starts sign-in and finishes the profile.
        profile.findViewById(R.id.containerSignOut).performClick();
        click(ShadowDialog.getLatestDialog(), "Sign out");
        assertFalse(appConfig.getUserLogged());
        assertNull(appConfig.getUserConfig());
        assertEquals(Activity_SignIn.class.getName(), nextStarted(profile));
        assertTrue(profile.isFinishing());
    }

    /**
     * Throws NullPointerException when no view in the dialog has that caption.
     */
    private static void click(Dialog dialog, String caption) {
        find(dialog.getWindow().getDecorView(), caption).performClick();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text by content;
     * because a Button is a TextView, captions are found. Returns null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
