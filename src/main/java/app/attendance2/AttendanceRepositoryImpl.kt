/*
 * Implements AttendanceRepository over AttendanceApi. Local entries are mapped to submit requests
 * and synced in one call, while a single entry goes out as a two-part multipart request, a file
 * plus JSON, whose response data becomes TimeEntryInfo.
 */
package app.attendance2

import attendance.model.TimeEntry2
import com.squareup.moshi.Moshi
import java.io.File
import mappers.toSubmitAttendanceRequests
import mappers.toTimeEntryInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ph.dranerex.tallano.sa.data.presentation.TimeEntryInfo
import ph.dranerex.tallano.sa.data.request.LocalAttendanceRequest
import ph.dranerex.tallano.sa.data.request.TimeEntryRequest
import tallano.api.AttendanceApi

class AttendanceRepositoryImpl(
    private val attendanceService:AttendanceApi
):AttendanceRepository {
    override suspend fun uploadLocalAttendance(timeEntries: List<TimeEntry2>) {
        // All entries travel in one LocalAttendanceRequest, and the result of syncAttendance is
        // not read.
        attendanceService.syncAttendance(LocalAttendanceRequest(timeEntries.toSubmitAttendanceRequests()))
    }

    override suspend fun submitTimeEntry(timeEntryRequest: TimeEntryRequest, selfId: File): TimeEntryInfo {
        val selfId = MultipartBody.Part.createFormData("selfie",selfId.name,selfId.asRequestBody(MultipartBody.FORM))
        // The request is serialized to JSON with Moshi and sent as the "attendance" part with no
        // file name and type application/json.
        val data = MultipartBody.Part.createFormData("attendance",null,Moshi.Builder().build().adapter(TimeEntryRequest::class.java).toJson(timeEntryRequest).toRequestBody("application/json".toMediaTypeOrNull()))
        return attendanceService.fetchAttendance(selfId,data).data.toTimeEntryInfo()
    }
}
