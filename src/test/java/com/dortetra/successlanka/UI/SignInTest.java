/*
 * Drives the sign-in screen under Robolectric. Each test fills the two fields and clicks the
 * button through submit, then reads either the screen text, through screen, or the saved
 * configuration. The successful case waits for the activity to finish, checks the stored user ID
 * and starts the menu from the intent that sign-in launched. The other cases check the empty-field
 * errors, the offline warning and a rejected password, and in none of them does a request leave
 * the user signed in.
 */
package com.dortetra.successlanka.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.dortetra.successlanka.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Sign-in checks its fields and the connection, signs in through sign_in.php and opens the menu. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTestBase {

    /**
     * Set by submit and read by screen and the assertions, so submit must run before either.
     */
    private Activity_SignIn signIn;

    private void submit(String userName, String password) {
        // Each call starts a fresh activity, so the second submit in emptyFieldsShowTheirErrors
        // sees no error left over from the first one.
        signIn = start(Activity_SignIn.class);
        ((EditText) signIn.findViewById(R.id.txtUserName)).setText(userName);
        ((EditText) signIn.findViewById(R.id.txtPassword)).setText(password);
        signIn.findViewById(R.id.btnSignIn).performClick();
    }

    private List<String> screen() {
        return texts(signIn.getWindow().getDecorView());
    }

    @Test
    public void signInSavesTheUserAndOpensTheMainMenu() {
        submit("agent01", "pass1234");
        // Finishing is the sign that sign-in succeeded; waitUntil returns false if it never
        // happens, and the assertion then fails.
        assertTrue(waitUntil(signIn::isFinishing));
        assertEquals("SL1001", appConfig.getUserConfig().getUserID());
        // The menu is started with the exact intent sign-in launched, so any extras it carries
        // reach the menu as they would on a device.
        Activity_MainMenu menu = start(Activity_MainMenu.class, shadowOf(signIn).getNextStartedActivity());
        assertTrue(texts(menu.getWindow().getDecorView()).contains("Nimal Perera"));
        // The balance is waited for separately because it shows up only after the name is already
        // on screen.
        assertTrue(waitUntil(() -> texts(menu.getWindow().getDecorView()).contains("5000.00")));
    }

    @Test
    public void emptyFieldsShowTheirErrors() {
        submit("", "pass1234");
        assertEquals("Enter a valid User Name.", ((EditText) signIn.findViewById(R.id.txtUserName)).getError().toString());
        submit("agent01", "");
        assertEquals("Enter a valid Password.", ((EditText) signIn.findViewById(R.id.txtPassword)).getError().toString());
        // The user name was filled in this second run, so it carries no error, and no progress
        // text appeared because validation stopped the click before any request.
        assertNull(((EditText) signIn.findViewById(R.id.txtUserName)).getError());
        assertFalse(screen().contains("Please wait"));
    }

    @Test
    public void offlineWarnsAndSendsNothing() {
        goOffline();
        submit("agent01", "pass1234");
        assertTrue(screen().contains("An available internet connection is required!"));
        assertFalse(screen().contains("Please wait"));
        assertFalse(appConfig.getUserLogged());
    }

    @Test
    public void wrongPasswordShowsTheFailure() {
        submit("agent01", "wrong");
        assertTrue(waitUntil(() -> screen().contains("Sign-in Failed")));
        assertTrue(screen().contains("Invalid user name or password."));
        assertFalse(screen().contains("Please wait"));
        assertFalse(signIn.isFinishing());
        assertFalse(appConfig.getUserLogged());
    }
}
