/*
 * Draws the app's progress indicators on top of Material3 and Compose Canvas. The circular
 * variants pass app defaults for size and stroke to the Material3 spinner, and one wraps it in a
 * blocking dialog. The linear bar animates towards each new progress value and clamps it to 0..1.
 * Its Canvas draws the track and then the filled part through a shared helper that mirrors the bar
 * for right-to-left layouts. A layout modifier widens the vertical touch and semantics area
 * without changing the bar's measured height.
 */
package app.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.math.abs
import kotlin.math.min

private val VerticalSemanticsBoundsPadding = 10.dp

// Enlarges the semantics bounds vertically while keeping the measured height unchanged.
private val IncreaseVerticalSemanticsBounds: Modifier =
    Modifier
        .layout { measurable, constraints ->
            val paddingPx = VerticalSemanticsBoundsPadding.roundToPx()
            // For example, at density 2 the 10dp padding gives paddingPx 20 and verticalPadding
            // 40.
            val verticalPadding = paddingPx * 2
            // The constraints grow by both paddings, so the inner padding added below does not
            // shrink the bar's own height.
            val placeable = measurable.measure(constraints.offset(0, verticalPadding))
            // The reported height drops the padding again, and placing the child at -paddingPx
            // centres the taller area over the slot.
            val height = placeable.height - verticalPadding
            layout(placeable.width, height) {
                placeable.place(0, -paddingPx)
            }
        }
        .semantics(mergeDescendants = true) {}
        .padding(vertical = VerticalSemanticsBoundsPadding)

@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    small: Boolean = false,
    color: Color = app.compose.ProgressIndicatorDefaults.circularColor
) {
    // The `small` flag picks both the size and the stroke width from the app's defaults, so the
    // two always change together.
    androidx.compose.material3.CircularProgressIndicator(
        modifier = modifier.size(app.compose.ProgressIndicatorDefaults.indicatorSize(small)),
        color = color,
        strokeWidth = app.compose.ProgressIndicatorDefaults.strokeWidth(small),
        strokeCap = StrokeCap.Round
    )
}

@Composable
fun SpinnerProgressIndicator() {
    // The dialog cannot be closed by back press or an outside tap, and onDismissRequest does
    // nothing, so the spinner stays until the caller removes it from composition.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun LinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = app.compose.ProgressIndicatorDefaults.linearColor
) {
    val trackColor = app.compose.ProgressIndicatorDefaults.linearTrackColor
    val targetProgress by remember(progress) { mutableFloatStateOf(progress) }
    val animatedProgress by animateFloatAsState(
        targetValue = targetProgress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = "LinearProgressIndicatorAnimation"
    )
    // The lambda reads the animated value each time semantics or drawing runs, so both use the
    // current animation frame.
    val coercedProgress = { animatedProgress.coerceIn(0f, 1f) }
    Canvas(
        modifier = modifier
            .then(IncreaseVerticalSemanticsBounds)
            .semantics(mergeDescendants = true) {
                progressBarRangeInfo = ProgressBarRangeInfo(coercedProgress(), 0f..1f)
            }
            .size(app.compose.ProgressIndicatorDefaults.linearIndicatorWidth, app.compose.ProgressIndicatorDefaults.linearStrokeHeight)
            .clip(CircleShape)
    ) {
        // The stroke width equals the canvas height, so each line fills the bar's full thickness.
        val strokeWidth = size.height
        val currentCoercedProgress = coercedProgress()
        // The track is drawn from the end of the indicator to the end of the bar.
        val trackStartFraction = currentCoercedProgress + min(currentCoercedProgress, 0f)
        if (trackStartFraction <= 1f) {
            drawLinearIndicator(
                trackStartFraction,
                1f,
                trackColor,
                strokeWidth,
                app.compose.ProgressIndicatorDefaults.trackStrokeCap
            )
        }
        // The indicator is drawn after the track so it paints over the track.
        drawLinearIndicator(0f, currentCoercedProgress, color, strokeWidth, app.compose.ProgressIndicatorDefaults.strokeCap)
    }
}

private fun DrawScope.drawLinearIndicator(
    startFraction: Float,
    endFraction: Float,
    color: Color,
    strokeWidth: Float,
    strokeCap: StrokeCap
) {
    val width = size.width
    val height = size.height
    val yOffset = height / 2
    val isLtr = layoutDirection == LayoutDirection.Ltr
    // In right-to-left layouts the fractions are mirrored; with width 100, the range 0..0.3
    // becomes 70..100.
    val barStart = (if (isLtr) startFraction else 1f - endFraction) * width
    val barEnd = (if (isLtr) endFraction else 1f - startFraction) * width
    // A butt cap cannot overhang the ends, and a bar taller than it is wide cannot fit its caps,
    // so both cases draw the line unclamped.
    if (strokeCap == StrokeCap.Butt || height > width) {
        drawLine(color, Offset(barStart, yOffset), Offset(barEnd, yOffset), strokeWidth)
    } else {
        // Keep rounded caps inside the bar bounds.
        val strokeCapOffset = strokeWidth / 2
        // With width 240 and stroke 4 the ends are clamped to 2..238, so each half-cap overhang
        // stays inside the bar.
        val coerceRange = strokeCapOffset..(width - strokeCapOffset)
        val adjustedBarStart = barStart.coerceIn(coerceRange)
        val adjustedBarEnd = barEnd.coerceIn(coerceRange)
        // A zero-length segment is skipped because a round-capped line of zero length would still
        // paint a cap-sized dot.
        if (abs(endFraction - startFraction) > 0f) {
            drawLine(
                color,
                Offset(adjustedBarStart, yOffset),
                Offset(adjustedBarEnd, yOffset),
                strokeWidth,
                strokeCap
            )
        }
    }
}
