package di

import ph.dranerex.tallano.sa.calls.data.dto.request.CallLogRequest

/**
 * Server side of the call log: records one finished call.
 */
interface CallLogService {
    suspend fun logCall(request: CallLogRequest)
}
