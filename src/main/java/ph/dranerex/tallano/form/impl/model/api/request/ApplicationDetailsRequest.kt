/*
 * Carries the single required claim code sent in a request body.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationDetailsRequest(
    val claimCode: String,
)
