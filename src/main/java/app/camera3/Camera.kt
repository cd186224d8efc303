/*
 * Shows a CameraX preview in Compose with a capture button that reports a result string. Camera
 * builds a LifecycleCameraController bound to the given lifecycle owner with the default back or
 * front selector. It waits for the controller's initialization future and switches a LoadState
 * between the loading, error and success layouts. On success, CameraContent hosts a PreviewView
 * driven by that same controller, overlays the caller's content, and gates the capture button on
 * the preview stream state. A tap hands the controller and selector to CameraCapture.takePicture,
 * which forwards results to onResult or triggers a snackbar on failure.
 */
package app.camera3

import androidx.camera.core.CameraSelector
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import app.R
import app.await.await
import app.compose.extension.debouncedClickable
import app.compose.singletons.ErrorLayout
import app.compose.singletons.LoadingLayout
import app.util.CameraCapture
import app.util.CameraCapture.CameraLens as CaptureType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun Camera(
    onResult: (String) -> Unit,
    captureType: CaptureType,
    lifecycleOwner: LifecycleOwner,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    var captureState by remember { mutableStateOf<LoadState>(LoadState.Loading) }
    // Maps the lens enum onto the CameraX default selectors; the when covers both enum cases, so
    // no else branch is needed.
    val cameraSelector: CameraSelector = when (captureType) {
        CaptureType.Back -> CameraSelector.DEFAULT_BACK_CAMERA
        CaptureType.Front -> CameraSelector.DEFAULT_FRONT_CAMERA
    }
    // remember has no keys, so the controller is created and bound once and then reused across
    // recompositions instead of opening a new camera session each time.
    val controller = remember {
        LifecycleCameraController(context).apply {
            bindToLifecycle(lifecycleOwner)
            setCameraSelector(cameraSelector)
        }
    }
    // Show the preview only once the camera controller has finished initialising
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            try {
                await(controller.initializationFuture)
                captureState = LoadState.Success
            } catch (e: Exception) {
                // CameraCapture.toErrorCode turns the exception into a string resource id, which
                // ErrorLayout later resolves with stringResource.
                captureState = LoadState.Error(CameraCapture.toErrorCode(e))
            }
        }
    }
    // Binding captureState to a local val allows the smart cast in the Error branch that exposes
    // messageResId.
    when (val state = captureState) {
        is LoadState.Loading -> LoadingLayout(modifier = modifier)
        is LoadState.Error -> ErrorLayout(message = stringResource(state.messageResId), modifier = modifier)
        is LoadState.Success ->
            CameraContent(
                onResult = onResult,
                coroutineScope = coroutineScope,
                lifecycleOwner = lifecycleOwner,
                selector = cameraSelector,
                cameraController = controller,
                modifier = modifier,
                content = content
            )
    }
}

@Composable
fun CameraContent(
    onResult: (String) -> Unit,
    coroutineScope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    selector: CameraSelector,
    cameraController: LifecycleCameraController,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    // The message is resolved during composition because stringResource is composable and cannot
    // be called inside the failure callback.
    val cameraError = stringResource(id = R.string.camera_error)
    var isStreaming by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            await(cameraController.initializationFuture)
        }
    }
    Box(
        modifier = modifier
    ) {
        // factory builds the PreviewView once, while update runs on later recompositions and
        // clears any image analysis analyzer each time.
        AndroidView(
            factory = { ctx ->
                PreviewView(ctx).apply {
                    setController(cameraController)
                    // Drops any observers on this LiveData tied to lifecycleOwner before adding
                    // the one below, so only this observer updates isStreaming.
                    previewStreamState.removeObservers(lifecycleOwner)
                    // The capture button is enabled only while the preview is streaming
                    previewStreamState.observe(lifecycleOwner) {
                        isStreaming = it == PreviewView.StreamState.STREAMING
                    }
                }
            },
            modifier = modifier.fillMaxSize(),
            update = { cameraController.clearImageAnalysisAnalyzer() }
        )
        // Drawn after the preview, so the caller's content sits on top of it and beneath the
        // bottom control column.
        content()
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Placed above the capture image in the bottom-aligned column, so failure messages
            // appear just over the button.
            SnackbarHost(hostState = snackbarHostState)
            Image(
                painter = painterResource(id = R.drawable.ic_camera_capture),
                contentDescription = stringResource(id = R.string.camera_capture_description),
                modifier = Modifier
                    .padding(16.dp)
                    .size(size = 56.dp)
                    .debouncedClickable(enabled = isStreaming) {
                        // A successful capture passes its string straight to onResult; failures go
                        // to the lambda below.
                        CameraCapture.takePicture(
                            parent = cameraController,
                            onCaptured = onResult,
                            onFailure = {
                                coroutineScope.launch {
                                    // showSnackbar suspends, so it runs in a coroutine launched on
                                    // the scope passed in from Camera rather than inside the click
                                    // handler.
                                    snackbarHostState.showSnackbar(message = cameraError)
                                }
                            },
                            cameraSelector = selector,
                            context = context
                        )
                    }
            )
        }
    }
}
