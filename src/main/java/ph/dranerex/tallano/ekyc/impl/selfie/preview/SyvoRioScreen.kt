/*
 * Shows a captured selfie under a dimmed overlay that has a round cut-out, a hint label, and
 * retake and submit buttons. SyvoRioScreen collects the view model's state and passes it, with the
 * view model's onEvent, to SyvoRioContent. Button taps only send SyvoRioAction events. The
 * caller's retake and submitted callbacks run later, when the view model's state becomes
 * RetakeState or SubmittedState. Errors show a snackbar and then send ErrorShownAction back, and
 * back presses do nothing.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.preview

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import common.R as CommonR
import designsystem.SnappFilledButton
import designsystem.SnappOutlinedButton
import designsystem.SnappSnackbarHost
import errors.ErrorMessages.getErrorMessage
import kotlin.math.min
import org.orbitmvi.orbit.compose.collectAsState
import loading.LoadingDialog
import resources.R

/**
 * The selfie preview screen of the eKYC flow.
 *
 * @param viewModel The view model responsible for this screen.
 * @param onRetakeClicked Called when the selfie should be taken again.
 * @param onSelfieSubmitted Called once the selfie has been submitted.
 */
@Composable
internal fun SyvoRioScreen(
    viewModel: SyvoRioViewModel,
    onRetakeClicked: () -> Unit,
    onSelfieSubmitted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.collectAsState()

    // Wrapped in rememberUpdatedState so SyvoRioContent always receives the newest lambdas the
    // caller passed in on recomposition.
    val retakeCallback by rememberUpdatedState(onRetakeClicked)
    val submitCallback by rememberUpdatedState(onSelfieSubmitted)

    // Back navigation is disabled on this screen
    BackHandler(enabled = true) {}

    SyvoRioContent(
        state = state,
        onEvent = viewModel::onEvent,
        onRetakeClicked = retakeCallback,
        onSelfieSubmitted = submitCallback,
        modifier = modifier,
    )
}

@Composable
internal fun SyvoRioContent(
    state: SyvoRioState,
    onEvent: (SyvoRioAction) -> Unit,
    onRetakeClicked: () -> Unit,
    onSelfieSubmitted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so it survives recomposition. SnappSnackbarHost and the ErrorState effect below
    // share this single instance.
    val snackbarHostState = remember { SnackbarHostState() }
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // The height wraps the image, so the overlay sized by matchParentSize covers only the
        // picture and not the whole screen.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            AsyncImage(
                model = state.originalSelfieFile,
                contentDescription = stringResource(R.string.selfie_preview_image_description),
                modifier = Modifier.fillMaxWidth(),
            )

            SelfieOverlay(modifier = Modifier.matchParentSize())
        }

        // These buttons do not navigate themselves. They only emit actions, and the navigation
        // callbacks fire from the RetakeState and SubmittedState branches below.
        ActionsBottomBar(
            onRetakeClicked = { onEvent(SyvoRioAction.RetakeAction) },
            onSelfieSubmitted = { onEvent(SyvoRioAction.SubmitAction) },
            modifier = Modifier.align(Alignment.BottomCenter),
        )

        SnappSnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }

    // A null uiState adds nothing on top of the preview.
    state.syvoRioUiState?.let { uiState ->
        when (uiState) {
            is SyvoRioState2.LoadingState -> {
                LoadingDialog()
            }

            is SyvoRioState2.RetakeState -> {
                // Keyed on uiState, so the callback runs once for each new state value and not on
                // every recomposition.
                LaunchedEffect(uiState) {
                    onRetakeClicked()
                }
            }

            is SyvoRioState2.SubmittedState -> {
                LaunchedEffect(uiState) {
                    onSelfieSubmitted()
                }
            }

            is SyvoRioState2.ErrorState -> {
                val context = LocalContext.current
                val errorMessage = getErrorMessage(uiState.error).resolve(context)
                val actionLabel = stringResource(CommonR.string.snackbar_action)

                // showSnackbar suspends until the snackbar is dismissed or its action is pressed.
                // Only then is ErrorShownAction sent, so the view model learns the error was
                // consumed after the user has seen it. A new message restarts the effect.
                LaunchedEffect(snackbarHostState, errorMessage) {
                    snackbarHostState.showSnackbar(errorMessage, actionLabel)
                    onEvent(SyvoRioAction.ErrorShownAction)
                }
            }
        }
    }
}

@Composable
private fun SelfieOverlay(modifier: Modifier = Modifier) {
    val textMeasurer = rememberTextMeasurer()
    val overlayColor = colorResource(R.color.selfie_overlay)
    val hint = stringResource(R.string.selfie_preview_overlay_hint)
    Canvas(modifier = modifier.fillMaxSize()) {
        val canvas = drawContext.canvas.nativeCanvas
        // Separate layer so the cleared circle only cuts through the overlay
        val saveLayer = canvas.saveLayer(null, null)
        val width = size.width
        val height = size.height
        // The radius is 3/8 of the shorter side, giving a circle 75% of that side across. For
        // example, a 1080x1440 canvas gives 1080 / 8 * 3 = 405 px, and outerRadius is 408.
        val radius = min(width, height) / 8f * 3f
        val outerRadius = radius + 3f
        val center = Offset(width / 2f, height / 2f)

        // The overlay fills the layer, then the Clear circle sets alpha to zero inside the radius,
        // letting the image show through.
        drawRect(color = overlayColor, size = size)
        drawCircle(
            color = Color.Transparent,
            radius = radius,
            center = center,
            blendMode = BlendMode.Clear,
        )
        // The stroke is centred on outerRadius, so with width 8 it spans outerRadius±4. With
        // radius 405 that is 404 to 412, which starts 1 px inside the cut edge and leaves no gap.
        drawCircle(
            color = Color.White,
            radius = outerRadius,
            center = center,
            style = Stroke(width = 8f),
        )

        val textStyle = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.25.sp,
        )
        val textLayout = textMeasurer.measure(hint, textStyle)
        val topPadding = 32.dp.toPx()
        val verticalPadding = 8.dp.toPx()
        val horizontalPadding = 12.dp.toPx()
        val textWidth = textLayout.size.width
        val textHeight = textLayout.size.height
        // Hint label is centred horizontally below the circle
        val textX = width / 2 - textWidth / 2
        // The label sits 32dp below the ring's centre line. With height 1440 and outerRadius 408,
        // textY is 720 + 408 + 32dp in px.
        val textY = height / 2 + outerRadius + topPadding
        val cornerRadius = 8.dp.toPx()

        // The background starts at textY and is taller by twice verticalPadding. The text is drawn
        // verticalPadding lower, which leaves 8dp above and below it and 12dp on each side.
        drawRoundRect(
            color = Color.White,
            topLeft = Offset(textX - horizontalPadding, textY),
            size = Size(textWidth + horizontalPadding * 2, textHeight + 2 * verticalPadding),
            cornerRadius = CornerRadius(cornerRadius, cornerRadius),
        )
        drawText(
            textMeasurer,
            hint,
            topLeft = Offset(textX, textY + verticalPadding),
            style = textStyle,
        )
        // Merges the layer back onto the image below. It must pair with the saveLayer call above,
        // or the canvas save stack is left unbalanced.
        canvas.restoreToCount(saveLayer)
    }
}

@Composable
private fun ActionsBottomBar(
    onRetakeClicked: () -> Unit,
    onSelfieSubmitted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The two buttons are spaced 8dp apart and centred horizontally, with 24dp above and below the
    // row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
    ) {
        // Retake uses the outlined style with a Text child, while submit uses the filled style
        // with a text parameter.
        SnappOutlinedButton(
            onClick = onRetakeClicked,
            fullWidth = true,
        ) {
            Text(text = stringResource(R.string.selfie_preview_retake))
        }

        SnappFilledButton(
            onClick = onSelfieSubmitted,
            text = stringResource(R.string.selfie_preview_submit),
            fullWidth = true,
        )
    }
}
