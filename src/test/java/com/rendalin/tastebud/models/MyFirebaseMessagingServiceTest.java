/*
 * Builds the messaging service, delivers a RemoteMessage and inspects posted notifications through
 * the shadow NotificationManager. The title and body travel under the gcm.notification keys,
 * either wrapped in NotificationContent set on message.d or directly in the data bundle. The
 * posted title, text, small icon and registered channel are then compared with what was sent.
 */
package com.rendalin.tastebud.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.rendalin.tastebud.R;

import content.NotificationContent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import payload.NotificationPayload;

/** An incoming message posts a notification with its title and body on the app's channel. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * The same bundle shape feeds both the notification part and a data-only message.
     */
    private static Bundle keys(String title, String body) {
        Bundle data = new Bundle();
        data.putString("gcm.notification.title", title);
        data.putString("gcm.notification.body", body);
        return data;
    }

    private static void receiveAndCheck(RemoteMessage message, String title, String body) {
        // create() runs only onCreate; no start command is sent before the message is delivered.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(message);
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // get(0) throws if nothing was posted, so a missing notification fails here.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(title, posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(body, posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_notify, posted.getSmallIcon().getResId());
        // The channel the notification names must already be registered with the manager.
        assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
    }

    @Test
    public void messageWithANotificationPartIsPosted() {
        // The data bundle is empty, so the title and body can only come from the part set on
        // message.d.
        RemoteMessage message = new RemoteMessage(new Bundle());
        message.d = new NotificationContent(new NotificationPayload(keys("Dinner idea", "Try a stew")));
        receiveAndCheck(message, "Dinner idea", "Try a stew");
    }

    @Test
    public void dataOnlyMessageWithNotificationKeysIsPosted() {
        receiveAndCheck(new RemoteMessage(keys("New recipes", "Fresh picks")), "New recipes", "Fresh picks");
    }

    @Test
    public void dataOnlyMessageWithoutNotificationKeysPostsNothing() {
        Bundle data = new Bundle();
        // A key outside the gcm.notification ones gives the service no title or body to post.
        data.putString("offer", "weekly");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        assertTrue(shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
