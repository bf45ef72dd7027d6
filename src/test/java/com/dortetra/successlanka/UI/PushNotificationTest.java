/*
 * Feeds hand-built Firebase messages to the app's messaging service under Robolectric and reads
 * what it posts through the shadow NotificationManager. A message with a notification part must be
 * posted with its title and body, channel "100" and an immutable PendingIntent that opens the
 * splash. A data-only message must post nothing.
 */
package com.dortetra.successlanka.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.dortetra.successlanka.Firebase.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * Taken from the application Robolectric sets up for the test, so the service's notifications
     * can be read from it.
     */
    private final NotificationManager manager = (NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Builds the message from a Bundle in the key form RemoteMessage reads; the "promo" data entry
     * is present in both kinds.
     */
    private static RemoteMessage message(boolean withNotification) {
        Bundle b = new Bundle();
        if (withNotification) {
            b.putString("gcm.n.e", "1"); // marks the notification part
            b.putString("gcm.n.title", "Offer");
            b.putString("gcm.n.body", "Reload bonus today");
        }
        b.putString("promo", "1");
        return new RemoteMessage(b);
    }

    @Test
    public void notificationMessageIsShownAndOpensTheSplash() {
        // The service is built through Robolectric so it has a context before onMessageReceived is
        // called directly.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(message(true));

        // Read by notification id 1, so the service must post under that id.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Offer", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Reload bonus today", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("100", notification.getChannelId());
        assertEquals(Activity_Splash.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // targetSdk 34: Android throws for a PendingIntent without a mutability flag (the shadow does not)
        assertTrue((shadowOf(notification.contentIntent).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Only the data entry is present, so nothing may be posted.
        service.onMessageReceived(message(false));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
