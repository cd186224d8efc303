/*
 * Declares Retrofit endpoints for paged attendance entries filtered by employee code and date
 * range, and for the list of attendance cut-offs, each wrapped in DataResponseV2.
 */
package attendance.api

import retrofit2.http.GET
import retrofit2.http.Query
import java.time.LocalDate
import ph.dranerex.tallano.attendance.impl.data.model.api.response.AttendanceCutOffResponse
import ph.dranerex.tallano.attendance.impl.data.model.api.response.AttendanceResponse
import ph.dranerex.tallano.model.response.DataResponseV2
import ph.dranerex.tallano.model.response.PagedContent

interface AttendanceApi {

    /**
     * Retrofit leaves null employeeCode, startDate or endDate out of the query, while page and
     * limit are always sent.
     */
    @GET("attendance/v3/entries")
    suspend fun getAttendanceEntries(
        @Query("employeeCode") employeeCode: String?,
        @Query("startDate") from: LocalDate?,
        @Query("endDate") to: LocalDate?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): DataResponseV2<PagedContent<AttendanceResponse>>

    @GET("attendance/v3/cutoffs")
    suspend fun getAttendanceCutOffs(): DataResponseV2<List<AttendanceCutOffResponse>>
}
