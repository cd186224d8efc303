/*
 * Holds a visit's id, offset timestamp and status, any of which may be null.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class VisitDto(
    val id: Int?,
    val dtimeVisit: OffsetDateTime?,
    val status: String?
)
