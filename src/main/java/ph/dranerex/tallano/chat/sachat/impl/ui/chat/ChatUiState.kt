/*
 * Immutable state for the chat screen; by default client info and current history start as
 * loading, and previous history starts idle.
 */
package ph.dranerex.tallano.chat.sachat.impl.ui.chat

import app.common.Resource
import chat.model.ChatMessage
import chat.model.ClientInfo
import java.time.LocalDateTime

data class ChatUiState(
    val lastFetchOfCustomerChatTime: LocalDateTime? = null,
    val isUpdateDialogVisible: Boolean = false,
    val isLoading: Boolean = false,
    val isSessionActive: Boolean = true,
    val sessionExpiredMessage: String? = null,
    val clientInfoState: Resource<ClientInfo> = Resource.Loading,
    val previousChatHistoryState: ChatHistoryState = ChatHistoryState.Idle,
    val chatHistoryState: Resource<List<ChatMessage>> = Resource.Loading,
) {
    /**
     * Computed once when the state is built: the messages when chatHistoryState is Success,
     * otherwise an empty list, so loading or failed history shows no rows.
     */
    val chatHistory: List<ChatMessage> =
        if (chatHistoryState is Resource.Success) chatHistoryState.data else emptyList()
}
