/*
 * Builds a bottom-sheet layout: a full-width surface that animates its size changes and stacks a
 * scrollable column above the caller's content. That column holds a centered drag handle followed
 * by the caller's header. The handle is a small tinted surface wrapped around an empty spacer,
 * with fixed top and bottom padding.
 */
package app.camera3

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The handle has no content of its own. The surface is sized by the width-by-height spacer, and
 * its default color is onSurface at 18 percent alpha.
 */
@Composable
private fun DragHandle(
    modifier: Modifier = Modifier,
    width: Dp = DragHandleDefaults.width,
    height: Dp = DragHandleDefaults.height,
    shape: Shape = DragHandleDefaults.shape,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.18f),
) {
    Surface(
        modifier = modifier.padding(
            top = DragHandleDefaults.topPadding,
            bottom = DragHandleDefaults.bottomPadding,
        ),
        shape = shape,
        color = color,
    ) { Spacer(Modifier.size(width, height)) }
}

@Composable
fun BottomSheetScaffold(
    modifier: Modifier = Modifier,
    headerContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // animateContentSize lets the sheet's height animate when the header or content changes size,
    // instead of jumping.
    Surface(modifier = modifier.fillMaxWidth().animateContentSize()) {
        Column {
            // Drag handle and header scroll together; content sits below them
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            ) {
                // Align is available because the handle sits in a Column scope; it centers only
                // the handle, not the header.
                DragHandle(Modifier.align(Alignment.CenterHorizontally))
                headerContent()
            }
            content()
        }
    }
}
