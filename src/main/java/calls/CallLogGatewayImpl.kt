/*
 * Forwards each call log request unchanged to CallLogService, ignoring any result the service
 * returns.
 */
package calls

import di.CallLogService
import ph.dranerex.tallano.sa.calls.data.dto.request.CallLogRequest

class CallLogGatewayImpl(private val service: CallLogService) : CallLogGateway {
    override suspend fun logCall(request: CallLogRequest) {
        service.logCall(request)
    }
}
