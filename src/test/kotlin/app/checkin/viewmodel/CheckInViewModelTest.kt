package app.checkin.viewmodel

import android.app.Application
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule
import resources.ids.CheckInResult
import resources.ids.CheckInService

/** POS visit check-in: the screen gets loading on, the result, then loading off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckInViewModelTest {

    @Test
    fun checkInPostsLoadingAroundTheServiceResult() = runBlocking {
        val schedule = GalteTorSchedule(
            "V1", GalteTorSchedule.VisitBrireTro("B1", "Store", null),
            GalteTorSchedule.VisitStatus.NEW, OffsetDateTime.now(), null, false,
        )
        val calls = mutableListOf<Pair<String?, GalteTorSchedule?>>()
        val service = object : CheckInService {
            override suspend fun checkIn(qrCode: String?, galteTorSchedule: GalteTorSchedule?): CheckInResult {
                calls += qrCode to galteTorSchedule
                return CheckInResult.CheckInInvalidPos
            }
        }
        val viewModel = CheckInViewModel(service)

        viewModel.checkIn("qr-code", schedule)
        val effects = withTimeout(5_000) { viewModel.container.sideEffectFlow.take(3).toList() }

        assertEquals(listOf<Pair<String?, GalteTorSchedule?>>("qr-code" to schedule), calls)
        assertEquals(
            listOf(
                CheckInState.OnLoading(true),
                CheckInState.OnCheckIn(CheckInResult.CheckInInvalidPos),
                CheckInState.OnLoading(false),
            ),
            effects,
        )
    }
}
