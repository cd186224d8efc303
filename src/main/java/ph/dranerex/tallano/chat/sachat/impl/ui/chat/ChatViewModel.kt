package ph.dranerex.tallano.chat.sachat.impl.ui.chat

import androidx.lifecycle.ViewModel
import app.common.Resource
import app.ui.util.runIntent
import chat.model.ChatMessage
import chatdata.ChatRepository
import java.time.Clock
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatScheduler
import ph.dranerex.tallano.common.data.entities.LeadStatus
import ph.dranerex.tallano.exceptions.NotFoundError
import ph.dranerex.tallano.exceptions.UnprocessableEntityError

/**
 * The live chat with one customer ([chatUuid]). Messages are kept newest first, the order the
 * reversed chat list draws from the bottom up. Sent messages go out through [sendChatScheduler]'s
 * worker; each carries its work id so the screen can show its delivery.
 */
class ChatViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: ChatRepository,
    private val sendChatScheduler: SendChatScheduler,
    private val chatUuid: String,
    private val clock: Clock,
) : ViewModel(), ContainerHost<ChatUiState, ChatEvent> {

    /** Built by the graph with the chat of the navigation arguments and the caller's clock. */
    interface Factory {
        fun create(chatId: String, clock: Clock): ChatViewModel
    }

    override val container = container<ChatUiState, ChatEvent>(ChatUiState()) {
        fetchClientInfo()
        fetchChatHistory()
    }

    internal fun handleEvent(action: ChatAction) {
        when (action) {
            ChatAction.RetryFetchChatHistory -> fetchChatHistory()
            ChatAction.RetryFetchPreviousChatHistory -> fetchPreviousChatHistory()
            ChatAction.RetryFetchClientInfo -> fetchClientInfo()
            is ChatAction.UpdateEndChatDialogVisibility -> updateEndChatDialogVisibility(action.isVisible)
            is ChatAction.FetchUnreadCustomerChats -> fetchUnreadCustomerChats(action.isForce)
            is ChatAction.SubmitEndChatDialog -> submitEndChat(action.leadStatus)
            is ChatAction.SendChat -> sendChat(action.message)
        }
    }

    /** Client info comes with the previous session, whose history is then loaded below it. */
    private fun fetchClientInfo() = runIntent(
        onAction = {
            reduce { state.copy(clientInfoState = Resource.Loading) }
            val clientInfo = withContext(ioDispatcher) { repository.getClientInfo(chatUuid) }!!
            reduce { state.copy(clientInfoState = Resource.Success(clientInfo)) }
            fetchPreviousChatHistory()
        },
        onError = { error ->
            reduce { state.copy(clientInfoState = Resource.Error(error)) }
        },
    )

    private fun fetchPreviousChatHistory() = runIntent(
        onAction = {
            val previousSession = (state.clientInfoState as? Resource.Success)?.data?.previousChatSession
                ?: return@runIntent
            reduce { state.copy(previousChatHistoryState = ChatHistoryState.Loading) }
            val messages = withContext(ioDispatcher) {
                repository.getChatHistory(previousSession.chatUuid, false)
            }
            reduce {
                state.copy(
                    previousChatHistoryState = ChatHistoryState.Success(previousSession, messages.asReversed()),
                )
            }
        },
        onError = { error ->
            reduce { state.copy(previousChatHistoryState = ChatHistoryState.Error(error)) }
        },
    )

    /** A full reload of the current chat, also run whenever a new customer message is announced. */
    private fun fetchChatHistory() = runIntent(
        onAction = {
            reduce { state.copy(chatHistoryState = Resource.Loading) }
            val messages = withContext(ioDispatcher) { repository.getChatHistory(chatUuid, true) }
            reduce {
                state.copy(
                    chatHistoryState = Resource.Success(messages.asReversed()),
                    lastFetchOfCustomerChatTime = LocalDateTime.now(clock),
                )
            }
        },
        onError = { error ->
            if (!handleSessionError(error)) {
                reduce { state.copy(chatHistoryState = Resource.Error(error)) }
            }
        },
    )

    /**
     * Adds the customer's unread messages in front of the history. Unless forced, a fetch within
     * [UNREAD_FETCH_INTERVAL] of the last one is skipped.
     */
    private fun fetchUnreadCustomerChats(isForce: Boolean) = runIntent(
        onAction = {
            val lastFetch = state.lastFetchOfCustomerChatTime
            val now = LocalDateTime.now(clock)
            if (!isForce && lastFetch != null && Duration.between(lastFetch, now) < UNREAD_FETCH_INTERVAL) {
                return@runIntent
            }
            val unread = withContext(ioDispatcher) { repository.getUnreadCustomerChats(chatUuid) }
            reduce {
                state.copy(
                    chatHistoryState = Resource.Success(unread.asReversed() + state.chatHistory),
                    lastFetchOfCustomerChatTime = now,
                )
            }
        },
        onError = { error ->
            if (!handleSessionError(error)) {
                postSideEffect(ChatEvent.OnError(error))
            }
        },
    )

    private fun updateEndChatDialogVisibility(isVisible: Boolean) = runIntent(
        onAction = {
            reduce { state.copy(isUpdateDialogVisible = isVisible) }
        },
    )

    /** Ends the chat with the lead's outcome, then leaves for the sales leads. */
    private fun submitEndChat(leadStatus: LeadStatus) = runIntent(
        onAction = {
            reduce { state.copy(isUpdateDialogVisible = false, isLoading = true) }
            withContext(ioDispatcher) { repository.updateLeadStatus(chatUuid, leadStatus) }
            reduce { state.copy(isLoading = false) }
            postSideEffect(ChatEvent.OnNavigateToSalesLeads)
        },
        onError = { error ->
            reduce { state.copy(isLoading = false) }
            postSideEffect(ChatEvent.OnError(error))
        },
    )

    /** The message shows at once; its worker sends it and reports the server's send time. */
    private fun sendChat(message: String) = runIntent(
        onAction = {
            if (!state.isSessionActive) return@runIntent
            val workId = sendChatScheduler.enqueueSendChat(chatUuid, message)
            reduce {
                state.copy(
                    chatHistoryState = Resource.Success(
                        listOf(ChatMessage.Me(content = message, workId = workId)) + state.chatHistory,
                    ),
                )
            }
        },
        onError = { error ->
            postSideEffect(ChatEvent.OnError(error))
        },
    )

    /**
     * An expired session (CS42201) disables sending and shows the server's message; a chat that no
     * longer exists (CS40401) sends the agent back to the dashboard. Returns whether it was one.
     */
    private suspend fun org.orbitmvi.orbit.syntax.Syntax<ChatUiState, ChatEvent>.handleSessionError(
        error: Throwable,
    ): Boolean = when {
        error is UnprocessableEntityError && error.error.code == SESSION_EXPIRED -> {
            reduce { state.copy(isSessionActive = false, sessionExpiredMessage = error.error.message) }
            true
        }
        error is NotFoundError && error.error.code == NO_CHAT_SESSION -> {
            postSideEffect(ChatEvent.OnBackToDashboard)
            true
        }
        else -> false
    }

    private companion object {
        val UNREAD_FETCH_INTERVAL: Duration = Duration.ofSeconds(5)
        const val SESSION_EXPIRED = "CS42201"
        const val NO_CHAT_SESSION = "CS40401"
    }
}
