/*
 * Serializable value carrying the attendance type a selfie is taken for, under a fixed serial
 * name.
 */
package ph.dranerex.tallano.sa.attendance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ph.dranerex.tallano.sa.attendance.Screen.CaptureSelfie")
data class CaptureSelfie(
    val type: AttendanceType,
)
