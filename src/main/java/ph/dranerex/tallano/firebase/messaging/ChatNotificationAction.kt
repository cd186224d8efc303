/*
 * Declares a callback that turns chat push data into user-visible notifications.
 */
package ph.dranerex.tallano.firebase.messaging

import android.content.Context

interface ChatNotificationAction {
    fun handleChatNotification(context: Context, data: Map<String, String>, title: String, body: String)
}
