/*
 * Builds the navigation action from the login OTP verification screen to the OTP option screen.
 * The companion's toOtpOption wraps a VerificationOptionArgument in a private NavDirections. Its
 * action id is R.id.action_to_otp_option, and its arguments getter packs the value into a new
 * Bundle under "verificationOptionArgument".
 */
package ph.dranerex.tallano.login.impl.ui.otp.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import resources.R
import java.io.Serializable
import ph.dranerex.tallano.otp.ui.option.VerificationOptionArgument

/**
 * The private constructor leaves the companion factory as the only way to get a direction.
 */
class LoginVerifyOtpFragmentDirections private constructor() {
    private data class ToOtpOption(
        val verificationOptionArgument: VerificationOptionArgument
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_otp_option

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable, so a type that is both is stored with
                // putParcelable. A type that is neither throws only when arguments is read, not
                // when the direction is created.
                if (Parcelable::class.java.isAssignableFrom(VerificationOptionArgument::class.java)) {
                    result.putParcelable("verificationOptionArgument", this.verificationOptionArgument as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VerificationOptionArgument::class.java)) {
                    result.putSerializable("verificationOptionArgument", this.verificationOptionArgument as Serializable)
                } else {
                    throw UnsupportedOperationException(VerificationOptionArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toOtpOption(verificationOptionArgument: VerificationOptionArgument): NavDirections =
                ToOtpOption(verificationOptionArgument)
    }
}
