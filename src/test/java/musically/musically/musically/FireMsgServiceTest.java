/*
 * Hands a data-only Firebase message straight to FireMsgService.onMessageReceived and checks the
 * single notification it posts. The notification's title, text and big text come from the
 * message's title, short_desc and long_desc keys. Its tap intent opens app_url with ACTION_VIEW.
 * POST_NOTIFICATIONS is granted first so the service is allowed to post.
 */
package musically.musically.musically;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class FireMsgServiceTest {
    @Test
    public void dataMessagePostsNotification() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Shadow of the notification manager, read after the message to list what was posted.
        ShadowNotificationManager notifications = shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE));

        // The service is only created, and the message is passed in by a direct call without any
        // Firebase delivery.
        FireMsgService service = Robolectric.buildService(FireMsgService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("x@gcm.googleapis.com")
                .addData("icon", "http://localhost:1/x.png")
                .addData("title", "New templates")
                .addData("short_desc", "Fresh status videos")
                .addData("long_desc", "Twenty new birthday and love templates are ready.")
                .addData("feature", "templates")
                .addData("app_url", "https://example.com/app")
                .build());
        // the icon is tried on a background thread, then the notification is posted on the main looper
        for (int i = 0; i < 500 && notifications.getAllNotifications().isEmpty(); i++) {
            // Up to 500 rounds of idling then sleeping 20 ms, about 10 s, ending as soon as a
            // notification is posted.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(1, notifications.getAllNotifications().size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("New templates", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Fresh status videos", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Twenty new birthday and love templates are ready.", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The saved intent inside the content PendingIntent is what a tap on the notification
        // would start.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/app", intent.getDataString());
    }
}
