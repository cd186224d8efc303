/*
 * Gives any composable a speech-bubble look, with a rounded body and a triangular arrow on one
 * side. drawBubble turns the arrow size into pixels, caches a GenericShape from bubbleShape, and
 * chains a shadow or clip, a background in that shape, and a layout step. measureBubble reserves a
 * strip for the arrow beside the child, and drawArrowOutline draws the arrow inside that strip, so
 * the content never covers the arrow.
 */
package app.camera3

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import kotlin.jvm.internal.Ref

@Composable
public fun Modifier.drawBubble(
    arrowX: Dp,
    arrowY: Dp,
    arrowDirection: Side,
    arrowOffset: Float? = null,
    elevation: Dp = 0.dp,
    color: Color = Color.White
): Modifier {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // arrowX and arrowY act as the arrow's width and height in pixels; at density 2, 10.dp gives
    // 20f.
    val rawX = with(density) { arrowX.toPx() }
    val rawY = with(density) { arrowY.toPx() }
    // Without an explicit offset the arrow is centred on the screen width
    val position = (arrowOffset ?: with(density) { configuration.screenWidthDp.dp.toPx() } / 2f) - rawX

    // The shape is rebuilt only when one of its four inputs changes. position is the arrow's start
    // along its edge, reduced by the arrow width: with no offset, a 360dp screen at density 2 and
    // a 20px arrow give 720 / 2 - 20 = 340.
    val bubbleShape = remember(rawX, rawY, position, arrowDirection) {
        bubbleShape(rawX, rawY, position, arrowDirection)
    }

    // Modifier.shadow also clips to the shape when elevation is above zero, so both branches cut
    // the content to the bubble; only the first adds a black shadow.
    val clip = if (elevation > 0.dp) {
        Modifier.shadow(elevation, bubbleShape, spotColor = Color.Black, ambientColor = Color.Black)
    } else {
        Modifier.clip(bubbleShape)
    }

    // The measure lambda reads the sizes from these holders. Because remember is keyed on their
    // contents, a size change creates a new lambda bound to fresh holders.
    val arrowW = Ref.FloatRef().apply { element = rawX }
    val arrowH = Ref.FloatRef().apply { element = rawY }

    val measure: MeasureScope.(Measurable, Constraints) -> MeasureResult =
        remember(arrowW.element, arrowDirection, arrowH.element) {
            { measurable, constraints ->
                measureBubble(arrowDirection, arrowW, arrowH, measurable, constraints)
            }
        }

    return this then Modifier.then(clip).background(color, shape = bubbleShape).layout(measure)
}

/**
 * Takes the arrow depth off the constraints on the arrow's axis, measures the child, then adds the
 * depth back. It shifts the child past the arrow when the arrow is on the left or top. For
 * example, Top with arrowH 30 and a max height of 500 lets the child be at most 470 tall; a 200px
 * child then gives a 230px bubble with the child at y 30.
 */
private fun MeasureScope.measureBubble(
    arrowDirection: Side,
    arrowW: Ref.FloatRef,
    arrowH: Ref.FloatRef,
    measurable: Measurable,
    constraints: Constraints
): MeasureResult {
    val horizontal = arrowDirection == Side.Left || arrowDirection == Side.Right
    val vertical = arrowDirection == Side.Top || arrowDirection == Side.Bottom

    val reducedWidth = if (horizontal) arrowW.element.toInt() else 0
    val reducedHeight = if (vertical) arrowH.element.toInt() else 0
    val childConstraints = constraints.offset(horizontal = -reducedWidth, vertical = -reducedHeight)
    val childPlaceable = measurable.measure(childConstraints)

    val width = childPlaceable.width + reducedWidth
    val height = childPlaceable.height + reducedHeight

    val originX = if (arrowDirection == Side.Left) arrowW.element.toInt() else 0
    val originY = if (arrowDirection == Side.Top) arrowH.element.toInt() else 0

    // The final size is clamped into the incoming constraints, so a min size larger than child
    // plus arrow still wins.
    return layout(
        width = constraints.constrainWidth(width),
        height = constraints.constrainHeight(height)
    ) {
        placeBubble(childPlaceable, originX, originY)
    }
}

/**
 * arrowOffset is x for Top and Bottom and y for Left and Right.
 */
public fun bubbleShape(
    arrowW: Float,
    arrowH: Float,
    arrowOffset: Float,
    arrowDirection: Side
): GenericShape = GenericShape { size, _ ->
    drawArrowOutline(arrowDirection, arrowW, arrowH, arrowOffset, size)
}

private fun Path.drawArrowOutline(
    arrowDirection: Side,
    arrowW: Float,
    arrowH: Float,
    arrowOffset: Float,
    size: Size
) {
    val w = size.width
    val h = size.height

    // Each branch traces the arrow triangle from the body edge to the tip and back. It then adds a
    // body rect with 20px corners that leaves the arrow strip empty. The tip is level with the
    // first point for Left and Right, and centred at arrowOffset + arrowW / 2 for Top and Bottom.
    when (arrowDirection) {
        Side.Left -> {
            moveTo(arrowW, arrowOffset)
            lineTo(0f, arrowOffset)
            lineTo(arrowW, arrowOffset + arrowH)
            addRoundRect(
                RoundRect(
                    rect = Rect(arrowW, 0f, w, h),
                    cornerRadius = CornerRadius(x = 20f, y = 20f)
                )
            )
        }

        Side.Top -> {
            moveTo(arrowOffset, arrowH)
            lineTo(arrowOffset + arrowW / 2f, 0f)
            lineTo(arrowOffset + arrowW, arrowH)
            addRoundRect(
                RoundRect(
                    rect = Rect(0f, arrowH, w, h),
                    cornerRadius = CornerRadius(x = 20f, y = 20f)
                )
            )
        }

        Side.Right -> {
            moveTo(w - arrowW, arrowOffset)
            lineTo(w, arrowOffset)
            lineTo(w - arrowW, arrowOffset + arrowH)
            addRoundRect(
                RoundRect(
                    rect = Rect(0f, 0f, w - arrowW, h),
                    cornerRadius = CornerRadius(x = 20f, y = 20f)
                )
            )
        }

        else -> {
            // Any other Side lands here and points the arrow down from the bottom edge.
            moveTo(arrowOffset, h - arrowH)
            lineTo(arrowOffset + arrowW / 2f, h)
            lineTo(arrowOffset + arrowW, h - arrowH)
            addRoundRect(
                RoundRect(
                    rect = Rect(0f, 0f, w, h - arrowH),
                    cornerRadius = CornerRadius(x = 20f, y = 20f)
                )
            )
        }
    }
}

private fun Placeable.PlacementScope.placeBubble(placeable: Placeable, originX: Int, originY: Int) {
    // placeRelative mirrors the x offset in right-to-left layouts.
    placeable.placeRelative(originX, originY)
}
