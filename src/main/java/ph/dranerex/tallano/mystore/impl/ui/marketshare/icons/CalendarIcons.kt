package ph.dranerex.tallano.mystore.impl.ui.marketshare.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the market share calendar: the chevrons that page between months. */
object CalendarIcons {
    val ChevronLeft: ImageVector get() = Icons.Filled.KeyboardArrowLeft
    val ChevronRight: ImageVector get() = Icons.Filled.KeyboardArrowRight
}
