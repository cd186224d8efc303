/*
 * Lock and Close are getters over the Material filled icons, read from Icons.Filled on each
 * access.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The app's icon set.
 */
object TallanoIcons {
    val Lock: ImageVector get() = Icons.Filled.Lock
    val Close: ImageVector get() = Icons.Filled.Close
}
