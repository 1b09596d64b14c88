// Stand-in for FCM's RemoteMessage: c = the message bundle, d = its notification part (built lazily, nullable).
package com.google.firebase.messaging;

import android.os.Bundle;

import content.NotificationContent;

public class RemoteMessage {
    public final Bundle c;
    public NotificationContent d;

    public RemoteMessage(Bundle data) {
        c = data;
    }
}
