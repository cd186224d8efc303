/*
 * Holds one schedule entry for JSON; @Json maps brireTroCode to briretroCode and modifyComment to
 * textModifyReason, which alone defaults to null.
 */
package ph.dranerex.tallano.galtetor.impl.data.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalteTorScheduleDto(
    @Json(name = "briretroCode") val brireTroCode: String?,
    @Json(name = "dtimeVisit") val dtimeVisit: String,
    @Json(name = "visitStatus") val visitStatus: String,
    @Json(name = "textModifyReason") val modifyComment: String? = null
)
