/*
 * Suspend contract that accepts one call log request for recording.
 */
package calls

import ph.dranerex.tallano.sa.calls.data.dto.request.CallLogRequest

interface CallLogGateway {
    suspend fun logCall(request: CallLogRequest)
}
