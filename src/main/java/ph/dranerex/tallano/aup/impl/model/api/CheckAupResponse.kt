/*
 * Holds the single isAupAccepted flag read from a JSON response.
 */
package ph.dranerex.tallano.aup.impl.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckAupResponse(
    val isAupAccepted: Boolean
)
