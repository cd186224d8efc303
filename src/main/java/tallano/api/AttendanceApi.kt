package tallano.api

import Ya.AcJY
import lj.AiMN
import lj.KWbU
import lj.SJaP
import lj.YZyu
import ph.dranerex.tallano.model.response.BaseResponseV2
import ph.dranerex.tallano.model.response.DataResponseV2
import ph.dranerex.tallano.sa.data.request.LocalAttendanceRequest
import ph.dranerex.tallano.sa.data.response.TimeEntryResponse

/**
 * fetchAttendance sends photo and map as two separate YZyu values; sync returns only
 * BaseResponseV2, so no entry data comes back.
 */
interface AttendanceApi {
    @KWbU("attendance/v3/attendance")
    @SJaP
    suspend fun fetchAttendance(
        @YZyu photo: AcJY.PByy,
        @YZyu map: AcJY.PByy
    ): DataResponseV2<TimeEntryResponse>

    @KWbU("attendance/v3/attendances/sync")
    suspend fun syncAttendance(@AiMN request: LocalAttendanceRequest): BaseResponseV2
}
