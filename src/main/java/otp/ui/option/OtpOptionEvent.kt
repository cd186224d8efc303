package otp.ui.option

import ph.dranerex.tallano.otp.model.presentation.OtpOption

/**
 * Represents the events that can occur on the OTP option screen.
 */
internal sealed interface OtpOptionEvent {

    /**
     * An event triggered when a user selects an OTP option.
     * @param option The [OtpOption] that was selected by the user.
     */
    data class OnOptionSelected(val option: OtpOption) : OtpOptionEvent

    /**
     * An event triggered when the user retries.
     */
    data object OnRetry : OtpOptionEvent

    /**
     * An event triggered when the error message has been shown to the user.
     */
    data object OnErrorShown : OtpOptionEvent
}
