package ph.dranerex.tallano.sa.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Kotlin names differ from the wire keys. For example, posCode is sent as "briretroCode" and
 * attendanceMode as "type". Coordinates travel as strings.
 */
@JsonClass(generateAdapter = true)
data class SubmitAttendanceRequest(
    @Json(name = "dtimeLog")
    val timeStamp: String,
    @Json(name = "textLatitude")
    val latitude: String,
    @Json(name = "textLongitude")
    val longitude: String,
    @Json(name = "type")
    val attendanceMode: String,
    @Json(name = "base64Image")
    val image: String,
    @Json(name = "briretroCode")
    val posCode: String,
)
