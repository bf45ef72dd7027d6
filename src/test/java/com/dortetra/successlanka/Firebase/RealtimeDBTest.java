/*
 * Checks that RealtimeDB.checkForUpdates reports the version code served at the URL held in the
 * successlanka.database.url system property, and reports an error when nothing answers there. The
 * test first points the property at an ApiServer on a free local port, then stops it and points at
 * port 1. Answers arrive on the Robolectric main looper, so checkForUpdates keeps running that
 * looper until a callback fires. The @After hook clears the property so later tests start without
 * it.
 */
package com.dortetra.successlanka.Firebase;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RealtimeDBTest {

    private static final String DATABASE_URL = "successlanka.database.url";

    @After
    public void clearUrl() {
        System.clearProperty(DATABASE_URL);
    }

    private List<Object> checkForUpdates() throws InterruptedException {
        List<Object> outcome = new ArrayList<>();
        RealtimeDB.getInstance().checkForUpdates(new RealtimeDB.RealtimeDBActions() {
            @Override
            public void onLatestUpdateLoaded(int versionCode) {
                outcome.add(versionCode);
            }

            @Override
            public void onLatestUpdateLoadError() {
                outcome.add("error");
            }
        });
        long deadline = System.currentTimeMillis() + 10000;
        // Idles the main looper in 10 ms steps, for up to 10 s, until either callback has added an
        // entry. On timeout the list is still empty, so the assertion shows [] instead of hanging.
        while (outcome.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        return outcome;
    }

    @Test
    public void reportsTheServedVersionOrTheError() throws Exception {
        ApiServer server = ApiServer.start(new InetSocketAddress("127.0.0.1", 0), Paths.get("stubs/api/data.json"));
        try {
            System.setProperty(DATABASE_URL, "http://127.0.0.1:" + server.port());
            assertEquals(List.of(28), checkForUpdates());
        } finally {
            server.stop();
        }
        // The server is stopped and port 1 is used, so the connection fails and only
        // onLatestUpdateLoadError should add to the list.
        System.setProperty(DATABASE_URL, "http://127.0.0.1:1");
        assertEquals(List.of("error"), checkForUpdates());
    }
}
