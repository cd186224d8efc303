package ph.dranerex.tallano.galtetor.impl.data.dto.request

import java.time.OffsetDateTime
import com.squareup.moshi.JsonClass

/**
 * Both coordinates are required; coordinates travel as strings, not numbers.
 */
@JsonClass(generateAdapter = true)
data class GalteTorCheckInRequest(
    val dtimeQrGenerated: OffsetDateTime?,
    val dtimeQrScanned: OffsetDateTime?,
    val briretroCode: String?,
    val textLatitude: String,
    val textLongitude: String,
    val saEmployeeCode: String?
)
