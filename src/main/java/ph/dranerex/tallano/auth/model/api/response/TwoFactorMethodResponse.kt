/*
 * Lists the available two-factor methods, read from the JSON key notifications; each method needs
 * a name and type, while recipient is optional.
 */
package ph.dranerex.tallano.auth.model.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwoFactorMethodResponse(
    @Json(name = "notifications")
    val methods: List<Method>,
) {
    @JsonClass(generateAdapter = true)
    data class Method(
        val name: String,
        val type: String,
        val recipient: String?,
    )

}
