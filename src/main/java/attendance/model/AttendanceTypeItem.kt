/*
 * Pairs an attendance type with a flag marking it enabled or disabled.
 */
package attendance.model

import ph.dranerex.tallano.sa.attendance.AttendanceType

data class AttendanceTypeItem(
    val attendanceType: AttendanceType,
    override val isEnabled: Boolean
) : EnabledItem(isEnabled)
