/*
 * Draws a pill-shaped label that cannot be clicked. A Surface with fully rounded corners takes its
 * background and content colours from the chip colours for the enabled state, so disabled colours
 * are never read. A Row inside lays out the caller's content.
 */
package designsystem

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipColors
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The design system's status chip: a rounded, non-clickable label in [colors] around [content]. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SnappChip(
    modifier: Modifier = Modifier,
    colors: ChipColors = ChipDefaults.chipColors(),
    content: @Composable RowScope.() -> Unit,
) = Surface(
    modifier = modifier,
    shape = RoundedCornerShape(50),
    color = colors.backgroundColor(enabled = true).value,
    contentColor = colors.contentColor(enabled = true).value,
) {
    // Only 12 dp of horizontal padding is added, so the chip's height follows its content;
    // children are centred vertically.
    Row(
        modifier = Modifier.padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}
