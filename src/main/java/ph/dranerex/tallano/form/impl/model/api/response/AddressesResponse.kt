/*
 * Pairs a required name with its code for JSON reading and writing.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressesResponse(
    val name: String,
    val code: String,
)
