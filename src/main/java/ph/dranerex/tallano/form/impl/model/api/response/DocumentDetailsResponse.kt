/*
 * Holds one document entry from an API response; value, fileId and expirationDate may be null, and
 * isPrimary defaults to false.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class DocumentDetailsResponse(
    val id: String,
    val code: String,
    val name: String,
    val value: String?,
    val fileId: String?,
    val type: String,
    val expirationDate: LocalDate?,
    val isPrimary: Boolean = false
)
