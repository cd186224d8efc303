package aup.repository

import Ya.VpAH
import jj.jTny
import lj.KWbU
import lj.cyUG
import lj.dCZe
import ph.dranerex.tallano.aup.impl.model.api.CheckAupResponse
import ph.dranerex.tallano.model.response.DataResponseV2

internal interface AupService {

    /**
     * Status check and acknowledgement share one path under different annotations; the files
     * endpoint sits below it.
     */
    @cyUG("sales-user/v1/users/policies")
    suspend fun checkAupStatus(): DataResponseV2<CheckAupResponse>

    @KWbU("sales-user/v1/users/policies")
    suspend fun acknowledgePolicy()

    @cyUG("sales-user/v1/users/policies/files")
    @dCZe
    suspend fun downloadPolicyFiles(): jTny<VpAH>
}
