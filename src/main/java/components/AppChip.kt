/*
 * Draws a pill-shaped Surface (50 percent corner radius) around the content. Its background and
 * content colours are read from colors for the current enabled state. The content colour is also
 * provided as LocalContentColor, so text and icons inside pick it up without their own colour.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipColors
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A chip that only shows its content in the colours of [colors] for [enabled]; clicks are left to
 * the caller's [modifier].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppChip(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ChipColors = ChipDefaults.chipColors(),
    content: @Composable () -> Unit,
) {
    // Read once and used for both the Surface and LocalContentColor, so the two always agree.
    val contentColor = colors.contentColor(enabled).value
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(50),
        color = colors.backgroundColor(enabled).value,
        contentColor = contentColor,
    ) {
        // Children that read LocalContentColor, such as Text, take the chip's content colour for
        // its enabled state.
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            // Fixed inner padding of 8 dp horizontally and 2 dp vertically, with the content
            // centred in the pill.
            Box(modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp), contentAlignment = Alignment.Center) {
                content()
            }
        }
    }
}
