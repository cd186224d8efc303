/*
 * Renders the screen where the user picks how a one-time code is sent. VerificationOptionScreen
 * collects the view model's state and passes it, with the view model's handleEvent, to the
 * stateless VerificationOptionContent. That content lays out a header, then the option cards, a
 * placeholder card or an error card, with a snackbar host on top. Card taps and retry go back as
 * OtpOptionEvent values. The twoFactorState effect either calls the caller's onOtpSent or
 * onSessionExpired, or shows a snackbar and then sends OnErrorShown.
 */
package otp.ui.option

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import common.R as CommonR
import designsystem.R as DesignSystemR
import designsystem.SnappSnackbarHost as AppSnackbarHost
import designsystem.component.AppTextButton
import loading.LoadingDialog
import errors.ErrorMessages
import org.orbitmvi.orbit.compose.collectAsState
import otp.R
import ph.dranerex.tallano.otp.model.presentation.OtpOption
import ph.dranerex.tallano.otp.model.presentation.OtpSession

/**
 * Public-facing OTP verification-option screen.
 *
 * Collects the state of [viewModel] and forwards UI events to [VerificationOptionViewModel.handleEvent].
 * The latest [onOtpSent] and [onSessionExpired] callbacks are always used.
 */
@Composable
internal fun VerificationOptionScreen(
    viewModel: VerificationOptionViewModel,
    onOtpSent: (OtpSession) -> Unit,
    onSessionExpired: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Orbit's collectAsState turns the view model's state stream into Compose State, so each new
    // state recomposes this function.
    val state by viewModel.collectAsState()
    // The by delegate reads the holder's value at this composition, and that value is what gets
    // passed down.
    val currentOnOtpSent by rememberUpdatedState(onOtpSent)
    val currentOnSessionExpired by rememberUpdatedState(onSessionExpired)

    // handleEvent is passed as a bound reference, so every OtpOptionEvent from the content goes
    // straight to this view model.
    VerificationOptionContent(
        state = state,
        onEvent = viewModel::handleEvent,
        onOtpSent = currentOnOtpSent,
        onSessionExpired = currentOnSessionExpired,
        modifier = modifier,
    )
}

/**
 * Stateless content for a pre-built [state].
 *
 * Shows a loading dialog while loading, the option list with a snackbar host on top,
 * and reacts to the one-time effect of the state.
 */
@Composable
internal fun VerificationOptionContent(
    state: VerificationOptionUiState,
    onEvent: (OtpOptionEvent) -> Unit,
    onOtpSent: (OtpSession) -> Unit,
    onSessionExpired: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps a single SnackbarHostState across recompositions, so a snackbar already on
    // screen survives state changes.
    val snackbarHostState = remember { SnackbarHostState() }

    // The dialog is composed whenever isTwoFactorRequired is true, and the list below stays
    // composed behind it.
    if (state.isTwoFactorRequired) {
        LoadingDialog()
    }

    // The snackbar host is declared after the list, so it draws above it. The caller's modifier
    // goes to the LazyColumn, not to this Box.
    Box {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The header is always the first item, so option, placeholder or error items follow
            // it.
            headerAndMessageItem()
            renderOptionItems(
                onSelect = { option -> onEvent(OtpOptionEvent.OnOptionSelected(option)) },
                onRetry = { onEvent(OtpOptionEvent.OnRetry) },
                content = state.contentState,
            )
        }
        AppSnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }

    // Held in rememberUpdatedState so the snackbar coroutine below calls the lambda from the
    // latest composition, even if onEvent changed while the snackbar was showing.
    val onErrorShown by rememberUpdatedState({ onEvent(OtpOptionEvent.OnErrorShown) })

    // Only the three effect types below react. Any other value composes nothing here.
    when (val effect = state.twoFactorState) {
        is OtpSendState.OtpSent -> {
            // Runs once while this effect is shown.
            LaunchedEffect(Unit) {
                // Keyed on Unit, so while the state stays in this branch a repeated OtpSent does
                // not fire again. The state must leave the branch and come back before this runs
                // again.
                onOtpSent(effect.otpSession)
            }
        }
        is OtpSendState.SessionExpired -> {
            // Runs once while this effect is shown.
            LaunchedEffect(Unit) {
                // The error message is handed to the caller unchanged.
                onSessionExpired(effect.errorMessage)
            }
        }
        is OtpSendState.Error -> {
            val context: Context = LocalContext.current
            // A non-null message from the effect is shown as is. Only a null message falls back to
            // text resolved from the cause, which needs a Context.
            val message = effect.message ?: ErrorMessages.getErrorMessage(effect.cause).resolve(context)
            val actionLabel = stringResource(DesignSystemR.string.ok)
            // Keyed on message, so a new error text cancels the running coroutine and starts over.
            // Cancelling showSnackbar removes the current snackbar and skips onErrorShown for it,
            // and leaving the Error branch cancels it the same way.
            LaunchedEffect(snackbarHostState, message) {
                // showSnackbar suspends until the action is tapped or the snackbar times out.
                snackbarHostState.showSnackbar(message, actionLabel)
                // Tell the view model the error has been shown once the snackbar is gone.
                onErrorShown()
            }
        }
        else -> Unit
    }
}

/**
 * Title and message shown above the options.
 */
private fun LazyListScope.headerAndMessageItem(modifier: Modifier = Modifier) {
    item {
        // The 8 dp bottom padding adds to the list's 8 dp item spacing, giving a 16 dp gap before
        // the first card.
        Column(modifier = modifier.fillMaxWidth().padding(bottom = 8.dp)) {
            Text(
                text = stringResource(R.string.verification_option_title),
                style = MaterialTheme.typography.h6,
            )
            Spacer(Modifier.height(16.dp))
            // Medium alpha dims the message against the full-alpha title above it.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(
                    text = stringResource(R.string.verification_option_message),
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

/**
 * Renders the option list for [content]: a placeholder card while nothing is loaded,
 * one clickable card per option on success, and the error content with retry on error.
 */
private fun LazyListScope.renderOptionItems(
    onSelect: (OtpOption) -> Unit,
    onRetry: () -> Unit,
    content: ContentState,
) {
    // Uninitialized and LoadingState both show the same single placeholder card.
    when (content) {
        is ContentState.Uninitialized, is ContentState.LoadingState -> {
            item {
                OtpOptionCardPlaceholder()
            }
        }
        is ContentState.SuccessState -> {
            // Each option serves as its own key, so item state follows an option when the list
            // reorders. Two equal options would produce duplicate keys, which LazyColumn rejects.
            items(
                content.otpOptions,
                key = { it },
            ) { otp ->
                OtpOptionCard(
                    onClick = { onSelect(otp) },
                    icon = otp.iconResId,
                    titleRes = otp.titleResId,
                    recipient = otp.recipient,
                )
            }
        }
        is ContentState.ErrorState -> {
            item {
                // The error content takes the whole ErrorState, so it can choose between the
                // backend message and the cause.
                verificationErrorContent(error = content, onRetry = onRetry)
            }
        }
    }
}

/**
 * Clickable card for one verification option.
 *
 * [contentModifier] is applied to the icon, the text column and the trailing arrow.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun OtpOptionCard(
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    @StringRes titleRes: Int,
    recipient: String,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // With enabled false the card ignores clicks, which is how the placeholder stays inert.
    Card(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        elevation = 3.dp,
    ) {
        // The 72 dp minimum keeps every card the height of a two-line item, even when its content
        // is shorter.
        ListItem(
            modifier = Modifier.fillMaxWidth().heightIn(min = 72.dp),
            icon = {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = contentModifier,
                )
            },
            trailing = {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = stringResource(R.string.otp_option_select),
                    modifier = contentModifier,
                    tint = LocalContentColor.current.copy(alpha = ContentAlpha.medium),
                )
            },
            text = {
                Column(modifier = contentModifier) {
                    // Both the title and the recipient line are drawn at medium alpha.
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                        Text(
                            text = stringResource(titleRes),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.subtitle1,
                        )
                        // A long recipient is cut to one line with an ellipsis, so card height
                        // stays stable.
                        Text(
                            text = recipient,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.body2,
                        )
                    }
                }
            },
        )
    }
}

/**
 * Disabled option card with placeholder content, shown while the options are not loaded.
 */
@Composable
internal fun OtpOptionCardPlaceholder(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
) {
    // The click handler is empty and the card is disabled, so tapping the placeholder does
    // nothing. Its icon, title and recipient all come from resources.
    OtpOptionCard(
        onClick = {},
        icon = R.drawable.ic_otp_option_placeholder,
        titleRes = R.string.otp_option_placeholder_title,
        recipient = stringResource(R.string.otp_option_placeholder_recipient),
        modifier = modifier,
        contentModifier = contentModifier,
        enabled = false,
    )
}

/**
 * Error card with the backend message, or a message derived from the cause, and a retry button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun verificationErrorContent(
    error: ContentState.ErrorState,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // This uses the same fallback as the snackbar error: a non-null message wins, otherwise text
    // is resolved from the cause.
    val errorMessage = error.message ?: ErrorMessages.getErrorMessage(error.cause).resolve(context)

    // The card itself is disabled with an empty handler, so only the retry button below responds
    // to taps.
    Card(
        onClick = {},
        modifier = modifier,
        enabled = false,
        shape = RoundedCornerShape(8.dp),
        elevation = 3.dp,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = errorMessage,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
            Spacer(Modifier.height(4.dp))
            // Tapping retry calls onRetry, which the list wires to an OnRetry event.
            AppTextButton(
                onClick = onRetry,
                text = stringResource(CommonR.string.retry),
                underlined = true,
            )
        }
    }
}
