/*
 * Runs the splash screen under Robolectric and checks where it leads. runSplash starts it,
 * advances the main looper past its 1.5 s delay and waits for one of three outcomes: the activity
 * finishing, a dialog, or the error text. The tests then inspect which activity was started or
 * what the dialog shows. They steer the outcome through the intro flag, the signed-in user, the
 * start PIN, and the data served to the version read, which they change by restarting the stub
 * server on an edited file or by pointing the database URL property at a closed port.
 */
package com.dortetra.successlanka.UI;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.PinView.Activity_PinCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import api.ApiServer;

/** The splash reads the version from the realtime DB, then offers the update or routes on. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTestBase {

    /** Starts the splash and lets its 1.5 s wait and the version read run. */
    private Activity_Splash runSplash() {
        // Right after start the delayed work has not run yet, so the splash must not be finishing.
        Activity_Splash splash = start(Activity_Splash.class);
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The result of waitUntil is ignored here because each test asserts the outcome it
        // expects.
        waitUntil(() -> splash.isFinishing() || ShadowDialog.getLatestDialog() != null
                || splash.findViewById(R.id.text_error).getVisibility() == View.VISIBLE);
        return splash;
    }

    @Test
    public void firstRunOpensTheIntro() {
        Activity_Splash splash = runSplash();
        // With nothing saved, not even the intro flag, the first run goes to the intro.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity_AppIntro intro = start(Activity_AppIntro.class, next);
        assertTrue(texts(intro.getWindow().getDecorView()).contains("Pay with PayNest"));
    }

    @Test
    public void routesByUserPinAndIntro() {
        appConfig.setIntroStatus(true);
        // Intro seen but no user saved, so the splash routes to sign-in.
        assertEquals(Activity_SignIn.class.getName(), nextStarted(runSplash()));

        signIn("agent01", "pass1234");
        // Signing in is enough to make the next run route to the main menu.
        assertEquals(Activity_MainMenu.class.getName(), nextStarted(runSplash()));

        // With the start PIN on, the PIN screen opens in check mode and carries the menu intent to
        // open after the PIN is entered.
        appConfig.enablePinOnStart("1234");
        Intent pin = shadowOf(runSplash()).getNextStartedActivity();
        assertEquals(Activity_PinCode.class.getName(), pin.getComponent().getClassName());
        assertTrue(pin.getBooleanExtra("PIN_CHECK_MODE", false));
        Intent next = pin.getParcelableExtra("NEXT_INTENT");
        assertEquals(Activity_MainMenu.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newerVersionAsksForTheUpdate() throws Exception {
        Path data = Files.createTempFile("data", ".json");
        data.toFile().deleteOnExit();
        String seed = new String(Files.readAllBytes(Paths.get("stubs/api/data.json")), StandardCharsets.UTF_8);
        // A temporary copy of the seed data has its version code raised from 28 to 29, so the
        // server reports a newer version than the seed's.
        Files.write(data, seed.replaceFirst("\"version_code\": 28", "\"version_code\": 29").getBytes(StandardCharsets.UTF_8));
        signIn("agent01", "pass1234");
        // The running server is replaced by one serving the edited file on a free port, and the
        // property then points the app at it.
        server.stop();
        server = ApiServer.start(new InetSocketAddress("127.0.0.1", 0), data);
        System.setProperty(DATABASE_URL_PROPERTY, "http://127.0.0.1:" + server.port());

        Activity_Splash splash = runSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // While the dialog is up, the splash neither finishes nor starts anything.
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());

        View update = dialog.findViewById(com.syletra.tinypopup.R.id.btn1);
        assertEquals("Update", ((android.widget.Button) update).getText().toString());
        // Clicking Update opens a view intent for the store page built from the app's package name
        // and finishes the splash.
        update.performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + splash.getPackageName()), store.getData());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void readErrorShowsTheErrorTextAndAlert() throws Exception {
        int closedPort;
        // ServerSocket(0) takes a free port and releases it when the block ends, so the version
        // read finds nothing listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(DATABASE_URL_PROPERTY, "http://127.0.0.1:" + closedPort);
        // The user is signed in, so the failed version read is the only thing that keeps the
        // splash from routing on.
        signIn("agent01", "pass1234");

        Activity_Splash splash = runSplash();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.text_error).getVisibility());
        assertTrue(texts(splash.getWindow().getDecorView())
                .contains("Could not check for application updates, Please retry!"));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }
}
