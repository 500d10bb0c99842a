package musically.musically.musically;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FireMsgService extends FirebaseMessagingService {

    void customNotification(String iconUrl, String title, String shortDesc, String longDesc, String feature, String appUrl, int notificationId) {
    }
}
