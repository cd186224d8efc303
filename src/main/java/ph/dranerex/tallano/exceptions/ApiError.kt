/*
 * Holds an error body's fields, all nullable and defaulting to null, so JSON carrying any subset
 * of the keys still builds one.
 */
package ph.dranerex.tallano.exceptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiError(
    @Json(name = "responseCode")
    val responseCode: String? = null,
    val code: String? = null,
    val title: String? = null,
    val message: String? = null,
    val data: Any? = null,
    val errors: List<ErrorMessage?>? = null,
): Serializable
