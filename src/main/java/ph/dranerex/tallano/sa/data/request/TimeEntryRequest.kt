package ph.dranerex.tallano.sa.data.request

import com.squareup.moshi.JsonClass

/**
 * Request model for a time entry
 */
@JsonClass(generateAdapter = true)
data class TimeEntryRequest(
    val type: String,
    val clockTime: String,
    val briretro: String,
    val latitude: Double?,
    val longitude: Double?
)
