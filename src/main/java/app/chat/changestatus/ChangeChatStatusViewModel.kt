/*
 * Handles chat-status change events with Orbit: onEvent passes each one to updateProfileStatus.
 * That raises the loading flag, awaits the repository, clears the flag, posts a success effect
 * with the status, then adjusts the background schedulers by status. A failure clears the flag and
 * posts the error as an effect.
 */
package app.chat.changestatus

import androidx.lifecycle.ViewModel
import app.ui.util.runIntent
import chat.status.ProfileStatusRepository
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ph.dranerex.tallano.common.data.entities.ProfileStatus
import ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierScheduler
import ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler

class ChangeChatStatusViewModel(
    private val repository: ProfileStatusRepository,
    private val autoChatStatusUpdateWorker: ChatStatusNotifierScheduler,
    private val chatHeartbeatWorkerUtil: ChatStatusScheduler
) : ViewModel(), ContainerHost<ChangeChatStatusState, ChangeStatusState> {

    /**
     * Starts with loading off; ChangeStatusState serves as the side-effect type, not the screen
     * state.
     */
    override val container = container<ChangeChatStatusState, ChangeStatusState>(ChangeChatStatusState())

    private fun updateProfileStatus(status: ProfileStatus) = runIntent (
        onAction = {
            reduce { state.withLoading(true) }
            val shouldUpdate = repository.updateStatus(status)
            reduce { state.withLoading(false) }
            postSideEffect(ChangeStatusState.OnChatStatusUpdateSuccess(status))
            when (status) {
                ProfileStatus.Online -> {
                    // The heartbeat is scheduled only when the repository call returned false; the
                    // notifier is cancelled either way.
                    if (shouldUpdate.not()) {
                        chatHeartbeatWorkerUtil.schedule()
                    }
                    autoChatStatusUpdateWorker.cancel()
                }
                ProfileStatus.Busy -> {
                    // Busy only enqueues the notifier and leaves the heartbeat scheduler
                    // untouched.
                    autoChatStatusUpdateWorker.enqueue()
                }
                // Offline touches neither scheduler.
                ProfileStatus.Offline -> {}
            }
        },
        onError = {
            reduce { state.withLoading(false) }
            postSideEffect(ChangeStatusState.OnError(error = it))
        }
    )

    fun onEvent(event: ChangeChatStatusEvent) = when(event) {
        is ChangeChatStatusEvent.OnUpdateProfileChatStatus -> updateProfileStatus(event.profileStatus)
    }
}
