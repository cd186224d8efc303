package ph.dranerex.tallano.mystore.impl.ui.marketshare.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** Bar under a calendar day whose market share is saved as a draft. */
val Colors.draftStatusColor: Color
    get() = Color(0xFFF2A900)

/** Bar under a calendar day whose market share is published. */
val Colors.publishedStatusColor: Color
    get() = Color(0xFF2E9E4F)

/** Bar under an enabled calendar day with no market share yet. */
val Colors.noStatusColor: Color
    get() = onSurface.copy(alpha = 0.12f)
