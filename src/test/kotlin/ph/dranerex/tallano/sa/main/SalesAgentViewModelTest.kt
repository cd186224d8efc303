/*
 * The test signs agent1 in through AppGraph and fills the state that logout must clear: the first
 * name, the chat status worker and one local time entry. It then calls SalesAgentViewModel.logout
 * twice under a simulated GPS fix. A single collector puts the view model's side effects into a
 * queue, and effects takes them three at a time in order. The fix is mock for the first call and
 * real for the second, and the test checks the effects, the server's token and the local state
 * after each.
 */
package ph.dranerex.tallano.sa.main

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.attendance2.LocalAttendanceDataSource
import app.session.SessionStore
import attendance.model.TimeEntry2
import java.time.OffsetDateTime
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.auth.AuthPreferences
import ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler
import ph.dranerex.tallano.sa.attendance.AttendanceType
import server.StandInServer
import server.awaitMain

/**
 * Log out (SA), the graph's view model: a mock position stops it; with a true one the phone forgets the user (tokens
 * and name), its chat workers are cancelled and its local attendance wiped. (The drawer's logout with its audit and the
 * server's end of the session: login.LogoutTest.)
 */
@RunWith(RobolectricTestRunner::class)
class SalesAgentViewModelTest {

    @Test
    fun mockPositionStopsLogoutAndATrueOneClearsThePhone() {
        val context = AppGraph.app
        AppGraph.signIn("agent1")
        val prefs = AppGraph.provide<AuthPreferences>("getUserSessionProvider")
        // The token is kept so the test can ask the server, after the refused logout, whether it
        // still belongs to agent1.
        val token = prefs.accessToken!!
        val session = AppGraph.provide<SessionStore>("biometricAuthenticatorProvider").apply { setFirstName("Ana") }
        AppGraph.provide<ChatStatusScheduler>("chatStatusScheduler").schedule()
        val local = AppGraph.provide<LocalAttendanceDataSource>("localAttendanceRepository")
        // Inserting one clock-in makes the entries non-empty before logout, so the empty list at
        // the end shows that they were wiped.
        runBlocking { local.insertTimeEntry(TimeEntry2(0, OffsetDateTime.now(), AttendanceType.ClockIn, "POS001", "", 14.55, 121.02)) }
        val viewModel = AppGraph.viewModel<SalesAgentViewModel>()
        // One collector for the whole test: a receive cut short by a timeout can lose the effect it was handed.
        val seen = LinkedBlockingQueue<SalesAgentEvent>()
        // Unconfined starts the collector at once on this thread, so it is already listening when
        // logout emits; the queue keeps the effects in order.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.container.sideEffectFlow.collect { seen.put(it) } }
        // Each of the n reads waits in awaitMain until poll returns an effect.
        fun effects(n: Int) = List(n) { awaitMain { seen.poll() } }
        val locations = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // The position and time stamp are the same for both fixes, so only isMock differs between
        // the two calls.
        fun at(mock: Boolean) = locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 14.55; longitude = 121.02; time = System.currentTimeMillis(); isMock = mock })

        at(mock = true)
        viewModel.logout()
        val refused = effects(3)
        // The first two effects must come in order, loading on before off; the third is compared
        // by its class only.
        assertEquals(listOf(SalesAgentEvent.OnLoading(true), SalesAgentEvent.OnLoading(false)), refused.take(2))
        assertEquals(SalesAgentEvent.MockLocationError::class, refused[2]::class)
        // The token still resolves to agent1 on the server.
        assertEquals("agent1", server.state.userForToken(token)?.username)

        at(mock = false)
        viewModel.logout()
        // OnLoggedOut must come between loading on and loading off.
        assertEquals(listOf(SalesAgentEvent.OnLoading(true), SalesAgentEvent.OnLoggedOut, SalesAgentEvent.OnLoading(false)), effects(3))
        // The token and first name now read null, and the entries are empty.
        assertEquals(listOf(null, null, emptyList<TimeEntry2>()), listOf(prefs.accessToken, session.getFirstName(), runBlocking { local.getTimeEntries() }))
        // toSet collapses the states of every work item under that unique name, so a set of just
        // CANCELLED means none of them is in another state.
        assertEquals(setOf(WorkInfo.State.CANCELLED),
            WorkManager.getInstance(context).getWorkInfosForUniqueWork("CheckChatStatusWorker").get().map { it.state }.toSet())
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
