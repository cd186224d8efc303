/*
 * Describes a clickable row with an icon resource, a label, an enabled flag and a click callback.
 */
package attendance.model

data class ViewAttendanceItem(
    val iconResId: Int,
    val label: String,
    override val isEnabled: Boolean,
    val onClick: () -> Unit
) : EnabledItem(isEnabled)
