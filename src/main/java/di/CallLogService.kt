package di

import ph.dranerex.tallano.sa.calls.data.dto.request.CallLogRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Server side of the call log: records one finished call.
 */
interface CallLogService {
    @POST("tallano/v1/call-logs")
    suspend fun logCall(@Body request: CallLogRequest)
}
