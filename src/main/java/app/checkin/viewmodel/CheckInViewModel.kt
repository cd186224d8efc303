/*
 * Runs a check-in through CheckInService inside an Orbit intent, keeping no state (Unit) and
 * reporting only through side effects.
 */
package app.checkin.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule
import resources.ids.CheckInService

public class CheckInViewModel(
	private val checkInContract: CheckInService
) : ViewModel(), ContainerHost<Unit, CheckInState> {
	override val container: Container<Unit, CheckInState> = container(Unit)

	fun checkIn(id: String?, schedule: GalteTorSchedule): Job = intent {
		postSideEffect(CheckInState.OnLoading(true))
		// If checkIn throws, the intent ends here and neither the result nor OnLoading(false) is
		// posted.
		val checkInResult = checkInContract.checkIn(id, schedule)
		postSideEffect(CheckInState.OnCheckIn(checkInResult))
		postSideEffect(CheckInState.OnLoading(false))
	}
}
