/*
 * Shows a scanned identity document beside the number and expiry inputs it needs, and sends the
 * edited values to the view model after the user confirms. UpdateDocumentInfoScreen collects the
 * Orbit state, forwards each Updated side effect to onUpdated and passes viewModel::onEvent down.
 * DocumentInfoContent builds an UpdateDocumentInfoStateHolder, and its boolean flags decide which
 * single overlay is drawn. The form, the date picker and the action bar only write those flags and
 * fields. Confirming a submit turns the holder into an OnUpdateDocumentInfo event, and a state
 * error is shown as a snackbar followed by OnErrorShown.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import common.R as CommonR
import app.camera3.TallanoDatePickerDialog as AlertDatePicker
import designsystem.DocumentImage
import components.AppAlertDialog as SnappAlertDialog
import tallano.designsystem.component.TallanoButtonDefaults
import designsystem.SnappFilledButton
import designsystem.SnappOutlinedButton
import designsystem.SnappRoundedContentButton
import designsystem.SnappSnackbarHost
import designsystem.SnappTextButton
import tallano.designsystem.component.TallanoTextField
import errors.ErrorMessages.getErrorMessage
import form.R
import loading.LoadingDialog
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ph.dranerex.tallano.form.impl.model.presentation.DocumentIdProperties
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo
import java.io.File
import ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.DocumentInfoEvent as UpdateDocumentInfoEvent
import ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.DocumentInfoUpdateEvent as UpdateDocumentInfoUpdateEvent

/**
 * Draws the number field only when isNumberRequired and the date button only when
 * isExpiryRequired, so the form can show both, one or neither.
 */
@Composable
private fun DocumentInfoForm(
    stateHolder: UpdateDocumentInfoStateHolder,
    modifier: Modifier = Modifier,
) {
    // Read here because openIdentityEditor is a plain function and cannot read composition locals
    // itself.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (stateHolder.isNumberRequired) {
            // The field reads and writes stateHolder.name, so the holder is the only store of the
            // typed text; isError is left to the holder's isNumberInvalid.
            TallanoTextField(
                value = stateHolder.name,
                onValueChange = { it: String -> onIdNumberChanged(stateHolder, it) },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.document_number),
                supportingText = stringResource(R.string.document_number_hint),
                isError = stateHolder.isNumberInvalid,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                singleLine = true,
            )
        }
        if (stateHolder.isExpiryRequired) {
            // Shows the holder's formattedDate, or the placeholder, and turns red when isExpired;
            // tapping it opens the picker that DocumentInfoContent draws.
            SnappRoundedContentButton(
                text = stateHolder.formattedDate,
                onClick = { openIdentityEditor(focusManager, stateHolder) },
                label = stringResource(R.string.document_date),
                isError = stateHolder.isExpired,
                placeholder = stringResource(R.string.document_date_hint),
                leadingPicture = {
                    val path = ph.dranerex.tallano.designsystem.R.drawable.ui_calendar_2
                    Image(
                        painter = painterResource(id = path),
                        contentDescription = null
                    )
                },
            )
        }
    }
}

/**
 * Stores every keystroke unchanged; any trimming or validation has to come from the holder.
 */
private fun onIdNumberChanged(
    stateHolder: UpdateDocumentInfoStateHolder,
    it: String,
) {
    stateHolder.name = it
}

private fun onDocumentSelected(
    stateHolder: UpdateDocumentInfoStateHolder,
    onEvent: (UpdateDocumentInfoEvent) -> Unit,
) {
    stateHolder.isSubmitConfirmVisible = false
    onEvent(UpdateDocumentInfoEvent.OnUpdateDocumentInfo(stateHolder.toDocumentInfo()))
}

/**
 * Passed to the action bar as a lambda that runs while that bar composes, so it reads the holder's
 * current isSubmitEnabled value.
 */
private fun isSubmitEnabled(stateHolder: UpdateDocumentInfoStateHolder): Boolean {
    return stateHolder.isSubmitEnabled
}

/**
 * Only clears the leave flag; the submit confirm flag has its own setters, enableConfirm and
 * clearIdentityFlag.
 */
private fun hideDialog(stateHolder: UpdateDocumentInfoStateHolder) {
    stateHolder.isBackConfirmVisible = false
}

private fun enableConfirm(stateHolder: UpdateDocumentInfoStateHolder) {
    stateHolder.isSubmitConfirmVisible = true
}

private fun clearIdentityFlag(stateHolder: UpdateDocumentInfoStateHolder) {
    stateHolder.isSubmitConfirmVisible = false
}

private fun showDialog(stateHolder: UpdateDocumentInfoStateHolder) {
    stateHolder.isBackConfirmVisible = true
}

private fun closeDatePicker(stateHolder: UpdateDocumentInfoStateHolder) {
    stateHolder.isDateEditing = false
}

/**
 * Clears focus before setting isDateEditing, so the number field is no longer focused while the
 * picker is up.
 */
private fun openIdentityEditor(
    focusManager: FocusManager,
    stateHolder: UpdateDocumentInfoStateHolder,
) {
    focusManager.clearFocus()
    stateHolder.isDateEditing = true
}

/**
 * Tells the view model the current error has been displayed; it is called only after the snackbar
 * finishes.
 */
private fun emitRetakeRequest(onEvent: (UpdateDocumentInfoEvent) -> Unit) {
    onEvent(UpdateDocumentInfoEvent.OnErrorShown)
}


@Composable
private fun DocumentInfoContent(
    onBack: () -> Unit,
    onRetake: () -> Unit,
    onEvent: (UpdateDocumentInfoEvent) -> Unit,
    uiState: UpdateDocumentInfoUiState,
    properties: DocumentIdProperties,
    modifier: Modifier = Modifier,
) {
    val context: Context = LocalContext.current
    // Remembered so the snackbar queue survives recomposition and can key the error effect below.
    val snackbarHostState = remember { SnackbarHostState() }
    val stateHolder: UpdateDocumentInfoStateHolder =
        rememberUpdateDocumentInfoState(uiState.documentInfo, properties)
    // Pre-fill the form with the values read from the scanned ID card.
    stateHolder.number = uiState.identityCard?.fileId
    // These assignments run on every recomposition, so number and issuer are reset to the card's
    // fileId and expiry text each time; both become null when identityCard is null.
    stateHolder.issuer = uiState.identityCard?.expirationDate?.toString()

    // System back never leaves directly: it opens the leave dialog, and onBack runs only from that
    // dialog's confirm button.
    BackHandler(enabled = true) { showDialog(stateHolder) }

    // The if/else chain shows at most one overlay, in the order loading, date picker, leave
    // dialog, submit dialog. If both isDateEditing and isBackConfirmVisible are true, only the
    // picker shows until it is closed.
    if (uiState.isLoading) {
        LoadingDialog {
            CircularProgressIndicator()
        }
    } else if (stateHolder.isDateEditing) {
        // The picked date goes to updateDate; here only onDismiss clears isDateEditing, through
        // closeDatePicker.
        AlertDatePicker(
            date = stateHolder.date,
            onConfirm = stateHolder::updateDate,
            onDismiss = { closeDatePicker(stateHolder) }
        )
    } else if (stateHolder.isBackConfirmVisible) {
        // Confirming calls onBack without sending any update, and dismissing only clears the leave
        // flag.
        ConfirmDialog(
            title = stringResource(R.string.leave_update_title),
            text = stringResource(R.string.leave_update_message),
            onConfirm = onBack,
            onDismiss = { hideDialog(stateHolder) },
        )
    } else if (stateHolder.isSubmitConfirmVisible) {
        // The message comes from the holder's subtitleRes; Yes sends the update event and No only
        // hides the dialog.
        ConfirmDialog(
            title = stringResource(R.string.confirm_update_title),
            text = stringResource(stateHolder.subtitleRes),
            onConfirm = { onDocumentSelected(stateHolder, onEvent) },
            onDismiss = { clearIdentityFlag(stateHolder) },
        )
    }

    // Drawn whatever the overlays are, so the form stays underneath any dialog.
    Box(modifier = modifier.fillMaxSize()) {
        ScreenContent(
            onRetake = onRetake,
            stateHolder = stateHolder,
            uiState = uiState
        )

        SnappSnackbarHost(
            snackbarHostState,
            Modifier.align(Alignment.BottomCenter)
        )
    }

    // rememberUpdatedState lets a running effect call the latest onEvent without restarting.
    val onErrorShown by rememberUpdatedState { emitRetakeRequest(onEvent) }
    uiState.currentError?.run {
        val message = getErrorMessage(this).resolve(context)
        // Keyed on the resolved message, so a new error text starts a new effect while the same
        // text does not. showSnackbar suspends until the snackbar is gone, and only then is
        // OnErrorShown sent.
        LaunchedEffect(snackbarHostState, message) {
            snackbarHostState.showSnackbar(message)
            onErrorShown()
        }
    }
}


@Composable
private fun ScreenContent(
    onRetake: () -> Unit,
    stateHolder: UpdateDocumentInfoStateHolder,
    uiState: UpdateDocumentInfoUiState,
    modifier: Modifier = Modifier,
) {
    // The inner column takes weight 1f and scrolls, so the action bar stays pinned below it
    // however long the form grows.
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            Text(
                text = stringResource(stateHolder.titleRes),
                modifier = Modifier.padding(16.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h6,
            )

            // Shows the document name from uiState.documentInfo next to the card's image file,
            // which is null when there is no identityCard.
            IdSection(
                onRetake = onRetake,
                text = uiState.documentInfo.name,
                file = uiState.identityCard?.file
            )

            Divider(modifier = Modifier.padding(16.dp))

            DocumentInfoForm(stateHolder)

            Spacer(Modifier.height(16.dp))
        }

        ActionBarSection(
            onSubmit = { enableConfirm(stateHolder) },
            onBack = { showDialog(stateHolder) },
            isEnabled = { isSubmitEnabled(stateHolder) }
        )
    }
}

@Composable
private fun IdSection(
    onRetake: () -> Unit,
    text: String,
    file: File?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The text column takes all width left of the fixed image, at a fixed 100dp height with
        // its content centered.
        Column(
            modifier = Modifier
                .weight(1f)
                .height(100.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = stringResource(R.string.document_id_title),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle1,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = text,
                style = MaterialTheme.typography.body2,
            )
            SnappTextButton(
                onClick = onRetake,
                text = stringResource(R.string.retake),
            )
        }
        // Crop fills the 156×104dp box and trims the overflow, which the 8dp rounded clip then
        // cuts to shape.
        DocumentImage(
            file = file,
            modifier = Modifier
                .size(156.dp, 104.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * isEnabled is called during composition, so the Submit button reflects the holder's value at each
 * recomposition of this bar.
 */
@Composable
private fun ActionBarSection(
    onSubmit: () -> Unit,
    onBack: () -> Unit,
    isEnabled: () -> Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        Divider()
        // This Row reuses the caller's modifier, so a modifier passed in applies to both the
        // Column and the Row.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SnappOutlinedButton(
                onClick = onBack,
                enabled = true
            ) {
                Text(text = stringResource(R.string.back))
            }
            // The weighted spacer pushes Back to the start and Submit to the end.
            Spacer(Modifier.weight(1f))
            SnappFilledButton(
                onClick = onSubmit,
                text = stringResource(CommonR.string.submit),
                enabled = isEnabled(),
                rounded = true,
                contentPadding = TallanoButtonDefaults.paddingValues(horizontal = 32.dp),
            )
        }
    }
}

/**
 * Gives a Yes/No dialog where both dismissing from outside and tapping No call onDismiss.
 */
@Composable
private fun ConfirmDialog(
    title: String,
    text: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SnappAlertDialog(
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        message = text,
        confirmText = stringResource(CommonR.string.yes),
        modifier = modifier,
        title = title,
        dismissText = stringResource(CommonR.string.no),
        onDismissClick = onDismiss,
    )
}

@Composable
fun UpdateDocumentInfoScreen(
    onUpdated: (DocumentInfo.Data) -> Unit,
    onBack: () -> Unit,
    onRetake: () -> Unit,
    viewModel: UpdateDocumentInfoViewModel,
    documentIdProperties: DocumentIdProperties,
    modifier: Modifier = Modifier,
) {
    // Orbit's collectAsState turns the view model's state flow into Compose state, so each new
    // state recomposes the content.
    val state by viewModel.collectAsState()

    // Only Updated side effects are acted on, passing their document info to onUpdated; any other
    // side effect is ignored here.
    viewModel.collectSideEffect { event ->
        if (event is UpdateDocumentInfoUpdateEvent.Updated) {
            onUpdated(event.documentInfo)
        }
    }

    DocumentInfoContent(
        onBack = onBack,
        onRetake = onRetake,
        onEvent = viewModel::onEvent,
        uiState = state,
        properties = documentIdProperties,
        modifier = modifier
    )
}
