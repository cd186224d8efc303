/*
 * Draws the screen content in a Box, then composes the tooltip overlay after it, so the overlay
 * sits above the content; disabling skips only the overlay.
 */
package app.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TooltipScaffold(
    onCompleted: () -> Unit,
    onBack: () -> Unit,
    state: TooltipState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier) {
        content()

        if (enabled) {
            Tooltip(state, onCompleted, onBack)
        }
    }
}
