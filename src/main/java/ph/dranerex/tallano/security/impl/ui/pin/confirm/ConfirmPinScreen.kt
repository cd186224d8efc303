/*
 * Shows the PIN-confirmation step: it reads the view model's UI state, draws six PIN dots and a
 * numpad, and sends each key press back to the view model as a KeypadKey event. State drives
 * everything shown. A loading flag shows a busy dialog, a confirmed flag calls the setup-done
 * callback once, and an error value shows one of three bottom alert dialogs. Dismissing a dialog
 * also goes back to the view model as a key event.
 */
package ph.dranerex.tallano.security.impl.ui.pin.confirm

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import common.R as CommonR
import dialog.BottomAlertDialog
import dimens.ScreenBottomPadding
import dimens.ScreenTopPadding
import dimens.TitleMinHeight
import errors.ErrorMessages.getErrorMessage
import lifecycle.collectWithLifecycle
import loading.BusyDialog
import keypad.KeypadKey
import pincode.ui.PinDots
import pincode.ui.PinNumpad
import progress.ProgressStyle
import security.R as SecurityR
import viewmodel.uiStateFlow

@Composable
fun ConfirmPinScreen(
    viewModel: ConfirmPinViewModel,
    onSetupDone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // State is collected tied to the lifecycle, so each new emission recomposes the screen.
    val uiState by viewModel.uiStateFlow().collectWithLifecycle()
    // LaunchedEffect(Unit) below is not restarted on recomposition, so it reads this updated
    // holder to call the newest callback rather than the first one passed in.
    val currentOnSetupDone by rememberUpdatedState(onSetupDone)

    // The cast throws if the flow emits anything other than ConfirmPinUiState.
    ConfirmPinContent(
        state = uiState as ConfirmPinUiState,
        onKey = viewModel::onEvent,
        onSetupDone = currentOnSetupDone,
        modifier = modifier,
    )
}

@Composable
private fun ConfirmPinContent(
    state: ConfirmPinUiState,
    onKey: (KeypadKey) -> Unit,
    onSetupDone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val horizontalPadding = 48.dp
    // Loading is checked first, so while isLoading is true onSetupDone is not called even if
    // isConfirmed is also true.
    when {
        state.isLoading -> BusyDialog(style = ProgressStyle.Default)
        // Keyed on Unit, this runs once each time the confirmed branch enters composition.
        state.isConfirmed -> LaunchedEffect(Unit) {
            onSetupDone()
        }
    }
    // Vertical scrolling keeps the numpad reachable when the screen is shorter than the 104dp gap
    // plus the keypad.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                start = horizontalPadding,
                top = ScreenTopPadding,
                end = horizontalPadding,
                bottom = ScreenBottomPadding,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.heightIn(min = TitleMinHeight),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(SecurityR.string.confirm_pin_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
        }

        Spacer(Modifier.height(8.dp))

        // Six dots are always drawn, and pinCode decides how many are filled.
        PinDots(pinCode = state.pinCode, length = 6)

        Spacer(Modifier.height(104.dp))

        // Each numpad callback only forwards a KeypadKey to the view model, which owns the PIN
        // text.
        PinNumpad(
            onNumberClick = { onKey(KeypadKey.DigitInput(it)) },
            onClear = { onKey(KeypadKey.Decimal) },
            onDelete = { onKey(KeypadKey.Clear) },
        )
    }

    // The API and generic error dialogs both send Enter on dismiss or confirm.
    val onDismissError = { onKey(KeypadKey.Enter) }
    // Dialogs are declared after the column so they draw above it. A null error shows no dialog.
    state.error?.let { error ->
        when (error) {
            is ConfirmPinResult.DoesNotMatch -> {
                // Dismissing the mismatch dialog clears the entered PIN
                val onClearPin = { onKey(KeypadKey.Decimal) }
                BottomAlertDialog(
                    onDismiss = onClearPin,
                    onConfirm = onClearPin,
                    title = stringResource(SecurityR.string.error_pin_does_not_match),
                    message = stringResource(SecurityR.string.error_pin_does_not_match_action),
                )
            }
            is ConfirmPinResult.ApiError -> {
                // The title shows the message carried by the error itself.
                BottomAlertDialog(
                    onDismiss = onDismissError,
                    onConfirm = onDismissError,
                    title = error.message,
                    message = stringResource(CommonR.string.error_try_again),
                )
            }
            is ConfirmPinResult.GenericError -> {
                // getErrorMessage returns a value that needs a Context to become text.
                val context = LocalContext.current
                BottomAlertDialog(
                    onDismiss = onDismissError,
                    onConfirm = onDismissError,
                    title = getErrorMessage(error.error).resolve(context),
                    message = stringResource(CommonR.string.error_try_again),
                )
            }
        }
    }
}
