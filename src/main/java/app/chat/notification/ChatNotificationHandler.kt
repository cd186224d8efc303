/*
 * Handles incoming chat push payloads by reading chat_id and chat_type from the data map and
 * branching on the ChatType found. Availability updates and new messages are relayed as broadcasts
 * to the app's own package. Pairing requests are shown as system notifications through the
 * injected NotificationHelper, as are expired sessions when the app is not in the foreground. An
 * expired session always sends a profile status broadcast first, and unmatched types are ignored.
 */
package app.chat.notification

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import logging.Logger
import app.notify2.NotificationHelper
import app.ui.util.createPendingIntent
import app.util.sendBroadcastToPackage
import java.time.LocalDateTime
import ph.dranerex.tallano.chat.sachat.impl.model.presentation.ChatType
import ph.dranerex.tallano.firebase.messaging.ChatNotificationAction
import resources.DrawableRes
import resources.StringIds

class ChatNotificationHandler(
    private val notificationBuilder: NotificationHelper,
) : ChatNotificationAction {

    override fun handleChatNotification(
        context: Context,
        data: Map<String, String>,
        title: String,
        body: String,
    ) {
        // A missing chat_id becomes "", so later extras never carry null for it.
        var chatId = data["chat_id"]
        if (chatId == null) {
            chatId = ""
        }
        val chatStatus = data["chat_type"] ?: ""
        // Any value findByValue returns other than these four falls to the empty else branch, and
        // nothing is sent or shown.
        when (ChatType.findByValue(chatStatus)) {
            ChatType.AVAILABILITY_UPDATE -> {
                Logger.d("Profile status updated")

                // status may be null when the payload lacks it, and it is passed on as-is in the
                // extra.
                val status = data["status"]
                val intent = Intent(ACTION_PROFILE_STATUS_UPDATED_DIRECTLY).apply {
                    putExtra(EXTRA_PROFILE_STATUS, status)
                }
                context.sendBroadcastToPackage(intent)
            }
            ChatType.PAIRING -> {
                Logger.d("Pairing request from customer")

                // The nanosecond-of-second field ranges from 0 to 999,999,999 and fits an Int. It
                // serves as both the notification id and the pending intent request code, so
                // pairing notifications created at different instants usually get different ids.
                val notificationTimeStamp = LocalDateTime.now().nano
                val notificationTitle = context.getString(StringIds.stringTen)
                // Pairing notifications take their title and text from the data map, not from the
                // title and body parameters.
                val customerName = (data["title"] ?: "").toString()
                val contentText = (data["body"] ?: "").toString()
                val intent = Intent(CHAT_TYPE).putExtra(CHAT_ID_KEY, chatId)

                // The channel id is the localized string resource itself, and the notification
                // gets a 30000 ms (30 second) timeout.
                notificationBuilder.showNotification(
                    context = context,
                    channelId = notificationTitle,
                    notificationId = notificationTimeStamp,
                    smallIcon = DrawableRes.drawableMain,
                    title = customerName,
                    contentIntent = context.createPendingIntent(notificationTimeStamp, intent),
                    contentText = contentText,
                    timeoutMillis = 30000L,
                )
            }
            ChatType.MESSAGE -> {
                Logger.d("New message from customer")

                // Unlike pairing, the message broadcast carries the title and body parameters
                // together with chat_id.
                val intent =
                    Intent(ACTION_CHAT_MESSAGE_RECEIVED).apply {
                        putExtra(EXTRA_NOTIFICATION_CHAT_ID, chatId)
                        putExtra(EXTRA_NOTIFICATION_CHAT_TITLE, title)
                        putExtra(EXTRA_NOTIFICATION_CHAT_BODY, body)
                    }
                context.sendBroadcastToPackage(intent)
            }
            ChatType.EXPIRED -> {
                Logger.d("Expired chat session")

                // This refresh broadcast goes out whether or not a notification follows.
                context.sendBroadcastToPackage(Intent(ACTION_PROFILE_STATUS_UPDATED))
                val lifecycle = ProcessLifecycleOwner.get().lifecycle

                // RESUMED on the process lifecycle means some activity is in the foreground. In
                // that case the event is broadcast in-app, and the return skips the notification.
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    val intent = Intent(ACTION_EXPIRED_CHAT).apply {
                        putExtra(EXTRA_NOTIFICATION_CHAT_TITLE, data["title"])
                        putExtra(EXTRA_NOTIFICATION_CHAT_BODY, data["body"])
                    }
                    context.sendBroadcastToPackage(intent)
                    return
                }
                val notificationTitle = context.getString(StringIds.stringTen)
                val customerName = (data["title"] ?: "").toString()
                val contentText = (data["body"] ?: "").toString()
                // This intent carries no chat id, unlike the pairing one.
                val intent = Intent(CHAT_TYPE)

                // The fixed id 6 is shared by every expired-chat notification, and its pending
                // intent uses the fixed request code 5.
                notificationBuilder.showNotification(
                    context = context,
                    channelId = notificationTitle,
                    notificationId = NOTIFICATION_ID,
                    smallIcon = DrawableRes.drawableMain,
                    title = customerName,
                    contentIntent = context.createPendingIntent(EXPIRED_CHAT_CODE, intent),
                    contentText = contentText,
                )
            }
            else -> {}
        }
    }

    companion object {
        private const val ACTION_PROFILE_STATUS_UPDATED = "ACTION_PROFILE_STATUS_UPDATED"
        private const val ACTION_PROFILE_STATUS_UPDATED_DIRECTLY = "ACTION_PROFILE_STATUS_UPDATED_DIRECTLY"
        private const val ACTION_CHAT_MESSAGE_RECEIVED = "ACTION_CHAT_MESSAGE_RECEIVED"
        private const val ACTION_EXPIRED_CHAT = "ACTION_EXPIRED_CHAT"
        private const val EXTRA_PROFILE_STATUS = "EXTRA_PROFILE_STATUS"
        private const val EXTRA_NOTIFICATION_CHAT_ID = "EXTRA_NOTIFICATION_CHAT_ID"
        private const val EXTRA_NOTIFICATION_CHAT_TITLE = "EXTRA_NOTIFICATION_CHAT_TITLE"
        private const val EXTRA_NOTIFICATION_CHAT_BODY = "EXTRA_NOTIFICATION_CHAT_BODY"
        /**
         * CHAT_TYPE is the action of the intent opened from a notification. CHAT_ID_KEY matches
         * the key read from the incoming payload.
         */
        private const val CHAT_TYPE = "FCM_CHAT"
        private const val CHAT_ID_KEY = "chat_id"
        private const val FCM_TOKEN_REQUEST_CODE = 2
        private const val EXPIRED_CHAT_CODE = 5
        private const val NOTIFICATION_ID = 6
    }
}
