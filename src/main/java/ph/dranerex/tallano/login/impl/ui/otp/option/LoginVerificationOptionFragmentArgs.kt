/*
 * Rebuilds this screen's navigation arguments from a Bundle that must hold a non-null value under
 * "verificationOptionArgument". A missing key, a null value or an unsupported type throws instead
 * of returning an object.
 */
package ph.dranerex.tallano.login.impl.ui.otp.option

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.otp.ui.option.VerificationOptionArgument

public data class LoginVerificationOptionFragmentArgs(
  public val verificationOptionArgument: VerificationOptionArgument,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoginVerificationOptionFragmentArgs {
      // Sets this class's loader on the bundle before reading, so the stored argument's class can
      // be resolved when the value is unparcelled.
      bundle.setClassLoader(LoginVerificationOptionFragmentArgs::class.java.getClassLoader())
      val __verificationOptionArgument : VerificationOptionArgument?
      if (bundle.containsKey("verificationOptionArgument")) {
        // The test depends only on VerificationOptionArgument's class, so for a given build it
        // either always passes or always throws.
        if (Parcelable::class.java.isAssignableFrom(VerificationOptionArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(VerificationOptionArgument::class.java)) {
          __verificationOptionArgument =
              bundle.get("verificationOptionArgument") as VerificationOptionArgument?
        }
        else {
          throw UnsupportedOperationException(VerificationOptionArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null reaches this check and is rejected, because the
        // property is non-null.
        if (__verificationOptionArgument == null) {
          throw IllegalArgumentException("Argument \"verificationOptionArgument\" is marked as non-null but was passed a null value.")
        }
      }
      else {
        throw IllegalArgumentException("Required argument \"verificationOptionArgument\" is missing and does not have an android:defaultValue")
      }
      return LoginVerificationOptionFragmentArgs(__verificationOptionArgument)
    }
  }
}
