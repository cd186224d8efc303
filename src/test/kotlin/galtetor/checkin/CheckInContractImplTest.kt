package galtetor.checkin

import android.content.Context
import android.location.Location
import android.location.LocationManager
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule
import ph.dranerex.tallano.sa.data.entities.Profile
import ph.dranerex.tallano.sa.generateqr.GenerateQrViewModel
import ph.dranerex.tallano.sa.generateqr.ProfileState
import ph.dranerex.tallano.sa.generateqr.QrState
import resources.ids.CheckInResult
import resources.ids.CheckInService
import server.StandInServer
import server.awaitMain

/**
 * The agent generates the day's POS-visit QR and the DSM checks in with it; the audit trail of both.
 * Then the check-in rules: the same POS twice a day, another POS, a foreign QR, and a mock location.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInContractImplTest {

    @After
    fun clearLocation() {
        // System properties are JVM-wide, so a location set by one test would otherwise reach
        // later tests.
        System.clearProperty("tallano.location")
    }

    /**
     * The POS code serves as both of the visit's codes. The status is always NEW, dated now.
     */
    private fun schedule(pos: String) = GalteTorSchedule("V1", GalteTorSchedule.VisitBrireTro(pos, pos, null),
        GalteTorSchedule.VisitStatus.NEW, OffsetDateTime.now(), null, false)

    /** Location tasks answer on the main thread, so the call runs elsewhere while the main looper runs. */
    private fun <T> offMain(block: suspend () -> T): T {
        // The call starts at once on an IO thread, so it does not block the main looper that has
        // to deliver its location answer.
        val call: Deferred<T> = CoroutineScope(Dispatchers.IO).async { block() }
        // takeIf yields null until the deferred completes, so awaitMain keeps running the main
        // looper. await() then returns the result or rethrows the call's failure.
        return runBlocking { awaitMain { call.takeIf { it.isCompleted } }.await() }
    }

    /**
     * Audit event names come back in the order the server stored them.
     */
    private fun audits() = server.state.store("audits").map { it["event"] }

    @Test
    fun agentsQrChecksTheDsmInOnceAtThatPos() {
        // The value is "latitude,longitude". Its 14.55 reappears as the visit's textLatitude
        // below.
        System.setProperty("tallano.location", "14.55,121.02")
        AppGraph.signIn("agent1")
        val qr = GenerateQrViewModel(AppGraph.provide("profileRepository"), AppGraph.provide("androidIdProvider"), AppGraph.provide("auditLogger"))
        // The QR is generated only after the profile has loaded.
        awaitMain { qr.getState()?.profileState as? ProfileState.Success }
        qr.generateQr(Profile.PosAssignment("Gadget Hub Makati", "POS001"))
        val payload = awaitMain { (qr.getState()?.qrState as? QrState.InitializedState)?.data }

        // From here every graph call runs as dsm1, since the session is the app's.
        AppGraph.signIn("dsm1")
        val checkIn = AppGraph.provide<CheckInService>("checkInService")

        assertEquals(CheckInResult.CheckInComplete, offMain { checkIn.checkIn(payload, schedule("POS001")) })
        val visit = server.state.store("checkIns").single()
        assertEquals(listOf("POS001", "E1001", "14.55", "dsm1"), listOf(visit["briretroCode"], visit["saEmployeeCode"], visit["textLatitude"], visit["user"]))
        // The same payload at the same POS on the same day is refused. Together with the count at
        // the end, this shows that no second visit is stored.
        assertEquals(CheckInResult.DuplicateCheckIn("You already checked in at this POS today"), offMain { checkIn.checkIn(payload, schedule("POS001")) })
        assertEquals(CheckInResult.CheckInInvalidPos, offMain { checkIn.checkIn(payload, schedule("POS002")) })
        // A hand-built payload that the generator did not produce is rejected as an invalid QR
        // even though the POS matches.
        assertEquals(CheckInResult.CheckInInvalidQr, offMain { checkIn.checkIn("snapp___${OffsetDateTime.now()}___E1001___x___POS001", schedule("POS001")) })
        // Exactly these three events, in this order: the successful and the duplicate check-ins
        // add none.
        assertEquals(listOf("QR_GENERATED_POS_VISIT", "INVALID_POS_IN_QR_SCANNED", "INVALID_QR_POS_VISIT"), audits())
        // distinct() keeps first appearance, so the agent's audits come before the DSM's.
        assertEquals(listOf("U-1001", "U-2001"), server.state.store("audits").map { it["username"] }.distinct())

        val mock = Location(LocationManager.GPS_PROVIDER).apply { latitude = 14.55; longitude = 121.02; time = System.currentTimeMillis(); isMock = true }
        shadowOf(AppGraph.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(mock)
        // Only the result's type is compared.
        assertEquals(CheckInResult.MockLocationError::class, offMain { checkIn.checkIn(payload, schedule("POS001")) }::class)
        // Still one visit: none of the rejected check-ins was stored.
        assertEquals(1, server.state.store("checkIns").size)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
