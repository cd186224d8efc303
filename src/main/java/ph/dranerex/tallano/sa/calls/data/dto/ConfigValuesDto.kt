/*
 * Holds config values that ConfigValuesDtoJsonAdapter reads from and writes to JSON, each under
 * the key its Json annotation names.
 */
package ph.dranerex.tallano.sa.calls.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigValuesDto(
    @Json(name = "pahoMonthDuration") val pahoMonthDuration: Long,
    @Json(name = "minPtpAmount") val minPtpAmount: Long,
    @Json(name = "maxPtpDays") val maxPtpDays: Long,
    @Json(name = "ptpChannels") val ptpChannels: List<PtpChannelDto>,
)
