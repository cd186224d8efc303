/*
 * Lists the actions a chat screen can dispatch, covering retries, the end-chat dialog, unread-chat
 * fetching and sending a message. Because the interface is sealed, an exhaustive when over it must
 * cover every case listed here.
 */
package ph.dranerex.tallano.chat.sachat.impl.ui.chat

import ph.dranerex.tallano.common.data.entities.LeadStatus

internal sealed interface ChatAction {

    data object RetryFetchChatHistory : ChatAction

    data object RetryFetchPreviousChatHistory : ChatAction

    data object RetryFetchClientInfo : ChatAction

    data class UpdateEndChatDialogVisibility(val isVisible: Boolean) : ChatAction

    data class FetchUnreadCustomerChats(val isForce: Boolean) : ChatAction

    data class SubmitEndChatDialog(val leadStatus: LeadStatus) : ChatAction

    data class SendChat(val message: String) : ChatAction
}
