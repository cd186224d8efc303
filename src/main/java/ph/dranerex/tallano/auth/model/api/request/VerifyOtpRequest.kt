/*
 * Holds the one-time code the user entered, sent as JSON.
 */
package ph.dranerex.tallano.auth.model.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyOtpRequest(
        val code: String
)
