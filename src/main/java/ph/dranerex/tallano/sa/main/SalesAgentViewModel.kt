/*
 * Runs the sales agent screen through an Orbit container: intents put the chat profile status into
 * state and post one-off SalesAgentEvent side effects. Logout audits, signs out of the auth
 * repository and runs the logout handler before it posts OnLoggedOut. Loading is switched on first
 * and switched off on both the success and the error paths. fetchStatus falls back to Offline for
 * one specific not-found code.
 */
package ph.dranerex.tallano.sa.main

import androidx.lifecycle.ViewModel
import audit.AuditLogger
import auth.repository.AuthRepository
import chat.status.ProfileStatusRepository
import app.location.LocationCancellationException
import ph.dranerex.tallano.common.data.entities.ProfileStatus
import ph.dranerex.tallano.exceptions.NotFoundError
import app.prefs.PreferencesStore
import app.auth.Logouter
import app.ui.util.runIntent
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class SalesAgentViewModel(
  private val authRepository: AuthRepository,
  private val auditRepository: AuditLogger,
  private val chatStatusRepository: ProfileStatusRepository,
  private val appStateRepository: PreferencesStore,
  private val logoutHandler: Logouter,
) : ViewModel(), ContainerHost<SalesAgentState, SalesAgentEvent> {

  /**
   * Starts from a default SalesAgentState, and each reduce below copies from the current state.
   */
  override val container: Container<SalesAgentState, SalesAgentEvent> = container(SalesAgentState())

  /**
   * The steps run in order, and a throw skips the rest. onError then hides loading and turns a
   * location cancellation into MockLocationError carrying its message.
   */
  fun logout() = runIntent(
    onAction = {
      postSideEffect(SalesAgentEvent.OnLoading(true))
      auditRepository.auditLogout()
      authRepository.logout()
      logoutHandler.logoutSuspend()
      postSideEffect(SalesAgentEvent.OnLoggedOut)
      postSideEffect(SalesAgentEvent.OnLoading(false))
    },
    onError = {
      postSideEffect(SalesAgentEvent.OnLoading(false))
      postSideEffect(
        if (it is LocationCancellationException) SalesAgentEvent.MockLocationError(it.errorMessage)
        else SalesAgentEvent.Error(it)
      )
    }
  )

  fun isLoggedIn() = authRepository.isLoggedIn()
  fun hasSession() = authRepository.hasSession()

  fun showVeldaRioDialog() = intent {
    // The dialog shows only when the stored flag is set and the user is logged in.
    if (appStateRepository.shouldShowVeldaRioDialog && isLoggedIn()) {
      postSideEffect(SalesAgentEvent.ShowVeldaRioDialog)
    }
  }

  /**
   * Every failure is logged, but only a NotFoundError with code CS40400 sets the status to
   * Offline. Any other error leaves the current status unchanged.
   */
  fun fetchStatus() = runIntent(
    onAction = {
      val status = chatStatusRepository.getStatus()
      reduce { state.copy(profileStatus = status) }
    },
    onError = {
      Timber.e(it)
      if (it is NotFoundError && it.error.code == "CS40400")
        reduce { state.copy(profileStatus = ProfileStatus.Offline) }
    },
  )

  /**
   * Sets the status in state directly, without calling the repository.
   */
  fun updateProfileStatus(profileStatus: ProfileStatus) = intent {
    reduce { state.copy(profileStatus = profileStatus) }
  }

  companion object {
    const val MAX_ATTEMPTS = 8
  }
}
