/*
 * Shows a PIN lock screen in Jetpack Compose. PinLockScreen observes PinLockViewModel's uiState
 * LiveData, asks it to validate the offline token on every resume, and passes that state and the
 * view model's onEvent to PinLockContent. PinLockContent turns keypad taps and dialog choices into
 * KeypadKey events. It reacts to the state by showing a loading overlay, vibrating, calling the
 * navigation callbacks from pinLockUiAction, and picking an error dialog by the error's subtype.
 * Back presses toggle an exit confirmation that can send the activity home, and a countdown dialog
 * blocks dismissal until a temporary lock ends.
 */
package ph.dranerex.tallano.security.impl.ui.pinlock

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.util.exitToHome
import app.common.R as CommonR
import app.error.ServiceErrorException
import app.icons.TallanoIcons
import loading.LoadingOverlay
import app.loading.indicator.LoadingIndicatorDefaults
import app.textfield.findAppCompatActivity
import app.util.getVibrator
import app.util.vibrate
import viewmodel.uiState
import errors.ErrorMessages.getErrorMessage
import pincode.ui.PinDots
import pincode.ui.PinNumpad
import pincode.ui.shake
import ph.dranerex.tallano.security.impl.R
import keypad.KeypadKey
import tallano.designsystem.R as DesignSystemR
import tallano.designsystem.component.TallanoTextButton
import tallano.designsystem.component.bottomAlertDialog
import tallano.designsystem.component.bottomConfirmationDialog

@Composable
internal fun PinLockContent(
    state: PinLockUiState,
    onEvent: (KeypadKey) -> Unit,
    onValidPin: () -> Unit,
    onReLogin: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Local UI state only, remembered across recompositions; the Forgot PIN button sets it, and
    // every outcome of the dialog below clears it.
    var pinLockedDialog by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Remembered so that getVibrator runs once per composition lifetime and not on every
    // recomposition.
    val vibrator = remember { context.getVibrator() }

    // Vibrates once each time input becomes disabled.
    LaunchedEffect(state.isInteractionDisabled) {
        // The effect restarts on both the true and the false transition of the key, so this check
        // keeps the re-enable transition silent.
        if (state.isInteractionDisabled){
            vibrator.vibrate()
        }
    }

    // Composed in addition to the Column below, so the keypad and dots stay in the tree while
    // loading.
    if (state.isLoading) {
        LoadingOverlay(content = LoadingIndicatorDefaults.Content)
    }

    Column(
        modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        PinLockHeader(
            text = state.username,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The shake modifier is driven by isErrorLocked, and its lambda sends KeypadKey.Decimal,
        // the same event the numpad's clear action and the lock dialog's dismissal send.
        PinDots(
            state.pinCode,
            6,
            Modifier.shake(state.isErrorLocked) {
                onEvent(KeypadKey.Decimal)
            },
            false
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Digits go out as DigitInput, onClear sends Decimal and onDelete sends Clear; the view
        // model decides what each of these keys does.
        PinNumpad(
            onNumberClick = { digit ->
                onEvent(KeypadKey.DigitInput(digit))
            },
            onClear = {
                onEvent(KeypadKey.Decimal)
            },
            onDelete = {
                onEvent(KeypadKey.Clear)
            }
        )

        Spacer(modifier = Modifier.height(8.dp))
        TallanoTextButton(
            onClick = {
                pinLockedDialog = true
            },
        ) {
            Text(text = stringResource(R.string.pin_lock_forgot_pin), textDecoration = TextDecoration.Underline)
        }
    }

    // Only the Continue button forwards OnForgotPin; dismissing and Cancel just hide the dialog.
    if (pinLockedDialog) {
        bottomAlertDialog(
            message = stringResource(R.string.pin_lock_forgot_pin_message),
            primaryButtonText = stringResource(CommonR.string.common_continue),
            secondaryButtonText = stringResource(CommonR.string.common_cancel),
            onDismissRequest = { pinLockedDialog = false },
            onPrimaryButtonClick = {
                onEvent(OnForgotPin)
                pinLockedDialog = false
            },
            onSecondaryButtonClick = { pinLockedDialog = false }
        )
    }

    val pinLockUiAction = state.pinLockUiAction
    // Keyed on the action value, so each callback fires once per new action; an equal action on a
    // later state does not rerun it, and null or any other action is ignored.
    LaunchedEffect(pinLockUiAction) {
        when (pinLockUiAction) {
            is PinLockAction.OnMustReLogin -> onReLogin()
            is PinLockAction.OnValidPin -> onValidPin()
            else -> Unit
        }
    }

    // Used only by the generic error dialog, for both its dismiss request and its button, so the
    // Enter event is how that error gets cleared.
    val onDismissError = { onEvent(KeypadKey.Enter) }

    // SessionExpired and MustReLogin both ignore dismiss requests, so their only way out is the
    // button that calls onReLogin; they differ only in the button text.
    when (val error = state.error) {
        is PinLockState.SessionExpired -> {
            bottomAlertDialog(
                onDismissRequest = {},
                onPrimaryButtonClick = onReLogin,
                message = error.message,
                primaryButtonText = stringResource(DesignSystemR.string.ok)
            )
        }
        is PinLockState.MustReLogin -> {
            bottomAlertDialog(
                onDismissRequest = {},
                onPrimaryButtonClick = onReLogin,
                message = error.message,
                primaryButtonText = stringResource(CommonR.string.common_continue)
            )
        }
        is PinLockState.TemporarilyLocked -> {
            // The title is used as a format string and the duration as the countdown length in
            // seconds.
            PinTemporarilyLockedBottomDialog(
                message = error.title,
                lockedInSecs = error.duration,
                onDialogDismissed = {
                    onEvent(KeypadKey.Decimal)
                }
            )
        }
        is PinLockState.GenericError -> {
            val throwable = error.error
            // A ServiceErrorException supplies its own message resource, and any other throwable
            // is mapped through getErrorMessage; either result is resolved against the current
            // context.
            bottomAlertDialog(
                onDismissRequest = onDismissError,
                onPrimaryButtonClick = onDismissError,
                message = if (throwable is ServiceErrorException) {
                    throwable.resource
                } else {
                    getErrorMessage(throwable)
                }.resolve(context),
                primaryButtonText = stringResource(DesignSystemR.string.ok)
            )
        }
        else -> Unit
    }
}

@Composable
private fun PinLockHeader(
    text: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.pin_lock_logo),
            contentDescription = stringResource(R.string.pin_lock_logo_content_description),
            modifier = Modifier.size(90.dp)
        )
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Text(text = stringResource(R.string.pin_lock_welcome_back))
        }
        Spacer(modifier = Modifier.height(8.dp))

        // Greets the user by name when one is known
        val greeting = if (!text.isNullOrEmpty()) {
            // An empty name falls back to the plain greeting in the same way as null.
            stringResource(R.string.pin_lock_greeting_with_name, text)
        } else {
            stringResource(R.string.pin_lock_greeting)
        }
        Text(
            text = greeting,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6
        )

        Spacer(modifier = Modifier.height(4.dp))
        // Merging descendants makes accessibility services read the lock icon and the label as one
        // element; the icon has no description of its own.
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = TallanoIcons.Lock,
                contentDescription = null,
                modifier = Modifier.size(16.dp).alpha(0.38f)
            )
            Spacer(modifier = Modifier.width(8.dp))
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(text = stringResource(R.string.pin_lock_secured_label))
            }
        }
    }
}

@Composable
private fun PinTemporarilyLockedBottomDialog(
    message: String,
    lockedInSecs: Int,
    onDialogDismissed: () -> Unit
) {
    // This scope is cancelled when the dialog leaves composition, which happens once the error
    // state changes.
    val coroutineScope = rememberCoroutineScope()
    // The countdown is started from lockedInSecs and runs in the scope above; remainingSeconds and
    // isFinished update as it ticks and recompose the dialog.
    val countdown = rememberLockCountdownState(coroutineScope, lockedInSecs)
    val remainingTime = countdown.formatTime(countdown.remainingSeconds)
    val isFinished = countdown.isFinished

    // Until the countdown finishes, dismiss requests are ignored and the OK button is disabled, so
    // the user cannot leave the lock early. The message must contain one format specifier for the
    // remaining time.
    bottomAlertDialog(
        onDismissRequest = {
            if (isFinished) {
                onDialogDismissed()
            }
        },
        onPrimaryButtonClick = onDialogDismissed,
        message = String.format(message, remainingTime),
        primaryButtonText = stringResource(DesignSystemR.string.ok),
        isPrimaryButtonEnabled = isFinished
    )
}

/**
 * Entry point that wires the view model into PinLockContent. It also owns the back-press exit
 * dialog, which only this screen shows.
 */
@Suppress("detekt")
@Composable
fun PinLockScreen(
    onValidPin: () -> Unit,
    onReLogin: () -> Unit,
    visible: Boolean,
    modifier: Modifier = Modifier,
    pinLockViewModel: PinLockViewModel = hiltViewModel()
) {

    // observeAsState yields null until the LiveData holds a value.
    val uiState by pinLockViewModel.uiState.observeAsState()
    var showExitDialog by remember { mutableStateOf(false) }

    // Runs on every ON_RESUME, including the first one after the screen opens, so the token is
    // checked again whenever the app returns to the foreground.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        pinLockViewModel.onEvent(OnValidateOfflineToken)
    }

    // Only intercepts back while visible; because it toggles, a second back press hides the exit
    // dialog instead of leaving.
    BackHandler(enabled = visible) {
        showExitDialog = !showExitDialog
    }

    // The cast assumes uiState already holds a PinLockUiState at first composition.
    PinLockContent(
        state = uiState as PinLockUiState,
        onEvent = pinLockViewModel::onEvent,
        onValidPin = onValidPin,
        onReLogin = onReLogin,
        modifier = modifier
    )

    if (showExitDialog) {
        // The activity is looked up only while the dialog is shown; if none is found, confirming
        // exit does nothing.
        val activity = LocalContext.current.findAppCompatActivity()
        // Stay is the primary action and only closes the dialog; confirm sends the app home
        // without resetting showExitDialog.
        bottomConfirmationDialog(
            title = stringResource(R.string.pin_lock_exit_title),
            message = stringResource(R.string.pin_lock_exit_message),
            primaryButtonText = stringResource(R.string.pin_lock_exit_stay),
            secondaryButtonText = stringResource(R.string.pin_lock_exit_confirm),
            onDismissRequest = { showExitDialog = false },
            onPrimaryButtonClick = { showExitDialog = false },
            onSecondaryButtonClick = {
                activity?.exitToHome()
            },
        )
    }
}
