/*
 * Maps the app's icon names onto Material filled icons through getters, so each read returns the
 * library's icon vector.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.List
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The app's icons, taken from the material icon set.
 */
object AppIcons {
    /**
     * Expand less points up and expand more points down, the usual pair for a section that is open
     * or closed.
     */
    val ExpandLess: ImageVector get() = Icons.Filled.KeyboardArrowUp
    val ExpandMore: ImageVector get() = Icons.Filled.KeyboardArrowDown
    val placeholder: ImageVector get() = Icons.Filled.List
    val info: ImageVector get() = Icons.Filled.Info
    val close: ImageVector get() = Icons.Filled.Close
    val check: ImageVector get() = Icons.Filled.Check
}
