/*
 * Request body for updating a call assignment's result: contactPhone may be null, callResultId and
 * callResultStatus are required, and ptpAmount, ptpDate, ptpChannelCode and pahoMonths default to
 * null when omitted.
 */
package ph.dranerex.tallano.sa.calls.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallAssignmentUpdateRequestDto(
        @Json(name = "contactPhone") val contactNumber: String?,
        @Json(name = "callResultId") val callResultId: Int,
        @Json(name = "callResultStatus") val callResultStatus: String,
        @Json(name = "ptpAmount") val ptpAmount: Double? = null,
        @Json(name = "ptpDate") val ptpDate: String? = null,
        @Json(name = "ptpChannelCode") val ptpChannelCode: Int? = null,
        @Json(name = "pahoMonths") val pahoMonths: Int? = null,
)
