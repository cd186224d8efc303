package tallano.api

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import ph.dranerex.tallano.model.response.BaseResponseV2
import ph.dranerex.tallano.model.response.DataResponseV2
import ph.dranerex.tallano.sa.data.request.LocalAttendanceRequest
import ph.dranerex.tallano.sa.data.response.TimeEntryResponse

/**
 * fetchAttendance sends photo and map as two separate Part values; sync returns only
 * BaseResponseV2, so no entry data comes back.
 */
interface AttendanceApi {
    @POST("attendance/v3/attendance")
    @Multipart
    suspend fun fetchAttendance(
        @Part photo: MultipartBody.Part,
        @Part map: MultipartBody.Part
    ): DataResponseV2<TimeEntryResponse>

    @POST("attendance/v3/attendances/sync")
    suspend fun syncAttendance(@Body request: LocalAttendanceRequest): BaseResponseV2
}
