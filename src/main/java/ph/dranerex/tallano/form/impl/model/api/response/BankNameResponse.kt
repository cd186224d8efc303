/*
 * Bank entry with name, code, integer length list and regex, all required.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankNameResponse(
    val bankName: String,
    val bankCode: String,
    val length: List<Int>,
    val regex: String
)
