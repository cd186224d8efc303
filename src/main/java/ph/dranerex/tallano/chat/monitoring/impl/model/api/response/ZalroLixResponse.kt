/*
 * Response model holding first and last names, a status string and a LocalDateTime; all four are
 * required.
 */
package ph.dranerex.tallano.chat.monitoring.impl.model.api.response

import java.time.LocalDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZalroLixResponse constructor(
    val firstName: String,
    val lastName: String,
    val lastUpdatedDate: LocalDateTime,
    val status: String,
)
