/*
 * Handles each Firebase Cloud Messaging message. It makes sure the message has notification
 * content, building it from the data bundle when only data keys arrived, and stops when there is
 * none. It then posts a notification with the title and body, the app icon and tap-to-dismiss.
 * From Android O it first registers a notification channel and takes its builder from
 * NotificationChannels; older versions use a plain builder. Both paths deliver through
 * NotificationSender with the application context.
 */
package com.rendalin.tastebud.models;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.applovin.impl.adview.a0_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.rendalin.tastebud.R;

import notifications.NotificationSender;

import content.NotificationContent;

import androidx.core.content.ContextCompat;


import payload.NotificationPayload;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        NotificationContent notification = remoteMessage.d;
        Bundle data = remoteMessage.c;
        // Data-only messages carry no notification part, so one is built from the data bundle when
        // it holds notification keys; a message with neither has nothing to show.
        if (notification == null && NotificationPayload.containsNotification(data)) {
            remoteMessage.d = new NotificationContent(new NotificationPayload(data));
        }
        // Read again after the step above, so content built from the data bundle is used.
        NotificationContent currentNotification = remoteMessage.d;
        if (currentNotification == null) {
            return;
        }
        String title = currentNotification.title;
        if (currentNotification == null && NotificationPayload.containsNotification(data)) {
            remoteMessage.d = new NotificationContent(new NotificationPayload(data));
        }
        String body = remoteMessage.d.body;
        // Notification channels exist only from API 26. Creating a channel that already exists on
        // each message leaves the existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannels.newChannel();
            NotificationChannels.describe(channel);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
            a0_2.k();
            // The builder comes from NotificationChannels and is given the application context.
            // Auto-cancel removes the notification when the user taps it.
            Notification.Builder builder = NotificationChannels.newBuilder(getApplicationContext())
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.drawable.ic_notify)
                    .setAutoCancel(true);
            ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS");
            Context applicationContext = getApplicationContext();
            new NotificationSender(applicationContext).send(builder.build());
        } else {
            // Before O there are no channels, so a plain builder gets the same title, body, icon
            // and auto-cancel as the branch above.
            Notification.Builder titledBuilder = new Notification.Builder(getApplicationContext()).setContentTitle(title);
            Notification.Builder textBuilder = titledBuilder.setContentText(body);
            textBuilder.setSmallIcon(R.drawable.ic_notify);
            Notification.Builder builder = textBuilder.setAutoCancel(true);
            Context applicationContext = getApplicationContext();
            new NotificationSender(applicationContext).send(builder.build());
        }
    }
}
