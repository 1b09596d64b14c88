package com.rendalin.tastebud.models;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * API-26 notification helpers: the app's notification channel and builders bound to it.
 */
public final class NotificationChannels {
    private static final String CHANNEL_ID = "recipe_notifications";

    public static NotificationChannel newChannel() {
        return new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
    }

    // Configures the channel before it is registered with the NotificationManager.
    public static void describe(NotificationChannel channel) {
        channel.setDescription("Recipe news and reminders");
        channel.enableVibration(true);
    }

    public static Notification.Builder newBuilder(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }
}
