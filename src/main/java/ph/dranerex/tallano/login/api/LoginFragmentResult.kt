/*
 * Parcelable results a login fragment returns: an OTP check outcome tied to a session id, or
 * whether a PIN was nominated.
 */
package ph.dranerex.tallano.login.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface LoginFragmentResult : Parcelable {

    @Parcelize
    data class OtpVerification(
        val sessionId: String,
        val isVerified: Boolean,
    ) : LoginFragmentResult

    @Parcelize
    data class PinNomination(
        val hasNominated: Boolean = false,
    ) : LoginFragmentResult

}
