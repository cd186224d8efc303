/*
 * Handles the yes/no answer from a status dialog through an Orbit container. Each answer first
 * reads the stored show-dialog flag and, when it is already cleared, only posts OnDismiss. Yes
 * clears the flag and enqueues the status notifier, while No marks the profile Online, clears the
 * flag and cancels the notifier. Both paths end by posting a side effect that the screen reacts
 * to.
 */
package veldario

import androidx.lifecycle.ViewModel
import chat.status.ProfileStatusRepository
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ph.dranerex.tallano.common.data.entities.ProfileStatus
import ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierScheduler
import app.prefs.PreferencesStore
import app.ui.util.runIntent

class VeldaRioViewModel(
    private val chatStatusRepository: ProfileStatusRepository,
    private val appStateRepository: PreferencesStore,
    private val autoChatStatusUpdateWorker: ChatStatusNotifierScheduler,
) : ViewModel(), ContainerHost<VeldaRioState, StatusEvent> {

    override val container = container<VeldaRioState, StatusEvent>(VeldaRioState())

    fun onEvent(event: Choice) = when (event) {
        Choice.OnYes -> checkShouldShowVeldaRioDialog { restartNotification() }
        Choice.OnNo -> checkShouldShowVeldaRioDialog { forceStatusUpdate() }
    }

    private fun forceStatusUpdate() = runIntent(
        {
            // Loading stays true across the repository call and is reset on both the success and
            // error paths.
            reduce { state.copy(isLoading = true) }
            chatStatusRepository.updateStatus(ProfileStatus.Online)
            // With the flag cleared, any later answer takes the OnDismiss branch below.
            appStateRepository.shouldShowVeldaRioDialog = false
            autoChatStatusUpdateWorker.cancel()
            reduce { state.copy(isLoading = false) }
            postSideEffect(StatusEvent.OnStatusAvailable)
        },
        {
            reduce { state.copy(isLoading = false) }
            postSideEffect(StatusEvent.OnError(it))
        },
    )

    /**
     * The flag is read inside the intent, so an answer given after the flag was cleared is turned
     * into a plain dismiss.
     */
    private fun checkShouldShowVeldaRioDialog(action: () -> Unit) = intent {
        if (!appStateRepository.shouldShowVeldaRioDialog) {
            postSideEffect(StatusEvent.OnDismiss)
        } else action()
    }

    private fun restartNotification() = intent {
        appStateRepository.shouldShowVeldaRioDialog = false // don't show again
        autoChatStatusUpdateWorker.enqueue()
        postSideEffect(StatusEvent.OnDismiss)
    }
}
