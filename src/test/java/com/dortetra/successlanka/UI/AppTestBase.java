package com.dortetra.successlanka.UI;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.API.ApiTestBase;
import com.dortetra.successlanka.Model.User;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.Util.AppConfig;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app's screens against the API stand-in that ApiTestBase starts on 127.0.0.1 for each
 * test, with the realtime DB setting pointed at it too (the host's part; the rest is the app's own
 * code).
 */
public abstract class AppTestBase extends ApiTestBase {

    protected static final String DATABASE_URL_PROPERTY = "successlanka.database.url";

    protected AppConfig appConfig;

    @Before
    public void pointTheAppAtTheServer() {
        // The server comes from ApiTestBase and its port differs per run. The URL is set before
        // the screen starts so the realtime DB reads it, and it is cleared after each test.
        System.setProperty(DATABASE_URL_PROPERTY, "http://127.0.0.1:" + server.port());
        // Robolectric installs no manifest providers; PicassoProvider is what gives Picasso its context
        Robolectric.setupContentProvider(PicassoProvider.class);
        appConfig = new AppConfig(RuntimeEnvironment.getApplication());
    }

    @After
    public void clearDatabaseUrl() {
        System.clearProperty(DATABASE_URL_PROPERTY);
    }

    /** Signs in through the API as the sign-in screen does and keeps the user. */
    protected User signIn(String userName, String password) {
        // One-element array because the anonymous callback can capture only effectively final
        // locals.
        User[] user = new User[1];
        APIOperation.getInstance().signInUser(userName, password, new APIOperation.OnAPIResultCallback() {
            @Override
            public void onUserSignInSuccessful(User signedIn) {
                user[0] = signedIn;
            }
        });
        // Only the success callback is overridden, so a refused sign-in runs the wait out to its
        // 10 s deadline.
        waitUntil(() -> user[0] != null);
        appConfig.saveUserConfig(user[0]);
        return user[0];
    }

    protected static <T extends Activity> T start(Class<T> activityClass) {
        return start(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    protected static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        // setup() runs create, start and resume. idle() then runs the work those posted to the
        // main looper.
        idle();
        return controller.get();
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Lets the main looper run (answers from the server arrive there) until the condition holds. */
    protected static boolean waitUntil(BooleanSupplier condition) {
        // Polls every 10 ms for up to 10 s.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            // Idling before each check lets server answers posted to the main looper be applied
            // first.
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller and stops waiting, reporting false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last check after the deadline, so a condition that became true during the final
        // sleep still counts.
        return condition.getAsBoolean();
    }

    /** Takes the device's active network away, as NetworkMonitor reads it. */
    protected static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** Taps Refresh with no connection and gives the rows the list with that id then shows. */
    protected static int rowsAfterOfflineRefresh(Activity activity, int listId) {
        goOffline();
        activity.findViewById(R.id.btnRefresh).performClick();
        // Idles so the refresh's posted work runs before the rows are counted.
        idle();
        // Counts child views of the list, not adapter items.
        return ((ViewGroup) activity.findViewById(listId)).getChildCount();
    }

    /** The activity class the given activity started last, or null. */
    protected static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started or the intent names no explicit component. Reading it also
        // removes it from the started queue.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Every text shown in the view tree, top-down. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Views that are not VISIBLE, and everything under them, are left out. Empty texts are
        // skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
