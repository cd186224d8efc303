/*
 * Request body naming an audit event, the username, and optional text coordinates and device IMEI,
 * sent as JSON with Moshi; event falls back to LOGIN when absent.
 */
package ph.dranerex.tallano.audit.impl.data.dto

import audit.AuditEvent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuditRequest(
    @Json(name = "event")
    val event: AuditEvent = AuditEvent.LOGIN,
    @Json(name = "username")
    val username: String,
    @Json(name = "textLatitude")
    val latitude: String? = null,
    @Json(name = "textLongitude")
    val longitude: String? = null,
    @Json(name = "deviceImei")
    val deviceImei: String? = null,
)
