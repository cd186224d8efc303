/*
 * Request body carrying a single required mobile number string.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingMobileNumberRequest(
    val mobileNumber: String,
)
