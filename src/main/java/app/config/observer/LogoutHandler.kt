/*
 * Implements logout in two halves. logout only starts the authentication navigator, while
 * logoutSuspend does the cleanup on the IO dispatcher: it clears auth preferences and the session
 * store, deletes the messaging token, cancels both chat status schedulers and finally invokes
 * localAttendanceContract.
 */
package app.config.observer

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.auth.reset.ResetPinApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.auth.Logouter
import auth.ui.AuthNavigator
import ph.dranerex.tallano.auth.AuthPreferences
import ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierScheduler
import ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler
import ph.dranerex.tallano.firebase.messaging.CloudMessagingProvider
import app.session.SessionStore

class LogoutHandler(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val authStore: AuthPreferences,
    private val userSessionRepository: SessionStore,
    private val localAttendanceContract: ResetPinApi,
    private val cloudMessagingProvider: CloudMessagingProvider,
    private val authenticationNavigation: AuthNavigator,
    private val chatHeartbeatWorkerUtil: ChatStatusScheduler,
    private val autoChatStatusUpdateWorkerUtil: ChatStatusNotifierScheduler
) : Logouter {

    override fun logout() {
        // Navigation only; no stored data is cleared here.
        authenticationNavigation.start(context)
    }

    override suspend fun logoutSuspend() {
        // Runs in order on ioDispatcher; a throw from any step stops the ones after it and
        // propagates to the caller.
        withContext(ioDispatcher) {
            authStore.clear()
            userSessionRepository.clear()
            cloudMessagingProvider.deleteToken()
            chatHeartbeatWorkerUtil.cancel()
            autoChatStatusUpdateWorkerUtil.cancel()
            localAttendanceContract()
        }
    }

    lateinit var lifecycleOwner: LifecycleOwner
}
