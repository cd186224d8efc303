package ph.dranerex.tallano.sa.main

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.audit.AuditRepositoryImpl
import app.auth.reset.ResetPinApi
import app.config.observer.LogoutHandler
import app.location.LocationProviderImpl
import app.prefs.SharedPreferencesStore
import app.session.PrefsSessionStore
import app.util.AndroidIdProvider
import audit2.AuditApi
import auth.repository.AuthApi
import auth.repository.AuthRepositoryImpl
import auth.ui.AuthNavigator
import chat.status.ProfileStatusRepositoryImpl
import chat.status.ProfileStatusService
import com.google.firebase.messaging.FirebaseMessaging
import devices.OrdinaryPhone
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierScheduler
import ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler
import ph.dranerex.tallano.firebase.messaging.CloudMessagingProviderImpl
import server.AppBackend
import server.awaitMain

/** J7 log out (SA): audited with the position, ended on the server, then every local trace and chat worker goes; a mock position stops it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SalesAgentViewModelTest {
    private val backend = AppBackend()
    private val context = ApplicationProvider.getApplicationContext<Application>().also { OrdinaryPhone.setUp(it) }

    @After
    fun stop() = backend.close()

    @Test
    fun logoutIsAuditedEndsTheSessionAndClearsTheDevice() {
        WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        val workManager = WorkManager.getInstance(context)
        val prefs = backend.signIn("agent1", context)
        val token = backend.token!!
        val session = PrefsSessionStore(context, context.getSharedPreferences("user_session_prefs", Context.MODE_PRIVATE))
        session.setFirstName("Ana")
        var attendanceWiped = false
        val navigator = object : AuthNavigator {
            override fun start(context: Context) = Unit
            override fun navigateTo(context: Context, controller: NavController) = Unit
            override fun dismiss(controller: NavController) = Unit
            override fun clearState(controller: NavController) = Unit
        }
        val heartbeat = ChatStatusScheduler(workManager).also { it.schedule() }
        val location = LocationProviderImpl(context)
        val viewModel = SalesAgentViewModel(AuthRepositoryImpl(Dispatchers.IO, backend.api<AuthApi>(), prefs),
            AuditRepositoryImpl(backend.api<AuditApi>(), prefs, location, AndroidIdProvider(context)),
            ProfileStatusRepositoryImpl(backend.api<ProfileStatusService>()),
            SharedPreferencesStore(context.getSharedPreferences("app_state", Context.MODE_PRIVATE)),
            LogoutHandler(context, Dispatchers.IO, prefs, session, object : ResetPinApi {
                override suspend fun invoke() { attendanceWiped = true }
            }, CloudMessagingProviderImpl(FirebaseMessaging.getInstance()), navigator, heartbeat, ChatStatusNotifierScheduler(workManager)))
        fun effects(n: Int) = List(n) { awaitMain { runBlocking { withTimeoutOrNull(20) { viewModel.container.sideEffectFlow.first() } } } }
        val locations = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        fun at(mock: Boolean) = locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 14.55; longitude = 121.02; time = System.currentTimeMillis(); isMock = mock })

        at(mock = true)
        viewModel.logout()
        val refused = effects(3)
        assertEquals(listOf(SalesAgentEvent.OnLoading(true), SalesAgentEvent.OnLoading(false)), refused.take(2))
        assertEquals(SalesAgentEvent.MockLocationError::class, refused[2]::class)
        assertEquals("agent1", backend.server.state.userForToken(token)?.username)

        at(mock = false)
        viewModel.logout()
        assertEquals(listOf(SalesAgentEvent.OnLoading(true), SalesAgentEvent.OnLoggedOut, SalesAgentEvent.OnLoading(false)), effects(3))
        val audit = backend.server.state.store("audits").single()
        assertEquals(listOf("LOGOUT_INTENDED", "U-1001", "14.55"), listOf(audit["event"], audit["username"], audit["textLatitude"]))
        assertEquals(null, backend.server.state.userForToken(token))
        assertEquals(listOf(null, null, true), listOf(prefs.accessToken, session.getFirstName(), attendanceWiped))
        assertEquals(setOf(WorkInfo.State.CANCELLED), workManager.getWorkInfosForUniqueWork("CheckChatStatusWorker").get().map { it.state }.toSet())
    }
}
