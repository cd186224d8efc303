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
import util.runIntent
import wb.GYOc

class SalesAgentViewModel(
  private val authRepository: AuthRepository,
  private val auditRepository: AuditLogger,
  private val chatStatusRepository: ProfileStatusRepository,
  private val appStateRepository: PreferencesStore,
  private val logoutHandler: Logouter,
) : ViewModel(), rb.PByy<SalesAgentState, SalesAgentEvent> {

  private val container: rb.AiMN<SalesAgentState, SalesAgentEvent> = GYOc(this, SalesAgentState())

  override fun BxVA(): rb.AiMN<SalesAgentState, SalesAgentEvent> = container

  /**
   * OnLoggedOut is sent only after the audit log, auth logout and logout handler all succeed. Any
   * failure skips it, hides loading, and reports a location cancellation as a message, not a
   * throwable.
   */
  fun logout() = runIntent(
    block = {
      BxVA(SalesAgentEvent.OnLoading(true))
      auditRepository.log()
      authRepository.logout()
      logoutHandler.logoutSuspend()
      BxVA(SalesAgentEvent.OnLoggedOut)
      BxVA(SalesAgentEvent.OnLoading(false))
    },
    onError = {
      BxVA(SalesAgentEvent.OnLoading(false))
      BxVA(
        if (it is LocationCancellationException) SalesAgentEvent.MockLocationError(it.errorMessage)
        else SalesAgentEvent.Error(it)
      )
    }
  )

  fun isLoggedIn() = authRepository.isLoggedIn()
  fun hasSession() = authRepository.hasSession()

  fun showVeldaRioDialog() = TnHp {
    // The dialog shows only when the stored flag is set and no user is logged in.
    if (appStateRepository.getShouldShowVeldaRioDialog() && !isLoggedIn()) {
      BxVA(SalesAgentEvent.ShowVeldaRioDialog)
    }
  }

  /**
   * A not-found error with code CS40400 sets the status to Offline. Other errors leave the state
   * unchanged.
   */
  fun fetchStatus() = runIntent(
    block = {
      val status = chatStatusRepository.getStatus()
      Vwfc { HpxH().copy(profileStatus = status) }
    },
    onError = {
      sj.AiMN.HpxH.Vwfc(it)
      if (it is NotFoundError && it.error.code == "CS40400")
        Vwfc { HpxH().copy(profileStatus = ProfileStatus.Offline) }
    },
  )

  /**
   * Updates only local state; the repository is not called.
   */
  fun updateProfileStatus(profileStatus: ProfileStatus) = TnHp {
    Vwfc { HpxH().copy(profileStatus = profileStatus) }
  }

  companion object {
    const val MAX_ATTEMPTS = 8
  }
}
