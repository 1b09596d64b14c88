// Stand-in for FCM's notification params: the notification keys of a message bundle.
package payload;

import android.os.Bundle;

public class NotificationPayload {
    public static final String TITLE = "gcm.notification.title";
    public static final String BODY = "gcm.notification.body";
    public final Bundle data;

    public NotificationPayload(Bundle data) {
        this.data = data;
    }

    public static boolean containsNotification(Bundle data) {
        return data != null && (data.containsKey(TITLE) || data.containsKey(BODY));
    }
}
