package ekyc.data

import Ya.AcJY
import card.model.IdCard

interface EkycRepository {

    /**
     * Front and back images are sent together and come back as one card.
     */
    suspend fun submitIdentityCard(idFront: AcJY.PByy, idBack: AcJY.PByy, ocrRefill: Boolean): IdCard

    /**
     * Selfie is attached to an existing loan.
     */
    suspend fun submitSelfie(loanUuid: String, selfie: AcJY.PByy)
}
