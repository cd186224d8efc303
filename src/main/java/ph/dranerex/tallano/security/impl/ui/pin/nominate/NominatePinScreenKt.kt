/*
 * Draws the screen where the user picks a new PIN: a header, PIN dots, a checklist of PIN rules
 * and a numeric keypad, plus loading and error dialogs. NominatePinScreen observes the view
 * model's uiState LiveData and passes it to NominatePinContent. NominatePinContent turns every
 * keypad press and dialog dismissal into a KeypadKey event for the view model. When the state asks
 * for confirmation, the screen tells the view model and passes the entered PIN to the navigation
 * callback.
 */
package ph.dranerex.tallano.security.impl.ui.pin.nominate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import common.R as CommonR
import tallano.designsystem.component.TallanoAlertDialog as alertDialogWithText
import dimens.TitleMinHeight as headerMinHeight
import dimens.ScreenBottomPadding as screenPaddingBottom
import dimens.ScreenTopPadding as screenPaddingTop
import errors.errorTextOf
import icons.AppIcons
import loading.BusyDialog as LoadingDialog
import keypad.KeypadKey
import pincode.ui.PinDots
import pincode.ui.PinNumpad
import progress.ProgressStyle
import strings.R
import viewmodel.uiState

/**
 * Renders only from state and reports input through onEvent, so it holds no state of its own; the
 * dialogs below are chosen by the type of state.error.
 */
@Composable
internal fun NominatePinContent(
    state: NominatePinUiState,
    onEvent: (KeypadKey) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (state.isLoading) LoadingDialog(style = ProgressStyle.Overlay)

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = screenPaddingTop, bottom = screenPaddingBottom),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header is given at least headerMinHeight of height.
        PinHeader(
            modifier = modifier.heightIn(min = headerMinHeight)
        )

        Spacer(Modifier.height(8.dp))

        // Lambdas are passed so the PIN and requirement list are read inside
        // PinDotsAndRequirements rather than here.
        PinDotsAndRequirements(
            pinCode = { state.pinCode },
            requirements = { state.requirements },
        )

        Spacer(Modifier.height(24.dp))

        // The three callbacks are positional: digits become DigitInput, and the other two keys
        // send KeypadKey.Decimal and KeypadKey.Clear; their effect is decided by the view model's
        // onEvent.
        PinNumpad(
            { digit -> onEvent(KeypadKey.DigitInput(digit)) },
            { onEvent(KeypadKey.Decimal) },
            { onEvent(KeypadKey.Clear) },
        )
    }

    // Enter doubles as the dismissal event for ApiError and GenericError dialogs; the same
    // callback is given for both dismiss slots of each dialog.
    val onDismissError = { onEvent(KeypadKey.Enter) }
    when (val error = state.error) {
        is NominateError.PinAlreadyUsed -> {
            // Dismissing a PinAlreadyUsed dialog sends Decimal, the same event as the keypad's
            // second key, instead of Enter.
            val onClearPin = { onEvent(KeypadKey.Decimal) }
            alertDialogWithText(
                onClearPin,
                onClearPin,
                error.message,
                stringResource(CommonR.string.button_ok)
            )
        }

        is NominateError.ApiError -> {
            alertDialogWithText(
                onDismissError,
                onDismissError,
                error.message,
                stringResource(CommonR.string.button_ok)
            )
        }

        is NominateError.GenericError -> {
            // GenericError holds an error value that errorTextOf maps to text, which needs a
            // Context to become a String.
            val context = LocalContext.current
            alertDialogWithText(
                onDismissError,
                onDismissError,
                errorTextOf(error.error).asString(context),
                stringResource(CommonR.string.button_ok)
            )
        }

        // No error means no dialog.
        null -> Unit
    }
}

@Composable
fun NominatePinScreen(
    viewModel: NominatePinViewModel,
    onNavigateToConfirmPin: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val uiState by viewModel.uiState.observeAsState()
    // rememberUpdatedState lets the effect below call the newest callback even if the caller
    // recomposes with a different lambda.
    val currentOnNavigateToConfirmPin by rememberUpdatedState(onNavigateToConfirmPin)
    // Precondition: the LiveData must already hold a NominatePinUiState on first composition; a
    // null or other value makes this cast throw.
    val state = uiState as NominatePinUiState
    NominatePinContent(
        state = state,
        onEvent = viewModel::onEvent,
        modifier = modifier
    )
    // onEvent is called directly in composition, so it runs on every composition while
    // shouldConfirmPin stays true. The LaunchedEffect keyed on Unit starts once when this branch
    // enters composition and uses the pinCode read in that composition.
    if (state.shouldConfirmPin) {
        viewModel.onEvent(OnNavigateToConfirmPin)
        LaunchedEffect(Unit) {
            currentOnNavigateToConfirmPin(state.pinCode)
        }
    }
}

/**
 * Shows the title, then an info icon and subtitle on one row.
 */
@Composable
private fun PinHeader(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.nominate_pin_title),
            style = MaterialTheme.typography.h6,
        )

        Spacer(Modifier.height(4.dp))

        // Merging descendants makes the icon and subtitle one accessibility node; the icon has no
        // description, so only the subtitle is read.
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = AppIcons.info,
                contentDescription = null,
                modifier = Modifier.size(16.dp).alpha(0.38f)
            )

            Spacer(Modifier.width(8.dp))

            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(
                    text = stringResource(R.string.nominate_pin_subtitle),
                    style = MaterialTheme.typography.caption,
                )
            }
        }
    }
}

/**
 * Calls both lambdas here, so changes to the PIN or rules recompose this part.
 */
@Composable
private fun PinDotsAndRequirements(
    pinCode: () -> String,
    requirements: () -> List<PinRequirement>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PinDots(pinCode(), 6)

        Spacer(Modifier.height(8.dp))

        // Rules count as shown only once at least one digit is entered; with an empty PIN every
        // rule shows as pending. The 72dp minimum height is reserved for the list.
        PinRequirements(
            showRules = pinCode().isNotEmpty(),
            requirements = requirements(),
            modifier = Modifier.heightIn(min = 72.dp)
        )
    }
}

@Composable
private fun PinRequirements(
    showRules: Boolean,
    requirements: List<PinRequirement>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically)
    ) {
        // Loops over every PinRequirement entry in declaration order, not over the given list, so
        // all rules are always listed. The list only decides which are met, and duplicates in it
        // change nothing.
        PinRequirement.entries.forEach { requirement ->
            Requirement(
                text = stringResource(requirement.label),
                showRules = showRules,
                isMet = requirement in requirements
            )
        }
    }
}

@Composable
private fun Requirement(
    text: String,
    showRules: Boolean,
    isMet: Boolean,
    modifier: Modifier = Modifier
) {
    val iconModifier = Modifier.size(16.dp)
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Three cases. Hidden rules get a check in faded onSurface with the pending description. A
        // met rule gets a check in the primary colour. An unmet rule gets a close icon in the
        // error colour.
        val icon = if (showRules && !isMet) AppIcons.close else AppIcons.check
        val tint = if (showRules) {
            if (isMet) MaterialTheme.colors.primary else MaterialTheme.colors.error
        } else {
            MaterialTheme.colors.onSurface.copy(alpha = 0.38f)
        }
        Icon(
            imageVector = icon,
            contentDescription = stringResource(
                if (showRules) {
                    if (isMet) R.string.requirement_met else R.string.requirement_not_met
                } else {
                    R.string.requirement_pending
                }
            ),
            modifier = iconModifier,
            tint = tint
        )

        Spacer(Modifier.width(4.dp))

        // The label always draws at 0.38 alpha; only the icon shows the rule's status.
        CompositionLocalProvider(LocalContentAlpha provides 0.38f) {
            Text(
                text = text,
                style = MaterialTheme.typography.body2
            )
        }
    }
}
