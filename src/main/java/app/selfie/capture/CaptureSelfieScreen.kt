/*
 * Shows a front-camera selfie screen behind a permission gate, with a dark overlay that has a
 * circular cutout and a hint label drawn on top. The public composable gets the view model from a
 * factory that is given the app cache directory. It collects the view model's state and side
 * effects, then hands rendering to a stateless private overload. That overload sends each camera
 * result back to the view model as an OnProcessImage event. Side effects either navigate with the
 * selfie path or show a failure snackbar.
 */
package app.selfie.capture

import android.Manifest
import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.camera3.Camera
import app.camera3.RuntimePermission
import app.compose.IconButton as TallanoIconButton
import app.compose.TallanoIconButtonDefaults
import app.compose.SpinnerProgressIndicator
import app.icons.AppIcon
import app.res.primary.StringRefs
import app.theme.TallanoThemeTokens
import app.util.CameraCapture
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import app.selfie.capture.CaptureSelfieAction as CaptureSelfieEvent

/**
 * The default for viewModel can read context because Kotlin evaluates default arguments in order,
 * so context must stay declared before viewModel.
 */
@Composable
fun CaptureSelfieScreen(
    onDismiss: () -> Unit,
    onSyvoRio: (String) -> Unit,
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    viewModel: CaptureSelfieScreenModel =
        hiltViewModel<CaptureSelfieScreenModel, CaptureSelfieScreenModel.Factory> { factory ->
            factory.create(context.cacheDir)
        },
) {
    val state by viewModel.collectAsState()
    val notificationHostState = remember { SnackbarHostState() }
    // The message is resolved here during composition because stringResource is composable and
    // cannot be called inside the suspending side-effect lambda below.
    val notificationPreviewFailed = stringResource(StringRefs.syvoRioFailed)

    // showSnackbar suspends until the snackbar closes, so any later effect waits in this collector
    // until then.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            is CameraFrame.OnNavigateToSyvoRio -> onSyvoRio(effect.selfiePath)
            is CameraFrame.OnErrorShown -> notificationHostState.showSnackbar(notificationPreviewFailed)
        }
    }

    CaptureSelfieScreen(
        onDismiss = onDismiss,
        onEvent = viewModel::handleEvent,
        state = state,
        notificationHostState = notificationHostState,
        modifier = modifier,
    )
}

/**
 * Takes everything through parameters and holds no state of its own, beyond reading the lifecycle
 * owner from the composition.
 */
@Composable
private fun CaptureSelfieScreen(
    onDismiss: () -> Unit,
    onEvent: (CaptureSelfieEvent) -> Unit,
    state: CaptureSelfieUiState,
    notificationHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // The spinner is emitted before the Box, not inside it, so where it appears relative to the
    // camera depends on the caller's layout.
    if (state.isLoading) {
        SpinnerProgressIndicator()
    }

    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The camera and its overlay compose only once these permissions are handled; both
        // location permissions are requested together with the camera permission.
        RuntimePermission(
            permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            permissionRationaleTitle = stringResource(StringRefs.permissionRationaleTitle),
            permissionRationaleMessage = stringResource(StringRefs.permissionRationaleMessage),
            permissionRequiredTitle = stringResource(StringRefs.permissionPermanentlyDeniedMessage),
            permissionRequiredMessage = stringResource(StringRefs.permissionDeniedMessage),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The imageText string from the camera is passed unchanged into the event, and the
            // trailing lambda draws the overlay over the preview.
            Camera(
                onResult = { imageText -> onEvent(CaptureSelfieEvent.OnProcessImage(imageText)) },
                captureType = CameraCapture.CameraLens.Front,
                lifecycleOwner = lifecycleOwner,
                modifier = Modifier.fillMaxWidth(),
            ) {
                CanvasWithText()
            }
        }

        // Declared after the permission content, so it draws above the camera preview.
        TallanoIconButton(
            onClick = onDismiss,
            icon = AppIcon.Close,
            contentDescription = stringResource(StringRefs.dismissContentDescription),
            modifier = Modifier.align(Alignment.TopStart).padding(16.dp),
            colors = TallanoIconButtonDefaults.iconButtonColors(TallanoThemeTokens.colors.onPrimary),
        )

        // As the last child of the Box, the snackbar draws on top of everything at the bottom
        // centre.
        SnackbarHost(
            hostState = notificationHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}

@Composable
private fun CanvasWithText(
    modifier: Modifier = Modifier,
) {
    // The remembered measurer keeps its text layout cache across recompositions.
    val textMeasurer = rememberTextMeasurer()
    val drawTextCanvasText = stringResource(StringRefs.selfieFrameHint)
    val drawTextCanvasTextStyle = TallanoThemeTokens.typography.bodyMedium

    Canvas(
        modifier = modifier.fillMaxWidth(),
    ) {
        drawCanvasText(drawTextCanvasText, drawTextCanvasTextStyle, textMeasurer)
    }
}

// Dims the area outside a centered circle and draws the text on a rounded label above the circle.
private fun DrawScope.drawCanvasText(
    text: String,
    style: TextStyle,
    measureResult: TextMeasurer,
) {
    // The circle sits 16dp inside the shorter side. For example, a 360×640 canvas at density 1
    // gives a radius of 180 − 16 = 164.
    val radius = size.minDimension / 2 - 16.dp.toPx()
    val circlePath = Path().apply {
        addOval(Rect(center = center, radius = radius))
    }

    // ClipOp.Difference limits drawing to outside the circle, so the 37% black fill dims
    // everything except the cutout.
    clipPath(circlePath, clipOp = ClipOp.Difference) {
        drawRect(brush = SolidColor(Color.Black.copy(alpha = 0.37f)))
    }

    val textLayoutResult = measureResult.measure(text = text, style = style)
    val verticalPadding = 8.dp.toPx()
    val horizontalPadding = 16.dp.toPx()
    // tx centres the text horizontally. With the example above, ty = 320 − 164 − 44 = 112, which
    // places the text 44dp above the top of the circle.
    val tx = size.width / 2 - textLayoutResult.size.width / 2
    val ty = size.height / 2 - radius - 44.dp.toPx()
    // The box top is ty − 16dp and its height is the text height plus 16dp, so its bottom edge
    // lands at ty plus the text height.
    drawRoundRect(
        color = Color.White,
        topLeft = Offset(tx - horizontalPadding, ty - verticalPadding * 2),
        size = Size(
            width = textLayoutResult.size.width + horizontalPadding * 2,
            height = textLayoutResult.size.height + verticalPadding * 2,
        ),
        cornerRadius = CornerRadius(8.dp.toPx(), 8.dp.toPx()),
    )
    // The text is drawn from ty − 8dp, which leaves 8dp of box above and below it inside the
    // label.
    drawText(measureResult, text, topLeft = Offset(tx, ty - verticalPadding), style = style)
}
