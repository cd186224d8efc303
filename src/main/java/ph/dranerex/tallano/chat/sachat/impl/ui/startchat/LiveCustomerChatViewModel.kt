/*
 * Drives the dialog that offers a live customer chat. On creation it fetches the current chat
 * session, then either navigates straight to an active chat or stores a pairing chat's id so the
 * choice can be shown. updateChatOption sends the user's accept or reject decision for that stored
 * id, then emits navigation or a dismissal. Both flows set the state to Loading first and pass
 * exceptions through mapErrorToState.
 */
package ph.dranerex.tallano.chat.sachat.impl.ui.startchat

import androidx.lifecycle.SavedStateHandle
import app.common.AsyncState
import viewmodel.BaseViewModel
import chatdata.ChatRepository
import chat.model.ChatDecision
import chat.model.ChatStatus
import ph.dranerex.tallano.chat.sachat.impl.ui.startchat.LiveCustomerChatEvent.DismissDialog
import ph.dranerex.tallano.chat.sachat.impl.ui.startchat.LiveCustomerChatEvent.NavigateToChatScreen
import ph.dranerex.tallano.chat.sachat.impl.ui.startchat.LiveCustomerChatEvent.ShowExpiredSession
import ph.dranerex.tallano.chat.sachat.impl.ui.startchat.LiveCustomerChatEvent.ShowNoChatSession
import ph.dranerex.tallano.exceptions.BadRequestError
import ph.dranerex.tallano.exceptions.NotFoundError
import ph.dranerex.tallano.exceptions.UnprocessableEntityError
import app.injection.UiState
import app.injection.UiState.ErrorState

internal class LiveCustomerChatViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: ChatRepository
) : BaseViewModel<LiveCustomerChatUiState>(
    LiveCustomerChatUiState(), savedStateHandle
) {

    /**
     * The session lookup starts as soon as the view model is built.
     */
    init {
        getChatInfo()
    }

    /**
     * Needs chatUuid to have been stored by a Pairing result in getChatInfo, because the block
     * reads it with !!.
     */
    fun updateChatOption(chatOption: ChatDecision) {
        stateLauncher.launchOnState(
            LiveCustomerChatUiState::class,
            block = { state: LiveCustomerChatUiState ->
                (getState() as? LiveCustomerChatUiState)?.let {
                    // The safe cast skips the Loading update when the current state is another
                    // type, but the repository call still runs.
                    setState(it.copy(chatState = AsyncState.Loading))
                }
                repository.updateChatStatus(state.chatUuid!!, chatOption)
                when(chatOption) {
                    // Accept hands the stored chat id to the navigation event, while reject only
                    // dismisses the dialog.
                    ChatDecision.ACCEPT ->
                        emitUiState { NavigateToChatScreen(state.chatUuid) }
                    ChatDecision.REJECT ->
                        emitUiState { DismissDialog }
                }
            },
            onError = { e: Exception, state: LiveCustomerChatUiState ->
                val errorType = mapErrorToState(e)
                emitUiState { errorType }
                if (errorType !is ErrorState) {
                    // The dedicated session events (no session, expired) are always followed by a
                    // dismissal.
                    emitUiState { DismissDialog }
                } else {
                    // For a generic error, an accept puts back the state handed to onError so the
                    // user can choose again, while a reject still dismisses.
                    when (chatOption) {
                        ChatDecision.ACCEPT -> updateState { state }
                        ChatDecision.REJECT -> emitUiState { DismissDialog }
                    }
                }
            }
        )
    }

    /**
     * A null session response is turned into an error by the !! on the response.
     */
    fun getChatInfo() {
        stateLauncher.launchOnState(
            stateClass = LiveCustomerChatUiState::class,
            block = { _: LiveCustomerChatUiState ->
                (getState() as? LiveCustomerChatUiState)?.let {
                    setState(it.copy(chatState = AsyncState.Loading))
                }
                val response = repository.getChatSession()!!
                when(response.status) {
                    // Active means a chat already exists, so the UI navigates to it without
                    // offering a choice.
                    ChatStatus.Active -> {
                        emitUiState { NavigateToChatScreen(response.chatUuid) }
                    }
                    // Pairing stores the chat id that updateChatOption later sends its decision
                    // for, and marks loading as finished.
                    ChatStatus.Pairing -> {
                        (getState() as? LiveCustomerChatUiState)?.let {
                            setState(
                                it.copy(
                                    chatState = AsyncState.Success,
                                    chatUuid = response.chatUuid
                                )
                            )
                        }
                    }
                }
            },
            onError = { e: Exception, _: LiveCustomerChatUiState ->
                emitUiState { mapErrorToState(e) }
                emitUiState { DismissDialog }
            }
        )
    }

    /**
     * Only NotFoundError with code CS40401 and UnprocessableEntityError with code CS42201 become
     * dedicated events, each carrying the server message or an empty string. Every other
     * exception, BadRequestError included, becomes an ErrorState that wraps the original
     * exception.
     */
    private fun mapErrorToState(e: Exception): UiState {
        return when (e) {
            is NotFoundError -> {
                when (e.error.code) {
                    "CS40401" -> ShowNoChatSession(
                        e.error.message ?: ""
                    )

                    else -> ErrorState(exception = e)
                }
            }

            is UnprocessableEntityError -> {
                when (e.error.code) {
                    "CS42201" -> ShowExpiredSession(e.error.message ?: "")
                    else -> ErrorState(exception = e)
                }
            }

            is BadRequestError -> {
                ErrorState(exception = e)
            }

            else -> ErrorState(exception = e)
        }
    }

}
