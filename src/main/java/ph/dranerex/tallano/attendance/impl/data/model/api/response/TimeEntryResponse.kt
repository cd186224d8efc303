package ph.dranerex.tallano.attendance.impl.data.model.api.response

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Response model for time entry data.
 */
@JsonClass(generateAdapter = true)
data class TimeEntryResponse(
    val imagePath: String?,
    val briretro: BriretroResponse?,
    val status: String,
    val clockTime: LocalDateTime?,
    val longitude: String?,
    val latitude: String?,
) {
    /**
     * Response model for briretro data.
     */
    @JsonClass(generateAdapter = true)
    data class BriretroResponse(
        val code: String,
        val name: String
    )
}
