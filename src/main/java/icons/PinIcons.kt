package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons of the PIN entry: the eye toggle's masked and unmasked states (the core icon set has no
 * eye icons, so a filled and an outlined lock stand for them).
 */
object PinIcons {
    val pinMasked: ImageVector get() = Icons.Filled.Lock
    val pinUnmasked: ImageVector get() = Icons.Outlined.Lock
}
