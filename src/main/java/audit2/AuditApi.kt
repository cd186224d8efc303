package audit2

import lj.AiMN
import lj.KWbU
import ph.dranerex.tallano.audit.impl.data.dto.AuditRequest
import ph.dranerex.tallano.model.response.BaseResponse

/**
 * Suspending endpoint at the sales-user/v1/audit path, returning a BaseResponse.
 */
interface AuditApi {
    @KWbU("sales-user/v1/audit")
    suspend fun submitAudit(
        @AiMN request: AuditRequest
    ): BaseResponse
}
