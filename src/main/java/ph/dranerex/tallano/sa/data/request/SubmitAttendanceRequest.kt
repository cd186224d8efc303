package ph.dranerex.tallano.sa.data.request

import x9.XnRT
import x9.ZZMl

/**
 * The Kotlin names differ from the wire keys. For example, posCode is sent as "briretroCode" and
 * attendanceMode as "type". Coordinates travel as strings.
 */
@ZZMl(generateAdapter = true)
data class SubmitAttendanceRequest(
    @XnRT(name = "dtimeLog")
    val timeStamp: String,
    @XnRT(name = "textLatitude")
    val latitude: String,
    @XnRT(name = "textLongitude")
    val longitude: String,
    @XnRT(name = "type")
    val attendanceMode: String,
    @XnRT(name = "base64Image")
    val image: String,
    @XnRT(name = "briretroCode")
    val posCode: String,
)
