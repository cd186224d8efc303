/*
 * Builds the navigation action that opens the customer chat destination for one chat; callers can
 * only get it through createAction, as both constructors are private.
 */
package ph.dranerex.tallano.chat.sachat.impl.ui.startchat

import android.os.Bundle
import androidx.navigation.NavDirections
import resources.R

internal class ChatDirections private constructor() {
    private class ToCustomerChatAction(
        private val chatUuid: String,
    ) : NavDirections {
        override val actionId: Int = R.id.toCustomerChat

        /**
         * A new Bundle is built on every read, holding the chat id under the key chatUuid.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("chatUuid", this.chatUuid)
                return result
            }

        /**
         * Two actions are equal when their chat ids match, in line with hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToCustomerChatAction) return false

            if (chatUuid != other.chatUuid) return false

            return true
        }

        override fun hashCode(): Int {
            var result = chatUuid.hashCode()
            return result
        }

        override fun toString(): String = "ToCustomerChat(chatUuid=$chatUuid)"
    }

    companion object {
        fun createAction(chatUuid: String): NavDirections =
            ToCustomerChatAction(
                chatUuid,
            )
    }
}
