package ja;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * API-26 notification helpers: the app's notification channel and builders bound to it.
 */
public final class h_2 {
    private static final String CHANNEL_ID = "recipe_notifications";

    public static NotificationChannel c() {
        return new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
    }

    // Configures the channel before it is registered with the NotificationManager.
    public static void o(NotificationChannel channel) {
        channel.setDescription("Recipe news and reminders");
        channel.enableVibration(true);
    }

    public static Notification.Builder b(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }
}
