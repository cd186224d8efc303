/*
 * Argument-free route object; its serial name alone identifies the destination.
 */
package app.attendance.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ph.dranerex.tallano.attendance.impl.navigation.MideLioRoute.ViewAttendance")
internal data object ViewAttendance
