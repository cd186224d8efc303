/*
 * Wraps the Material 3 modal bottom sheet with app tokens and provides a tappable text row for
 * sheet content. ModalBottomSheet opens fully expanded, draws the title above the caller's content
 * in a height-capped Column, and leaves closing the sheet to the caller's onDismissRequest.
 * SheetItem is a full-width clickable row with an optional divider.
 */
package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.theme.TallanoThemeTokens
import app.theme.contentColorFor

/**
 * A bottom sheet wrapper which centralizes tokens (container color, scrim color, expanded shape, drag handle)
 * and constrains content height to 90% of screen height.
 *
 * Callers pass a [title] and place sheet content inside the [content] lambda within a Column.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height and hide
    // in one step when dismissed.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Read once so that the container color and the derived content color come from the same
    // surface value.
    val containerColor = TallanoThemeTokens.colorScheme.surface
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = TallanoBottomSheetDefaults.expandedShape,
        containerColor = containerColor,
        contentColor = contentColorFor(containerColor),
        scrimColor = TallanoThemeTokens.colorScheme.scrim,
        dragHandle = { TallanoBottomSheetDefaults.DragHandle() },
    ) {
        val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
        // For example, a screen 800 dp tall caps the Column at 720 dp, and the title counts toward
        // that cap.
        val maxHeight = screenHeightDp * 0.9f

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxHeight),
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                style = TallanoThemeTokens.typography.title,
            )
            content()
        }
    }
}

@Composable
fun SheetItem(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
) {
    Column(modifier = modifier) {
        // Because clickable comes before padding, the whole padded row responds to taps, not just
        // the text.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(16.dp),
        )
        if (showDivider) {
            // The divider is inset 16 dp on each side to line up with the row's text padding.
            Divider(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}
