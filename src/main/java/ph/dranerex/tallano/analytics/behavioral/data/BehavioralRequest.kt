/*
 * Holds an event type and an optional untyped payload for JSON.
 */
package ph.dranerex.tallano.analytics.behavioral.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BehavioralRequest(
    val type: String,
    val param: Any?,
)
