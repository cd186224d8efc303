package app.checkin.viewmodel

import Ea.UmRs
import androidx.lifecycle.ViewModel
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule
import rb.AiMN
import rb.PByy
import resources.ids.CheckInService
import wb.GYOc

public class CheckInViewModel(
	private val checkInContract: CheckInService
) : ViewModel(), PByy<Unit, CheckInState> {
	private val container: AiMN<Unit, CheckInState> = GYOc(Unit)

	override fun BxVA(): AiMN<Unit, CheckInState> = container

	fun checkIn(id: String, schedule: GalteTorSchedule): UmRs = TnHp {
		// Loading is shown before the checkIn call. It is cleared only after the result state is
		// emitted, so observers get the result while loading is still on.
		BxVA(CheckInState.OnLoading(true))
		val checkInResult = checkInContract.checkIn(id, schedule)
		BxVA(CheckInState.OnCheckIn(checkInResult))
		BxVA(CheckInState.OnLoading(false))
	}
}
