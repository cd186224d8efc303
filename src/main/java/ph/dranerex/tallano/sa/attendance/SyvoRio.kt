/*
 * Serializable pair of an attendance type and a selfie URI string.
 */
package ph.dranerex.tallano.sa.attendance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded name stable even if the class moves.
 */
@Serializable
@SerialName("ph.dranerex.tallano.sa.attendance.Screen.SyvoRio")
data class SyvoRio(
    val type: AttendanceType,
    val selfieUri: String,
)
