/*
 * Holds everything needed for one notification so that a call to FireMsgService.customNotification
 * can be run later as a Runnable. All values are fixed in the constructor and passed on unchanged,
 * in the same order.
 */
package musically.musically.musically;

import android.os.Build;

final class FcmFireBaseMessagingServiceonMessageReceived implements Runnable {
    FcmFireBaseMessagingServiceonMessageReceived(FireMsgService service, String iconUrl, String title, String shortDesc, String longDesc, String feature, String appUrl, int notificationId) {
        this.service = service;
        this.iconUrl = iconUrl;
        this.title = title;
        this.shortDesc = shortDesc;
        this.longDesc = longDesc;
        this.feature = feature;
        this.appUrl = appUrl;
        this.notificationId = notificationId;
    }

    final FireMsgService service;
    final String iconUrl;
    final String title;
    final String shortDesc;
    final String longDesc;
    final String feature;
    final String appUrl;
    final int notificationId;

    @Override
    public final void run() {
        // customNotification is called only on API level 26 (Android O) and above; on older
        // versions run does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            service.customNotification(iconUrl, title, shortDesc, longDesc, feature, appUrl, notificationId);
        }
    }
}
