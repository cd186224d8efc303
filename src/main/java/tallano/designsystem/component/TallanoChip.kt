/*
 * Wraps Material's experimental Chip and passes every argument through unchanged. The opt-in is
 * needed because Chip is an experimental Material API.
 */
package tallano.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Chip
import androidx.compose.material.ChipColors
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The design system's label chip. Without [onClick] it only shows its content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TallanoChip(
    modifier: Modifier = Modifier,
    colors: ChipColors = ChipDefaults.chipColors(),
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit,
) {
    // The default onClick is a no-op, so tapping an enabled chip without a handler has no effect.
    Chip(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        content = content,
    )
}
