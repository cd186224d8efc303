/*
 * Receives push events. A refreshed token is handed to the worker utility for server registration.
 * An incoming message is classified by its "notification_type" data field, and only chat messages
 * are forwarded, with their title and body, to the injected chat action.
 */
package ph.dranerex.tallano.firebase.messaging

import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import ph.dranerex.tallano.firebase.model.presentation.NotificationType
import ph.dranerex.tallano.firebase.worker.FcmWorkerUtil

class PushNotificationService : InjectableMessagingService() {

    @Inject
    internal lateinit var fcmWorkerUtil: FcmWorkerUtil

    @Inject
    internal lateinit var chatNotificationAction: ChatNotificationAction

    override fun onNewToken(token: String) {
        fcmWorkerUtil.enqueueTokenWork(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Missing fields become empty strings, so an untyped message matches no NotificationType
        // and falls into the empty else branch.
        val notificationType: String =
            message.data["notification_type"] ?: ""
        val title: String =
            message.notification?.title ?: ""
        val body: String =
            message.notification?.body ?: ""

        when (NotificationType.fromSimpleName(notificationType)) {
            NotificationType.CHAT -> {
                chatNotificationAction.handleChatNotification(this, message.data, title, body)
            }
            else -> {}
        }
    }

    private companion object {

    }
}
