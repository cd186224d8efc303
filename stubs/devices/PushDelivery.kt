/*
 * Stand-in for Firebase Cloud Messaging's delivery to the device, which needs Google's servers and
 * Play services. A test or the start hands the app's messaging service (a FirebaseMessagingService,
 * e.g. one built with Robolectric.setupService) a push token or a push message by a call; both go
 * through the library's own FirebaseMessagingService.handleIntent, as the intents that Play
 * services sends on a phone, so the service's onNewToken / onMessageReceived run as they would there.
 */
package devices

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import java.util.UUID

object PushDelivery {

    /** Delivers a new registration token, as FCM does when a token is issued or rotated. */
    fun deliverToken(service: FirebaseMessagingService, token: String) {
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))
    }

    /**
     * Delivers a push message with the given data; a title or body makes it a notification
     * message (RemoteMessage.getNotification()).
     */
    fun deliverMessage(
        service: FirebaseMessagingService,
        data: Map<String, String>,
        title: String? = null,
        body: String? = null,
        messageId: String = UUID.randomUUID().toString(),
    ) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", messageId)
            .putExtra("google.sent_time", System.currentTimeMillis())
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        if (title != null || body != null) {
            intent.putExtra("gcm.n.e", "1")
            title?.let { intent.putExtra("gcm.n.title", it) }
            body?.let { intent.putExtra("gcm.n.body", it) }
        }
        service.handleIntent(intent)
    }
}
