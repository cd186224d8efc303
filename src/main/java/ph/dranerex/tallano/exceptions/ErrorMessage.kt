/*
 * Holds one nullable error text and is Serializable, like the ApiError that lists it.
 */
package ph.dranerex.tallano.exceptions

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ErrorMessage(
    val message: String?,
): Serializable
