/*
 * Screen ViewModel built on Orbit MVI: it loads the profile into RaState when its container is
 * created and posts Composer side effects for logout. Logout shows loading, then runs the audit,
 * repository and handler logout calls in turn, then signals logged-out and hides loading; any
 * failure is mapped to an error side effect.
 */
package ph.dranerex.tallano.ra.impl.ui.main

import androidx.lifecycle.ViewModel
import app.auth.Logouter
import app.location.LocationCancellationException
import app.ui.util.runIntent
import audit.AuditLogger
import auth.repository.AuthRepository
import errors.ErrorMessages
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import profile.ProfileRepository

class BaseCardFragment(
    private val profileRepository: ProfileRepository,
    private val authRepository: AuthRepository,
    private val auditRepository: AuditLogger,
    private val logoutHandler: Logouter,
) : ViewModel(),
    ContainerHost<RaState, Composer> {

    /**
     * Starts from a default RaState, with fetchProfile registered as the container's onCreate
     * hook.
     */
    override val container: Container<RaState, Composer> =
        container(RaState(), onCreate = { fetchProfile() })

    private fun fetchProfile() = runIntent({
        val profile = profileRepository.getProfile().toModel()
        // Only the profile field is replaced; the rest of the state is carried over by copy.
        reduce { state.copy(profile = profile) }
    })

    fun logOut() = runIntent(
        {
            // A throw from any step skips the lines after it, so OnLoggedOut is posted only after
            // all three logout calls return.
            postSideEffect(Composer.OnLoading())
            auditRepository.auditLogout()
            authRepository.logOut()
            logoutHandler.logoutSuspend()
            postSideEffect(Composer.OnLoggedOut)
            postSideEffect(Composer.OnLoading(false))
        },
        // Error handler: hide the loading indicator, then report the failure
        {
            // Location cancellations keep their raw string message; every other error becomes a
            // TextResource through ErrorMessages.
            val error = when (it) {
                is LocationCancellationException -> Composer.MockLocationError(it.errorMessage)
                else -> Composer.OnError(ErrorMessages.getErrorMessage(it))
            }
            postSideEffect(Composer.OnLoading(false))
            postSideEffect(error)
        },
    )
}
