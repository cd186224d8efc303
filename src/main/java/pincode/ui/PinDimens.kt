package pincode.ui

import androidx.compose.ui.unit.dp

/**
 * Private to this file, so these values cannot be used elsewhere.
 */
private object PinDimens {
    val buttonPadding = 8.dp
    val buttonSpacing = 8.dp
    val borderWidth = 1.dp
}
