/*
 * Sealed set of content states: uninitialized, loading, a loaded option list, or an error whose
 * message and cause may both be null.
 */
package otp.ui.option

import ph.dranerex.tallano.otp.model.presentation.OtpOption

sealed interface ContentState {
    data object Uninitialized : ContentState
    data class SuccessState(val otpOptions: List<OtpOption>) : ContentState
    data class ErrorState(val message: String? = null, val cause: Throwable? = null) : ContentState
    data object LoadingState : ContentState
}
