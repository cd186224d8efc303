/*
 * Implements the call-assignment repository by delegating each call to CallAssignmentService and
 * unwrapping the data field of its response.
 */
package calls

import di.CallAssignmentService
import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentDto
import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentUpdateRequestDto

class CallAssignmentRepositoryImpl(
    private val callAssignmentService: CallAssignmentService
) : CallAssignmentRepository {
    override suspend fun updateCallAssignmentStatus(callAssignmentId: Long, request: CallAssignmentUpdateRequestDto): Boolean {
        // The service takes the assignment id as a string.
        val apiResponse = callAssignmentService.updateCallAssignmentStatus(callAssignmentId.toString(), request)
        // Positive data counts as success; zero or negative gives false.
        return apiResponse.data > 0
    }

    override suspend fun getAllCallList(): CallAssignmentDto {
        val apiResponse = callAssignmentService.getAllCallList()
        return apiResponse.data
    }
}
