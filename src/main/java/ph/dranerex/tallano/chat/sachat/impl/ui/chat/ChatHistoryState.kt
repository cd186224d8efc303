/*
 * Four states for loading an earlier chat's history; only Success carries data, pairing the
 * previous session's info with its messages.
 */
package ph.dranerex.tallano.chat.sachat.impl.ui.chat

import chat.model.ChatMessage
import chat.model.ClientInfo

sealed interface ChatHistoryState {
    data object Idle : ChatHistoryState
    data object Loading : ChatHistoryState
    data class Success(
        val previousChatSession: ClientInfo.PreviousChatSession,
        val data: List<ChatMessage>
    ) : ChatHistoryState
    data class Error(val error: Throwable) : ChatHistoryState
}
