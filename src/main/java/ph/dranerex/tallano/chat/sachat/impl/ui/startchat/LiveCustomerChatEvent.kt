/*
 * Sealed, so a when over these four live chat events must handle every case, and each event is
 * also a UiState.
 */
package ph.dranerex.tallano.chat.sachat.impl.ui.startchat

import app.injection.UiState

sealed class LiveCustomerChatEvent : UiState() {
    data object DismissDialog : LiveCustomerChatEvent()

    data class ShowNoChatSession(val message: String) : LiveCustomerChatEvent()

    data class ShowExpiredSession(val message: String) : LiveCustomerChatEvent()

    data class NavigateToChatScreen(val chatUuid: String) : LiveCustomerChatEvent()
}
