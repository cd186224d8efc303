/*
 * Rebuilds the login OTP verification screen's navigation arguments from a Bundle, so the screen
 * receives one required LoginVerifyOtpArgument. fromBundle reads the "loginVerifyOtpArgument" key
 * and either returns the wrapper or throws. A missing key, a null value or an unsupported type
 * therefore fails as soon as the arguments are read, not later in the screen.
 */
package ph.dranerex.tallano.login.impl.ui.otp.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class LoginVerifyOtpFragmentArgs(
    val loginVerifyOtpArgument: LoginVerifyOtpArgument
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginVerifyOtpFragmentArgs {
            // The class loader is set before reading so Parcelable values of app classes can be
            // unmarshalled.
            bundle.setClassLoader(LoginVerifyOtpFragmentArgs::class.java.classLoader)
            val __loginVerifyOtpArgument : LoginVerifyOtpArgument?
            if (bundle.containsKey("loginVerifyOtpArgument")) {
                if (Parcelable::class.java.isAssignableFrom(LoginVerifyOtpArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoginVerifyOtpArgument::class.java)) {
                    __loginVerifyOtpArgument = bundle.get("loginVerifyOtpArgument") as LoginVerifyOtpArgument?
                } else {
                    throw UnsupportedOperationException(LoginVerifyOtpArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected in the same way as an absent
                // key.
                if (__loginVerifyOtpArgument == null) {
                    throw IllegalArgumentException("Argument \"loginVerifyOtpArgument\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginVerifyOtpArgument\" is missing and does not have an android:defaultValue")
            }
            return LoginVerifyOtpFragmentArgs(__loginVerifyOtpArgument)
        }
    }
}
