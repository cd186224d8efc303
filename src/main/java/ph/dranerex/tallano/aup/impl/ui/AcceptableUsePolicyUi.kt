/*
 * Renders an acceptable use policy screen that shows a downloaded PDF, a confirmation checkbox and
 * Cancel/Proceed buttons. The public composable collects an Orbit view model's state and side
 * effects and passes them to a stateless private overload. User actions go back to the view model
 * through onEvent, and the Acknowledged side effect ends the flow through the caller's callback.
 * The checkbox value lives only in composition and gates the Proceed button. The separate
 * acknowledgement state adds a progress dialog while loading, or an error snackbar that reports
 * itself as shown once it finishes.
 */
package ph.dranerex.tallano.aup.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.camera3.ErrorView as ApplicationErrorState
import app.common.Loading as ApplicationLoadingState
import designsystem.SnappSnackbarHost as SnackbarHost
import designsystem.SnappCheckBox
import designsystem.SnappRoundedFilledButton
import designsystem.SnappTextButton
import loading.LoadingDialog as ProgressDialog
import errors.toErrorText
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import com.github.barteksc.pdfviewer.PDFView
import ph.dranerex.tallano.aup.impl.R
import resources.R as ResourcesR
import java.io.File

@Composable
public fun AcceptableUsePolicyScreen(
    onAcknowledged: () -> Unit,
    onCancel: () -> Unit,
    viewModel: AcceptableUsePolicyViewModel,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.collectAsState()
    // The side-effect collector keeps running across recompositions, so the callbacks are read
    // through updated state to call the caller's latest lambdas rather than those captured on the
    // first composition.
    val currentOnAcknowledged by rememberUpdatedState(onAcknowledged)
    val currentOnCancel by rememberUpdatedState(onCancel)

    // Only the Acknowledged side effect is handled; any other side effect is ignored here.
    viewModel.collectSideEffect { sideEffect ->
        if (sideEffect is PolicyEvent.Acknowledged) {
            currentOnAcknowledged()
        }
    }

    // Named arguments select the private overload, which takes onEvent and state instead of the
    // view model.
    AcceptableUsePolicyScreen(
        onEvent = viewModel::onEvent,
        onCancel = currentOnCancel,
        state = state,
        modifier = modifier,
    )
}

@Composable
private fun AcceptableUsePolicyScreen(
    onEvent: (UserAction) -> Unit,
    onCancel: () -> Unit,
    state: AcceptableUsePolicyUiState,
    modifier: Modifier = Modifier,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // The view model never receives this value. Proceed sends a bare action, so this flag only
    // decides whether the button is enabled.
    val isAcknowledged = remember { mutableStateOf(false) }

    Column(modifier = modifier.fillMaxSize()) {
        // The weight gives this box all height left after the divider and bottom bar. The inner
        // content's weight then gives the PDF whatever space the checkbox leaves.
        Box(modifier = Modifier.weight(1f)) {
            Column {
                // Content Area
                AcceptableUsePolicyContent(
                    contentState = state.contentState,
                    onRetry = { onEvent(UserAction.Retry) },
                    modifier = Modifier.weight(1f),
                )

                // Acknowledge Checkbox
                AcknowledgementCheckBox(
                    checked = { isAcknowledged.value },
                    onChanged = { isAcknowledged.value = it },
                    enabled = state.isDownloaded,
                )
            }

            // Snackbar
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }

        // Draws a thin separator in the surface's content colour at 30% opacity.
        Divider(color = MaterialTheme.colors.onSurface.copy(alpha = 0.3f))

        // Show bottom bar with cancel and proceed buttons
        ActionsBottomBar(
            isProceedEnabled = { isAcknowledged.value },
            onProceed = { onEvent(UserAction.Proceed) },
            onCancel = onCancel,
        )
    }

    // The launched effect below outlives single compositions, so it calls through this updated
    // lambda to reach the current onEvent.
    val currentOnErrorShown by rememberUpdatedState { onEvent(UserAction.ErrorShown) }
    // A null acknowledgement state shows neither the dialog nor the snackbar.
    state.acknowledgementState?.let { actionState ->
        when (actionState) {
            is AcknowledgementState.AcknowledgementLoading -> {
                ProgressDialog {
                    CircularProgressIndicator()
                }
            }

            is AcknowledgementState.AcknowledgementError -> {
                val context = LocalContext.current
                val message = actionState.error.toErrorText().asString(context)
                val actionLabel = stringResource(ResourcesR.string.snackbar_action)
                // Show the error once per message, then report it as shown
                LaunchedEffect(snackbarHostState, message) {
                    // showSnackbar suspends until the snackbar is dismissed, so ErrorShown is sent
                    // only after that. If the message changes or this branch leaves composition
                    // first, the effect is cancelled and ErrorShown is not sent.
                    snackbarHostState.showSnackbar(message, actionLabel)
                    currentOnErrorShown()
                }
            }
        }
    }
}

@Composable
private fun AcceptableUsePolicyContent(
    contentState: ContentState,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Uninitialized and ContentLoading share the same full-size loading view.
    when (contentState) {
        is ContentState.ContentLoading,
        is ContentState.Uninitialized -> {
            ApplicationLoadingState(modifier.fillMaxSize())
        }

        is ContentState.FileDownloaded -> {
            // The weighted modifier is passed through so the PDF fills exactly the space left
            // above the checkbox.
            PdfView(file = contentState.file, modifier = modifier)
        }

        is ContentState.FileCorrupted -> {
            // A corrupted file shows a fixed message, while ContentError shows text derived from
            // its cause. Both offer the same retry action.
            ApplicationErrorState(
                stringResource(R.string.acceptable_use_policy_file_error),
                onRetry,
                modifier.fillMaxSize(),
            )
        }

        is ContentState.ContentError -> {
            // Error state
            val context = LocalContext.current
            ApplicationErrorState(
                contentState.cause.toErrorText().asString(context),
                onRetry,
                modifier.fillMaxSize(),
            )
        }
    }
}

@Composable
private fun ActionsBottomBar(
    isProceedEnabled: () -> Boolean,
    onProceed: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes Cancel to the start and Proceed to the end, and the spacer keeps at
    // least 8dp between them when space is tight.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        SnappTextButton(
            onClick = onCancel,
            text = stringResource(R.string.acceptable_use_policy_button_cancel),
            singleLine = true,
        )

        Spacer(modifier = Modifier.width(8.dp))

        SnappRoundedFilledButton(
            onClick = onProceed,
            text = stringResource(R.string.acceptable_use_policy_button_proceed),
            enabled = isProceedEnabled(),
            singleLine = true,
        )
    }
}

@Composable
private fun AcknowledgementCheckBox(
    checked: () -> Boolean,
    onChanged: (Boolean) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Arguments are passed by position, so their order must match SnappCheckBox's parameter list.
    SnappCheckBox(
        stringResource(R.string.aup_acknowledgement_check_box_message),
        checked(),
        onChanged,
        modifier
            .fillMaxWidth()
            .padding(16.dp),
        false,
        enabled,
        MaterialTheme.typography.body2,
    )
}

@Composable
private fun PdfView(
    file: File,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // The factory builds the PDFView once. The update lambda then loads the file into it and
        // can run again on later recompositions, each time reading the file anew.
        AndroidView(
            factory = { context ->
                PDFView(context).apply {
                    // A double tap zooms the page to 1.25 times its scale.
                    setDoubleTapZoomScale(1.25f)
                    // Keeps the PDF's drawing clipped to the view's outline.
                    clipToOutline = true
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { pdfView ->
                pdfView.fromFile(file).load()
            })
    }
}
