/*
 * Holds one channel entry; the Kotlin names channelName and channelCode map to the JSON keys
 * ptpChannelName and ptpChannelCode.
 */
package ph.dranerex.tallano.sa.calls.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PtpChannelDto(
    @Json(name = "id") val id: Int,
    @Json(name = "ptpChannelName") val channelName: String,
    @Json(name = "ptpChannelCode") val channelCode: Long,
)
