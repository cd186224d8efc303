/*
 * Carries the single required insurance code for a request body.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmMarketingVasPlanRequest(
    val insuranceCode: String,
)
