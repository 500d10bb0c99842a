/*
 * Turns data payloads of push messages into system notifications. onMessageReceived reads fields
 * from the payload map, derives a notification id and posts work to the main looper.
 * customNotification builds a notification with a given id. On a worker thread it fetches the
 * optional large icon through getBitmapFromUrl, then posts back to the main thread to notify.
 */
package musically.musically.musically;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class FireMsgService extends FirebaseMessagingService {
    static final String CHANNEL_ID = "status_maker_channel";
    String TAG = "FireMsgService :";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        // Keeps the low 31 bits of the clock so the id is never negative; messages a few
        // milliseconds apart get different ids.
        int notificationId = (int) (System.currentTimeMillis() & Integer.MAX_VALUE);
        // Missing payload keys arrive as null values and are passed on unchanged along with the
        // id.
        new Handler(Looper.getMainLooper()).post(new FcmFireBaseMessagingServiceonMessageReceived(this,
                data.get("icon"), data.get("title"), data.get("short_desc"), data.get("long_desc"),
                data.get("feature"), data.get("app_url"), notificationId));
    }

    void customNotification(final String iconUrl, String title, String shortDesc, String longDesc, String feature, String appUrl, final int notificationId) {
        final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from API 26; repeat calls with the same id reuse the existing
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(shortDesc)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(longDesc))
                .setAutoCancel(true);
        // Without an app URL the notification has no tap action. NEW_TASK is added since the
        // intent starts from outside an activity. Using the notification id as request code keeps
        // each PendingIntent separate, so a later message does not overwrite this one's target.
        if (appUrl != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity(this, notificationId, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // The icon is loaded off the main thread, then the notification is posted on it
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null URL or a failed download leaves icon null, and the notification is still
                // posted without a large icon.
                final Bitmap icon = iconUrl == null ? null : getBitmapFromUrl(iconUrl);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (icon != null) {
                            builder.setLargeIcon(icon);
                        }
                        notificationManager.notify(notificationId, builder.build());
                    }
                });
            }
        }).start();
    }

    /**
     * Returns null on any failure, which is logged, and also when the bytes cannot be decoded; the
     * 10-second connect and read timeouts bound how long the icon thread waits.
     */
    Bitmap getBitmapFromUrl(String iconUrl) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(iconUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream input = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(input);
            } finally {
                input.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "Icon not loaded: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
