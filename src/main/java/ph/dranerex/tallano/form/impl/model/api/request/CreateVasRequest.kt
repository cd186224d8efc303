/*
 * Request body with product code, variant, offer code, integer terms and an offer id that defaults
 * to null.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateVasRequest(
    val productCode: String,
    val productCodeVariant: String,
    val offerCode: String,
    val terms: Int,
    val offerId: String? = null
)
