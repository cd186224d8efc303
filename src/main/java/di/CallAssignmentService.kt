package di

import ph.dranerex.tallano.model.response.DataResponse
import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentDto
import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentUpdateRequestDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Server side of the collection call assignments.
 */
interface CallAssignmentService {
    /** The count of updated assignments is in data. */
    @PUT("tallano/v1/call-assignments/{id}")
    suspend fun updateCallAssignmentStatus(@Path("id") id: String, @Body request: CallAssignmentUpdateRequestDto): DataResponse<Int>

    @GET("tallano/v1/call-assignments")
    suspend fun getAllCallList(): DataResponse<CallAssignmentDto>
}
