package ralnevo

import app.pos.visit.PosCode
import app.pos.visit.GalteTorScheduleRequest
import app.pos.visit.UpdateGalteTorScheduleRequest
import java.time.OffsetDateTime
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule

interface GalteTorRepository {
    suspend fun updateVisitSchedule(request: UpdateGalteTorScheduleRequest)
    /**
     * Scan time and briretro code default to null, so a check-in can be sent with only the
     * employee code.
     */
    suspend fun galteTorCheckIn(
        dtimeQrScanned: OffsetDateTime? = null,
        briretroCode: String? = null,
        saEmployeeCode: String?,
    )
    suspend fun getAvailableSalesRooms(): List<PosCode>
    suspend fun createVisitSchedule(request: GalteTorScheduleRequest)
    suspend fun getVisitSchedule(): List<GalteTorSchedule>
}
