package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons of the my store screens, taken from the material icon set.
 */
object MyStoreIcons {
    /** The open competitor's header icon (its records are shown). */
    val competitor: ImageVector get() = Icons.Filled.KeyboardArrowUp
}
