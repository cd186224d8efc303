/*
 * Extension colours on TallanoColorScheme for lead status cards. Each getter ignores the scheme it
 * is called on and returns one fixed ColorPalette shade, so every scheme gives the same lead
 * colours.
 */
package leadcolors

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette
import app.theme.TallanoColorScheme

// Lead status colours, read from the theme's colour scheme (e.g. AppTheme.colors.newLeadBackground).

val TallanoColorScheme.newLeadBackground: Color
    get() = ColorPalette.blue50

val TallanoColorScheme.callBackLeadBackground: Color
    get() = ColorPalette.orange50

val TallanoColorScheme.noShowLeadBackground: Color
    get() = ColorPalette.gray700

/**
 * The only content colour here: light gray50, set against the dark gray700 no-show background.
 */
val TallanoColorScheme.noShowLeadContent: Color
    get() = ColorPalette.gray50

val TallanoColorScheme.interestedLeadBackground: Color
    get() = ColorPalette.green50

val TallanoColorScheme.completedLeadBackground: Color
    get() = ColorPalette.gray100

val TallanoColorScheme.declinedLeadBackground: Color
    get() = ColorPalette.red100

val TallanoColorScheme.rejectedLeadBackground: Color
    get() = ColorPalette.gray200
