/*
 * Contract for uploading ID card images, which yields an IdCard, and for uploading a selfie for a
 * loan.
 */
package ekyc.data

import okhttp3.MultipartBody
import card.model.IdCard

interface EkycRepository {

    suspend fun submitIdentityCard(idFront: MultipartBody.Part, idBack: MultipartBody.Part, ocrRefill: Boolean): IdCard

    suspend fun submitSelfie(loanUuid: String, selfie: MultipartBody.Part)
}
