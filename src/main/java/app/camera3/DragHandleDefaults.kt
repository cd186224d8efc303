package app.camera3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size, shape and spacing of the bottom sheet drag handle.
 */
internal object DragHandleDefaults {
    val width: Dp = 32.dp
    val height: Dp = 4.dp
    val shape: Shape = RoundedCornerShape(percent = 50)
    val topPadding: Dp = 16.dp
    val bottomPadding: Dp = 16.dp
}
