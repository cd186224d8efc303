/*
 * Holds a code and name pair that Moshi reads from JSON.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BriretroResponse(
    val code: String,
    val name: String,
)
