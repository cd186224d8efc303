/*
 * Data for one tools-row action button, enabled unless stated otherwise.
 */
package midelio.ui

data class MideLioItem(
    val iconResId: Int,
    val label: String,
    val onClick: () -> Unit,
    val enabled: Boolean = true
)
