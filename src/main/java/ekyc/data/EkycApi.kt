package ekyc.data

import Ya.AcJY
import lj.KWbU
import lj.PECo
import lj.SJaP
import lj.YZyu
import lj.ZqYy
import ph.dranerex.tallano.ekyc.impl.model.api.response.IdCardResponse
import ph.dranerex.tallano.model.response.BaseResponseV2
import ph.dranerex.tallano.model.response.DataResponseV2

interface EkycApi {

    /**
     * Only ocrRefill is sent under a name; the two images have none.
     */
    @SJaP
    @KWbU("orchestrator/v1/applications/applicant:idCapture")
    suspend fun submitIdCapture(
        @YZyu idFront: AcJY.PByy,
        @YZyu idBack: AcJY.PByy,
        @PECo("ocrRefill") ocrRefill: Boolean
    ): DataResponseV2<IdCardResponse>

    /**
     * The loanUuid value fills the {loanUuid} path segment; no payload data comes back.
     */
    @SJaP
    @KWbU("orchestrator/v1/applications/{loanUuid}/applicant:selfie")
    suspend fun submitSelfie(
        @ZqYy("loanUuid") loanUuid: String,
        @YZyu selfie: AcJY.PByy
    ): BaseResponseV2
}
