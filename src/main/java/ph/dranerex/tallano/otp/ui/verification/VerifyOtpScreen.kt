/*
 * Renders a one-time-code entry screen driven by a view model's state. The public composable
 * collects the Orbit state and a remembered OTP input state, then hands plain values and callbacks
 * to a private stateless overload. That overload stacks a scrollable input section (icon, title,
 * recipient line, code field), a try-another-option link, and a bottom bar with resend and verify
 * buttons. Typed digits stay in OtpInputState; the view model receives the code only through a
 * Submit event. Once the state reports verified, the onVerified callback runs from an effect.
 */
package ph.dranerex.tallano.otp.ui.verification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.orbitmvi.orbit.compose.collectAsState
import ph.dranerex.tallano.otp.R
import ph.dranerex.tallano.otp.model.presentation.OtpOption
import tallano.designsystem.component.TallanoFilledButton as TallanoButton
import tallano.designsystem.component.TallanoLabeledTextButton
import tallano.designsystem.component.TallanoTextButton
import tallano.designsystem.component.TallanoTextField
import tallano.designsystem.component.TallanoCircularProgressIndicator as tallanoCircularProgressIndicator
import loading.LoadingDialog as TallanoLoadingDialog
import tallano.otp.input.OtpInputState
import tallano.otp.input.rememberOtpInputState

@Composable
fun VerifyOtpScreen(
  viewModel: VerifyOtpViewModel,
  otpOption: OtpOption,
  onTryAnotherOptionClick: () -> Unit,
  onVerified: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Subscribes to the view model's container, so each new VerifyOtpUiState recomposes the screen.
  val uiState by viewModel.collectAsState()
  // Holds the code field's text across recompositions, apart from the view model's state.
  val otpInputState = rememberOtpInputState()
  // Both navigation callbacks go through rememberUpdatedState, and reading them through the
  // delegate passes the newest lambda on each recomposition.
  val tryAnotherOptionAction by rememberUpdatedState(onTryAnotherOptionClick)
  val verifiedAction by rememberUpdatedState(onVerified)

  // Arguments are positional and must follow the private overload's parameter order. Resend and
  // verify are turned into VerifyOtpAction events here.
  VerifyOtpScreen(
    uiState,
    otpInputState,
    otpOption,
    tryAnotherOptionAction,
    { viewModel.onEvent(VerifyOtpAction.ResendOtp) },
    { otpCode -> viewModel.onEvent(VerifyOtpAction.Submit(otpCode)) },
    verifiedAction,
    modifier,
  )
}

@Composable
@Suppress("FunctionNaming")
private fun VerifyOtpScreen(
  state: VerifyOtpUiState,
  otpInputState: OtpInputState,
  otpOption: OtpOption,
  onTryAnotherOptionClick: () -> Unit,
  onResendClick: () -> Unit,
  onVerifyClick: (String) -> Unit,
  onVerified: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The loading dialog is drawn in addition to the column below, which keeps composing underneath
  // it.
  if (state.isLoading) {
    TallanoLoadingDialog {
      tallanoCircularProgressIndicator(
        modifier = Modifier.size(48.dp),
        strokeWidth = 4.dp,
      )
    }
  }
  Column(
    modifier = modifier.fillMaxSize(),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The code is passed as a lambda, so it is read inside the text field's composition rather
    // than here.
    OtpInput(
      iconResId = otpOption.iconResId,
      recipient = otpOption.recipient,
      otpCode = { otpInputState.otpCode },
      onOtpChange = otpInputState::onInputOtp,
      modifier = Modifier.fillMaxWidth(),
      errorMessage = state.errorMessage,
    )
    // The weighted spacer takes all leftover height, pinning the link, divider and bottom bar to
    // the bottom. The input section above scrolls when it does not fit.
    Spacer(modifier = Modifier.weight(1f))
    TallanoLabeledTextButton(
      onClick = onTryAnotherOptionClick,
      text = stringResource(R.string.try_another_option),
      compact = true,
      shape = CircleShape,
    )
    Spacer(modifier = Modifier.height(8.dp))
    Divider(color = MaterialTheme.colors.onSurface.copy(alpha = 0.3f))
    ActionsBottomBar(
      resendOtpState = state.resendOtpState,
      isResendEnabled = state.isTimerFinished,
      isVerifyEnabled = otpInputState.isVerifyEnabled(state.isLoading),
      onResendClick = onResendClick,
      onVerifyClick = { onVerifyClick(otpInputState.otpCode) },
      modifier = Modifier.fillMaxWidth(),
    )
  }
  // The effect is keyed on Unit, so it runs once while isVerified stays true. If isVerified turns
  // false and then true again, the effect leaves composition and re-enters it, calling onVerified
  // again.
  if (state.isVerified) {
    LaunchedEffect(Unit) {
      onVerified()
    }
  }
}

@Composable
@Suppress("FunctionNaming")
private fun ActionsBottomBar(
  resendOtpState: ResendOtpState,
  isResendEnabled: Boolean,
  isVerifyEnabled: Boolean,
  onResendClick: () -> Unit,
  onVerifyClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // SpaceBetween puts the resend button at the start and the verify button at the end.
  Row(
    modifier = modifier.padding(horizontal = 16.dp, vertical = 4.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    ResendOtpTextButton(
      resendOtpState,
      isResendEnabled,
      onResendClick,
    )

    TallanoButton(
      onClick = onVerifyClick,
      enabled = isVerifyEnabled,
      compact = true,
      shape = CircleShape,
    ) {
      Text(text = stringResource(R.string.verify))
    }
  }
}

@Composable
@Suppress("FunctionNaming")
private fun ResendOtpTextButton(
  resendOtpState: ResendOtpState,
  enabled: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  TallanoTextButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    compact = true,
    shape = CircleShape,
  ) {
    // Only a TimerTick state shows a countdown. For example, minute 1 and second 5 are passed into
    // the countdown string resource. Every other state shows the plain resend label.
    val text = if (resendOtpState is ResendOtpState.TimerTick) {
      stringResource(R.string.resend_otp_countdown, resendOtpState.minute, resendOtpState.second)
    } else {
      stringResource(R.string.resend_otp)
    }
    Text(text)

    // While resending, a small spinner follows the label, separated by the standard button icon
    // spacing.
    if (resendOtpState is ResendOtpState.Resending) {
      Spacer(modifier = Modifier.width(ButtonDefaults.IconSpacing))
      tallanoCircularProgressIndicator(
        modifier = Modifier.size(12.dp),
        strokeWidth = 2.dp,
      )
    }
  }
}

@Composable
@Suppress("FunctionNaming")
private fun OtpInput(
  iconResId: Int,
  recipient: String,
  otpCode: () -> String,
  onOtpChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  errorMessage: String? = null,
) {
  Column(
    modifier = modifier
      .verticalScroll(rememberScrollState())
      .padding(horizontal = 48.dp, vertical = 24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The icon box is capped at 136dp tall, with the image centered inside it.
    Box(modifier = Modifier.heightIn(max = 136.dp)) {
      Image(
        painter = painterResource(iconResId),
        contentDescription = null,
        modifier = Modifier.align(Alignment.Center),
      )
    }
    Spacer(modifier = Modifier.height(24.dp))
    Text(
      text = stringResource(R.string.verify_otp_title),
      style = MaterialTheme.typography.h6,
    )
    Spacer(modifier = Modifier.height(16.dp))
    // Medium content alpha dims the recipient line relative to the title.
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
      Text(
        text = stringResource(R.string.verify_otp_sent_to, recipient),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2,
      )
    }
    Spacer(modifier = Modifier.height(24.dp))
    OtpCodeTextField(otpCode, onOtpChange, Modifier.fillMaxWidth(), errorMessage)
  }
}

@Composable
@Suppress("FunctionNaming")
private fun OtpCodeTextField(
  otpCode: () -> String,
  onOtpChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  errorMessage: String? = null,
) {
  // The error styling depends only on errorMessage: null means no error. The field shows a number
  // keyboard with a Done action and stays on a single line.
  TallanoTextField(
    value = otpCode(),
    onValueChange = onOtpChange,
    modifier = modifier,
    isError = errorMessage != null,
    label = stringResource(R.string.otp_code_label),
    errorMessage = errorMessage,
    keyboardOptions = KeyboardOptions(
      keyboardType = KeyboardType.Number,
      imeAction = ImeAction.Done,
    ),
    singleLine = true,
  )
}
