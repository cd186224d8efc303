/*
 * Holds one visit record read from JSON, where several property names differ from their JSON keys.
 * id, dateTimeVisit, visitStatus and isAldi are required; the other four may be null or absent.
 */
package ph.dranerex.tallano.galtetor.impl.data.dto.response

import java.time.OffsetDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitScheduleDto(
    @Json(name = "briretroVisitId")    val id: String,
    @Json(name = "code")                val brireTroCode: String?,
    @Json(name = "name")                val brireTroName: String?,
    @Json(name = "mall")                val brireTroMall: String?,
    @Json(name = "dtimeVisit")          val dateTimeVisit : OffsetDateTime,
    @Json(name = "visitStatus")         val visitStatus: String,
    @Json(name = "textModifyReason")    val modifyComment: String?,
    @Json(name = "isAldi")              val isAldi: Boolean,
)
