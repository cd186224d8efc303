/*
 * Provides default styling for bottom sheets: a drag handle composable and the sheet's expanded
 * shape. Both read TallanoThemeTokens, so they can only be used inside composition. The handle is
 * an empty Box of the given width and height placed in Surface2, which gets the shape, color and
 * fixed vertical padding.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.TallanoThemeTokens

object TallanoBottomSheetDefaults {

    /**
     * Shared zero-size corner used to square off the bottom corners of expandedShape.
     */
    private val zeroRadius: CornerSize = CornerSize(0.dp)
    private val handleHeight = 8.dp
    private val handleWidth = 40.dp

    /**
     * The padding goes on the modifier handed to Surface2; with the defaults, the padding and
     * handle height add up to 24 + 8 + 8 = 40 dp vertically.
     */
    private val handleTopPadding = 24.dp
    private val handleBottomPadding = 8.dp

    @Composable
    fun DragHandle(
        modifier: Modifier = Modifier,
        width: Dp = handleWidth,
        height: Dp = handleHeight,
        shape: Shape = TallanoThemeTokens.shape.large,
        color: Color = TallanoThemeTokens.colorScheme.surfaceContainerLow,
    ) {
        Surface2(
            modifier = modifier.padding(top = handleTopPadding, bottom = handleBottomPadding),
            shape = shape,
            color = color,
        ) {
            Box(Modifier.size(width = width, height = height))
        }
    }

    /**
     * This is a getter rather than a stored value because it reads theme tokens during
     * composition. The top corners keep the extraLarge rounding, while both bottom corners become
     * 0 dp.
     */
    val expandedShape: Shape
        @Composable
        get() = TallanoThemeTokens.shape.extraLarge.copy(
            bottomStart = zeroRadius,
            bottomEnd = zeroRadius,
        )
}
