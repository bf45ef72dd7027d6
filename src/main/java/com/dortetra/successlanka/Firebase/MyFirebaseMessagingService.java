/*
 * Shows incoming Firebase Cloud Messaging notification payloads as a system notification that
 * opens Activity_Splash when tapped. onMessageReceived first makes sure the notification channel
 * exists on Android O and later, then reads the title and body and passes them to
 * showNotification, which builds the notification on that channel. Messages without a notification
 * payload are logged but not shown. New registration tokens are only logged.
 */
package com.dortetra.successlanka.Firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.Activity_Splash;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Log.d("FIREBASE_FCM", "Token: " + token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("FCM Notification", "Notification: " + remoteMessage.getFrom());
        String notificationTitle = "";
        String notificationBody = "";
        // Channels exist only from API 26 (O). Creating a channel whose id is already registered
        // updates it rather than adding a second one, so repeating this on every message does no
        // harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }

        if (remoteMessage.getNotification() != null) {
            notificationTitle = remoteMessage.getNotification().getTitle();
            notificationBody = remoteMessage.getNotification().getBody();

            Log.d("FCM Notification", "Notification Title: " + notificationTitle + " - Body: " + notificationBody);
            showNotification(notificationTitle, notificationBody);
        }
    }

    private void showNotification(String title, String body) {
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);

        Intent intent = new Intent(this, Activity_Splash.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification.
        // FLAG_IMMUTABLE satisfies the mutability flag that API 31 and later demand.
        PendingIntent resultIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The channel id given to the constructor is replaced by setChannelId("100"), so the
        // notification posts to the channel that createNotificationChannel registers under "100".
        // Auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel_id").setContentTitle(title)
                .setContentText(body).setSmallIcon(R.drawable.ic_info)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.small_logo_round))
                .setAutoCancel(true).setChannelId("100").setContentIntent(resultIntent);

        Notification notification = builder.build();
        // Because the id is fixed, each new message replaces the previous notification instead of
        // stacking beside it.
        int notifyId = 1;
        notificationManager.notify(notifyId,notification);
    }


    private void createNotificationChannel(){
        // IMPORTANCE_HIGH allows heads-up display. If the user lowers it, recreating the channel
        // here does not raise it back.
        NotificationChannel notificationChannel = new NotificationChannel("100", "Notification Channel", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("Notification channel");
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);

        notificationManager.createNotificationChannel(notificationChannel);
    }
}
