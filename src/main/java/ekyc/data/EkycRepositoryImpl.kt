/*
 * Forwards each call to EkycApi. The ID capture response's data is mapped to IdCard by
 * IdCardMapper, while the selfie response is discarded. Nothing is caught here, so network and
 * parsing exceptions reach the caller unchanged.
 */
package ekyc.data

import okhttp3.MultipartBody
import card.model.IdCard
import mapper.IdCardMapper

class EkycRepositoryImpl(
    private val service: EkycApi
) : EkycRepository {

    override suspend fun submitIdentityCard(
        idFront: MultipartBody.Part,
        idBack: MultipartBody.Part,
        ocrRefill: Boolean
    ): IdCard {
        val response = service.submitIdCapture(idFront, idBack, ocrRefill)
        return IdCardMapper.toIdCard(response.data)
    }

    override suspend fun submitSelfie(loanUuid: String, selfie: MultipartBody.Part) {
        service.submitSelfie(loanUuid, selfie)
    }
}
