/*
 * Shows a step-by-step tooltip walkthrough over the screen with Compose. Tooltip sorts the state's
 * entries by index and shows the one at state.count, and TargetContent picks a layout for it by
 * entry type. A dialog entry stacks its own content and a bubble in a column. A coordinates entry
 * cuts a hole over a target's window bounds and offsets the bubble above or below it. Both layouts
 * use BubbleContent, whose back and next buttons move the shared count, and a LaunchedEffect
 * reports a count outside the list through onBack or onCompleted.
 */
package app.tooltip

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.text.parseAsHtml
import app.compose.extension.noRippleClickable
import app.compose.extension.toAnnotatedString
import app.camera3.Side
import app.camera3.drawBubble
import designsystem.SnappTextButton as ContentButton
import designsystem.SnappTextButton as LabelButton
import app.resources.R
import kotlin.math.pow
import kotlin.math.sqrt

@Composable
private fun DialogTooltip(
    tooltip: DialogTooltip,
    onNext: () -> Unit,
    onBack: () -> Unit
) {
    // The clickable dimmed layer sits under the column, so taps outside the bubble and content do
    // nothing.
    Box {
        // Dimmed overlay that swallows clicks
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(alpha = 0.4f)
                .background(Color.Black)
                .noRippleClickable { }
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = tooltip.verticalArrangement,
        ) {
            // With a Bottom position the entry's content is emitted before the bubble, so the
            // bubble sits below it; the Top branch further down reverses this order.
            if (tooltip.tooltipPosition == TooltipPosition.Bottom) {
                tooltip.content(this)
            }

            BubbleContent(
                onBack = onBack,
                onNext = onNext,
                titleRes = tooltip.title,
                descriptionRes = tooltip.subTitle,
                side = when (tooltip.tooltipPosition) {
                    TooltipPosition.Top -> Side.Bottom
                    TooltipPosition.Bottom -> Side.Top
                },
            )

            if (tooltip.tooltipPosition == TooltipPosition.Top) {
                tooltip.content(this)
            }
        }
    }
}


@Composable
fun TargetContent(tooltip: TooltipEntry, onNext: () -> Unit, onBack: () -> Unit) {
    // Entries that are neither coordinates-based nor dialog tooltips show nothing, but they still
    // count as a step.
    when (tooltip) {
        is CoordinatesTooltipEntry -> TooltipContent(tooltip, onNext, onBack)
        is DialogTooltip -> DialogTooltip(tooltip, onNext, onBack)
        else -> Unit
    }
}

@Composable
private fun TooltipContent(
    tooltip: CoordinatesTooltipEntry,
    onNext: () -> Unit,
    onBack: () -> Unit,
) {
    // An entry with no target coordinates returns before anything is drawn, so its step shows no
    // overlay or bubble.
    val rcc = tooltip.coordinates ?: return
    val rcb = rcc.boundsInWindow()
    var textLayout by remember { mutableStateOf<LayoutCoordinates?>(null) }
    var arrowOffset by remember { mutableFloatStateOf(0f) }
    textLayout?.let { layout ->
        arrowOffset = calculateBoundsRadius(layout.boundsInWindow(), rcb)
    }
    // This starts at 0, so the bubble is placed once at the top and then moved after
    // onGloballyPositioned reports its measured height.
    var targetOffset by remember { mutableFloatStateOf(0f) }
    Box {
        // Dimmed overlay with the target area cut out
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(alpha = 0.4f)
                .background(Color.Black)
                .noRippleClickable { },
        ) {
            // The alpha graphics layer draws into an offscreen buffer, so the Clear blend erases
            // the black fill inside the target rectangle and leaves the target visible through the
            // overlay.
            drawRect(
                color = Color.White,
                size = rcb.size,
                topLeft = rcb.topLeft,
                blendMode = BlendMode.Clear,
            )
        }
        BubbleContent(
            onBack = onBack,
            onNext = onNext,
            modifier = Modifier
                .offset(y = with(LocalDensity.current) { targetOffset.toDp() })
                .onGloballyPositioned { coordinates ->
                    textLayout = coordinates
                    // Place the bubble above or below the target
                    targetOffset = when (tooltip.tooltipPosition) {
                        // The bubble's bottom edge meets the target's top edge; for a target top
                        // at 500px and a bubble 200px tall the offset is 300px, which is turned
                        // into dp with the current density.
                        TooltipPosition.Top -> rcb.top - coordinates.size.height
                        TooltipPosition.Bottom -> rcb.bottom
                    }
                }
                .fillMaxWidth(),
            titleRes = tooltip.title,
            descriptionRes = tooltip.subTitle,
            arrowOffset = tooltip.arrowPosition,
            side = when (tooltip.tooltipPosition) {
                TooltipPosition.Top -> Side.Bottom
                TooltipPosition.Bottom -> Side.Top
            },
        )
    }
}

@Composable
private fun BubbleContent(
    onBack: () -> Unit,
    onNext: () -> Unit,
    titleRes: Int,
    descriptionRes: Int,
    side: Side,
    modifier: Modifier = Modifier,
    arrowOffset: Float? = null,
) {
    val arrowSize = 8.dp
    val arrowHeight = 10.dp
    val paddingSmall = 16.dp
    // The description resource is read as HTML and turned into an annotated string, so markup in
    // the text renders as styling.
    val description = stringResource(descriptionRes).parseAsHtml().toAnnotatedString()
    // The outer padding is a margin around the bubble shape, drawBubble and the white background
    // fill the area inside it, and the inner padding keeps the text clear of the edge.
    Column(
        modifier = modifier
            .padding(paddingSmall)
            .drawBubble(arrowHeight, arrowSize, side, arrowOffset)
            .background(Color.White)
            .padding(paddingSmall),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(titleRes),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body2,
        )
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Text(
                text = description,
                style = MaterialTheme.typography.body2,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // ContentButton and LabelButton are aliases of the same design-system button; the back
            // button holds only an icon.
            ContentButton(
                onClick = onBack,
                compact = true,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = null,
                )
            }
            LabelButton(
                onClick = onNext,
                text = stringResource(R.string.tooltip_next),
                compact = true,
            )
        }
    }
}

/**
 * Returns half the diagonal of the smallest rectangle that holds both rects. For text (0,0,100,50)
 * and target (0,100,100,150), the union is 100 by 150, the diagonal is sqrt(32500) ≈ 180.3, and
 * the result is about 90.1.
 */
fun calculateBoundsRadius(textRect: Rect, targetRect: Rect): Float {
    val b1 = Rect(
        left = Math.min(textRect.topLeft.x, targetRect.topLeft.x),
        top = Math.min(textRect.topLeft.y, targetRect.topLeft.y),
        right = Math.max(textRect.bottomRight.x, targetRect.bottomRight.x),
        bottom = Math.max(textRect.bottomRight.y, targetRect.bottomRight.y),
    )
    return sqrt(b1.width.toDouble().pow(2.0) + b1.height.toDouble().pow(2.0)).toFloat() / 2f
}

@Composable
fun Tooltip(
    state: TooltipState,
    onCompleted: () -> Unit,
    onBack: () -> Unit,
) {
    // Entries are re-sorted by index on every recomposition, so step order comes from index and
    // not from map order.
    val tooltips = state.entries.values.sortedBy { it.index }
    // Keyed on count, so the checks run only when the step changes. The negative case is tested
    // first, so backing out of step 0 calls onBack. An empty list never completes, and a count
    // equal to the list size calls onCompleted.
    LaunchedEffect(state.count) {
        when {
            state.count < 0 -> onBack()
            tooltips.isEmpty() -> Unit
            state.count >= tooltips.size -> onCompleted()
        }
    }
    // getOrNull gives null for a count outside the list, so nothing is drawn while the callbacks
    // above take effect.
    val visibleTooltip = tooltips.getOrNull(state.count)
    if (visibleTooltip != null) {
        TargetContent(
            tooltip = visibleTooltip,
            onNext = state::increment,
            onBack = state::decrement,
        )
    }
}
