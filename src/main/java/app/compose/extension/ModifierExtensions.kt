/*
 * Provides Compose Modifier extensions for decoration and taps: a dashed rounded outline, click
 * handlers with no ripple or with a time-based debounce, and horizontal fading edges tied to a
 * ScrollState. The fading edge works in two steps that must stay paired. A graphics layer with
 * alpha below one makes the content render offscreen, and the draw step then masks that offscreen
 * content with DstIn gradients. The debounce keeps its last accepted click time in remembered
 * state, so the time survives recomposition.
 */
package app.compose.extension

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import android.os.SystemClock
import app.theme.AppColors
import kotlin.math.min

/**
 * The clip uses the same corner radius as the outline, so content cannot show past the rounded
 * corners.
 */
@Composable
internal fun Modifier.dashedBorder(
    color: Color = AppColors.border,
    cornerRadius: Dp = 8.dp,
    strokeWidth: Dp = 2.dp,
    dashLength: Dp = 2.dp,
    gapLength: Dp = 4.dp,
): Modifier = this
    .clip(RoundedCornerShape(cornerRadius))
    .then(
        drawBehind {
            // The stroke is centred on the bounds edge, and the clip before it cuts off the outer
            // half of its width. Round caps add half the stroke width to each end of a dash, so
            // the defaults of 2dp dash, 4dp gap and 2dp stroke draw 4dp dashes with 2dp gaps.
            drawRoundRect(
                color = color,
                cornerRadius = CornerRadius(cornerRadius.toPx()),
                style = Stroke(
                    width = strokeWidth.toPx(),
                    cap = StrokeCap.Round,
                    pathEffect = PathEffect.dashPathEffect(
                        intervals = floatArrayOf(dashLength.toPx(), gapLength.toPx())
                    )
                )
            )
        }
    )

@Suppress("DEPRECATION")
internal fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // A null indication turns off visual press feedback, but the click is still handled.
    this.clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() },
        onClick = onClick
    )
}

/**
 * The gradient positions come from the scroll offset in the content's own coordinates, so this
 * modifier must sit on the full-width scrolled content, not on the viewport.
 */
internal fun Modifier.fadingEdges(
    scrollState: ScrollState,
    leftEdge: Dp = 72.dp,
    rightEdge: Dp = 72.dp,
): Modifier = this
    .graphicsLayer { applyLayerAlpha() }
    .drawWithContent { drawFadeEdges(scrollState, leftEdge, rightEdge) }

private fun GraphicsLayerScope.applyLayerAlpha() {
    // An alpha just under one forces an offscreen layer. Without it, DstIn would also erase
    // whatever is drawn behind this content.
    alpha = 0.99f
}

private fun ContentDrawScope.drawFadeEdges(
    scrollState: ScrollState,
    leftEdge: Dp,
    rightEdge: Dp,
) {
    // The content is drawn first, so each DstIn gradient keeps its pixels only in proportion to
    // the gradient's alpha: transparent removes them and black keeps them.
    drawContent()
    // Gradients follow the scroll offset so they stay at the visible edges
    val startX = scrollState.value.toFloat()
    // The fade is capped at the scroll offset, so at offset 0 the left fade has zero width.
    val leftWidth = min(leftEdge.toPx(), startX)
    drawRect(
        brush = Brush.horizontalGradient(
            colors = listOf(Color.Transparent, Color.Black),
            startX = startX,
            endX = startX + leftWidth,
        ),
        blendMode = BlendMode.DstIn,
    )
    // This is the right edge of the visible window. For example, content width 1000, maxValue 600
    // and value 200 give endX 600, so the window spans 200 to 600.
    val endX = size.width - scrollState.maxValue + scrollState.value
    // The fade is capped at the remaining scroll distance: 600 - 200 = 400 in the example, and 0
    // at the end of the scroll.
    val rightWidth = min(rightEdge.toPx(), scrollState.maxValue.toFloat() - scrollState.value)
    if (rightWidth != 0f) {
        drawRect(
            brush = Brush.horizontalGradient(
                colors = listOf(Color.Black, Color.Transparent),
                startX = endX - rightWidth,
                endX = endX,
            ),
            blendMode = BlendMode.DstIn,
        )
    }
}

/**
 * Clicks that arrive within debounceMillis of the last accepted click are ignored.
 */
fun Modifier.debouncedClickable(
    debounceMillis: Long = 600L,
    enabled: Boolean = true,
    requestFocus: Boolean = true,
    onClick: () -> Unit
): Modifier = composed {
    // The timestamp is remembered inside composed, so each modified element keeps its own value.
    var lastClickTime by remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }

    // A disabled control takes no clicks and shows no ripple.
    this.clickable(
        interactionSource = interactionSource,
        indication = if (enabled) LocalIndication.current else null,
        enabled = enabled,
        onClick = {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime > debounceMillis) {
                // The comparison is strict: with the last click at 1000 ms, a click at 1600 is
                // dropped and one at 1601 passes.
                onClick()
                lastClickTime = now
            }
        }
    )
}

/**
 * A soft shadow under a rounded card of 8dp corners.
 */
fun Modifier.dropShadow(): Modifier = shadow(elevation = 4.dp, shape = RoundedCornerShape(8.dp))

/**
 * Clickable with the default ripple.
 */
fun Modifier.tappable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
