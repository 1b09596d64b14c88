// Stand-in for FCM's RemoteMessage.Notification: the title and body of a message's notification part.
package content;

import payload.NotificationPayload;

public class NotificationContent {
    public final String title;
    public final String body;

    public NotificationContent(NotificationPayload payload) {
        title = payload.data.getString(NotificationPayload.TITLE);
        body = payload.data.getString(NotificationPayload.BODY);
    }
}
