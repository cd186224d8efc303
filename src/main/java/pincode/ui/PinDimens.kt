package pincode.ui

import androidx.compose.ui.unit.dp

/**
 * Sizes shared by the PIN entry composables.
 */
internal object PinDimens {
    val buttonPadding = 8.dp
    val buttonSpacing = 8.dp
    val borderWidth = 1.dp
}
