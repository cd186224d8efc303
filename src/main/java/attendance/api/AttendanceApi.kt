package attendance.api

import java.time.LocalDate
import lj.PECo
import lj.cyUG
import ph.dranerex.tallano.attendance.impl.data.model.api.response.AttendanceCutOffResponse
import ph.dranerex.tallano.attendance.impl.data.model.api.response.AttendanceResponse
import ph.dranerex.tallano.model.response.DataResponseV2
import ph.dranerex.tallano.model.response.PagedContent

interface AttendanceApi {

    /**
     * startDate and endDate bound the range; page and limit pick one slice of the results.
     */
    @cyUG("attendance/v3/entries")
    suspend fun getAttendanceEntries(
        @PECo("employeeCode") employeeCode: String,
        @PECo("startDate") from: LocalDate,
        @PECo("endDate") to: LocalDate,
        @PECo("page") page: Int,
        @PECo("limit") limit: Int
    ): DataResponseV2<PagedContent<AttendanceResponse>>

    /**
     * Takes no parameters and returns every cut-off in one list.
     */
    @cyUG("attendance/v3/cutoffs")
    suspend fun getAttendanceCutOffs(): DataResponseV2<List<AttendanceCutOffResponse>>
}
