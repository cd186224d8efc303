/*
 * Retrofit interface with one suspending POST that sends an AuditRequest body and returns a
 * BaseResponse.
 */
package audit2

import retrofit2.http.Body
import retrofit2.http.POST
import ph.dranerex.tallano.audit.impl.data.dto.AuditRequest
import ph.dranerex.tallano.model.response.BaseResponse

interface AuditApi {
    @POST("sales-user/v1/audit")
    suspend fun submitAudit(
        @Body request: AuditRequest
    ): BaseResponse
}
