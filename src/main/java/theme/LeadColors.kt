package theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.theme.completed
import ui.theme.declined
import ui.theme.interested
import ui.theme.new

/** Backgrounds of the sales-lead status chips; the statuses that have a colour in ui.theme keep it. */
val Colors.statusNew: Color
    @Composable get() = new

val Colors.statusContacted: Color
    @Composable get() = Color(0xFF4A90E2)

val Colors.statusInterested: Color
    @Composable get() = interested

/** Text on the interested chip, whose light green background needs dark text. */
val Colors.onStatusInterested: Color
    @Composable get() = Color(0xDE000000)

val Colors.statusNotInterested: Color
    @Composable get() = Color(0xFF8E8E93)

val Colors.statusForApplication: Color
    @Composable get() = Color(0xFF6A4C93)

val Colors.statusApproved: Color
    @Composable get() = completed

val Colors.statusDeclined: Color
    @Composable get() = declined

/** Background of a status chip that cannot be tapped. */
val Colors.chipDisabledBackground: Color
    @Composable get() = onSurface.copy(alpha = 0.12f)

/** Background of the GL POS corner badge of a lead card. */
val Colors.glPosBadgeBackground: Color
    @Composable get() = primary
