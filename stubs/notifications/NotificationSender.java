// Stand-in for NotificationManagerCompat: posts a notification under a fixed id.
package notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationSender {
    private static final int ID = 1;
    private final Context context;

    public NotificationSender(Context context) {
        this.context = context;
    }

    public void send(Notification notification) {
        context.getSystemService(NotificationManager.class).notify(ID, notification);
    }
}
