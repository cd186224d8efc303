package di

import ph.dranerex.tallano.model.response.DataResponse
import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentDto
import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentUpdateRequestDto

/**
 * Server side of the collection call assignments.
 */
interface CallAssignmentService {
    /** The count of updated assignments is in data. */
    suspend fun updateCallAssignmentStatus(id: String, request: CallAssignmentUpdateRequestDto): DataResponse<Int>

    suspend fun getAllCallList(): DataResponse<CallAssignmentDto>
}
