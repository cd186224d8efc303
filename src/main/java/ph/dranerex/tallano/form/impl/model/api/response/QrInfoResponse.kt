/*
 * Two required strings and an optional contractNumber, mapped by Moshi through their own adapter.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QrInfoResponse(
  val loanUid: String,
  val claimCode: String,
  val contractNumber: String?
)
