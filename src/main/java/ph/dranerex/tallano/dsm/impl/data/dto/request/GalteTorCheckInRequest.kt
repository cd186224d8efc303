package ph.dranerex.tallano.dsm.impl.data.dto.request

import java.time.OffsetDateTime
import com.squareup.moshi.JsonClass

/**
 * Checkin to pos
 *
 * @property dtimeQrGenerated - The date and time when the QR code was generated
 * @property dtimeQrScanned - The date and time when the QR code was scanned
 * @property briretroCode - The code of the briretro
 * @property textLatitude - The latitude, as text
 * @property textLongitude - The longitude, as text
 * @property saEmployeeCode - The code of the employee
 */
@JsonClass(generateAdapter = true)
data class GalteTorCheckInRequest(
	val dtimeQrGenerated: OffsetDateTime,
	val dtimeQrScanned: OffsetDateTime,
	val briretroCode: String,
	val textLatitude: String,
	val textLongitude: String,
	val saEmployeeCode: String,
)
