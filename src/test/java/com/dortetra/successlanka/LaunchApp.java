package com.dortetra.successlanka;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dortetra.successlanka.UI.Activity_Splash;
import com.dortetra.successlanka.UI.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app's start (README): launches Activity_Splash under Robolectric against the API stand-in,
 * lets the splash run and prints the screen it reaches. Not part of the test run; start it with
 * mvn -B -ntp test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 * (add -Dlaunch.user=agent01 -Dlaunch.pass=pass1234 to start signed in).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp extends AppTestBase {

    @Test
    public void launch() {
        // Signs in only when launch.user is given. A missing launch.pass is sent as an empty
        // password.
        String user = System.getProperty("launch.user");
        if (user != null) {
            signIn(user, System.getProperty("launch.pass", ""));
        }
        Activity splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        print(splash);
        // the splash waits 1.5 s for its logo, then asks the realtime DB for the version
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The splash ends by finishing toward another screen, showing a dialog or showing its
        // error text. If none happens, waitUntil gives up after 10 s and the printout shows where
        // it stopped.
        waitUntil(() -> splash.isFinishing() || ShadowDialog.getLatestDialog() != null
                || splash.findViewById(R.id.text_error).getVisibility() == View.VISIBLE);
        if (ShadowDialog.getLatestDialog() != null) {
            print("dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
        // Null when the splash started nothing, as after a dialog or the error text. The splash
        // itself is then printed as the screen reached.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity reached = splash;
        if (next != null) {
            reached = Robolectric.buildActivity(activityClass(next), next).setup().get();
            // let the screen's first requests answer
            long until = System.currentTimeMillis() + 2000;
            // waitUntil keeps idling the main looper until 2 s have passed, so answers arriving
            // meanwhile are shown before printing.
            waitUntil(() -> System.currentTimeMillis() > until);
        }
        assertNotNull(reached);
        print(reached);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent must name an explicit component; its class is loaded by name.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        print(activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""),
                activity.getWindow().getDecorView());
    }

    /**
     * Newlines are flattened so each text stays on one printed line.
     */
    private static void print(String screen, View view) {
        System.out.println("SCREEN " + screen);
        for (String text : texts(view)) {
            System.out.println("  | " + text.replace('\n', ' '));
        }
    }
}
