/*
 * Holds the fixed padding, heights, elevation and colors used by ActionBelt. The height comes from
 * heightFor by item count, and the composable getters read theme tokens, so they can only be
 * called during composition.
 */
package app.compose

import app.theme.Palette
import app.theme.TallanoThemeTokens
import app.theme.Spacing
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Centralized defaults for ActionBelt.
 */
internal object ActionBeltDefaults {

    val ItemPadding = PaddingValues(vertical = 16.dp)

    // Standard belt heights
    private val DefaultHeight: Dp = 64.dp
    /**
     * heightFor is the only way to get this height, and only for a count of exactly 3, so a count
     * of 2 or 4 gets 64 dp.
     */
    private val ExpandedHeight: Dp = 104.dp
    val CompactHeight: Dp = 48.dp

    // Only a count of 3 selects the expanded height
    fun heightFor(count: Int): Dp = if (count == 3) ExpandedHeight else DefaultHeight

    // Elevations
    private val elevation: Dp = Spacing.threeDp

    /**
     * Every interactive state shares one three-dp elevation, so the card never lifts on press,
     * focus, hover or drag; only a disabled card drops to zero.
     */
    @Composable
    fun elevatedCardElevation(): CardElevation = CardDefaults.elevatedCardElevation(
        defaultElevation = elevation,
        pressedElevation = elevation,
        focusedElevation = elevation,
        hoveredElevation = elevation,
        draggedElevation = elevation,
        disabledElevation = Spacing.zeroDp,
    )

    /**
     * Enabled colors follow the theme surface tokens, while disabled colors use palette values at
     * 0.49 alpha.
     */
    @Composable
    fun cardColors(): CardColors = CardColors(
        containerColor = TallanoThemeTokens.colorScheme.surface,
        contentColor = TallanoThemeTokens.colorScheme.onSurface,
        disabledContainerColor = Palette.disabledContainer.copy(alpha = 0.49f),
        disabledContentColor = Palette.disabledContent.copy(alpha = 0.49f)
    )
}
