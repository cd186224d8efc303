/*
 * Suspend contract for updating one call assignment's status, returning success, and for fetching
 * the call list.
 */
package calls

import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentDto
import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentUpdateRequestDto

interface CallAssignmentRepository {
    suspend fun updateCallAssignmentStatus(callAssignmentId: Long, request: CallAssignmentUpdateRequestDto): Boolean
    suspend fun getAllCallList(): CallAssignmentDto
}
