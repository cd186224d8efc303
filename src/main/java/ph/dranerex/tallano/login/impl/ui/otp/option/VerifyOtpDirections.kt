/*
 * Builds the navigation action that carries a LoginVerifyOtpArgument to the destination with id
 * toVerifyOtp. The private constructors leave toVerifyOtp as the only entry point. The action
 * writes its argument into a new Bundle on each read of arguments, and it bases equality and
 * hashing solely on that argument.
 */
package ph.dranerex.tallano.login.impl.ui.otp.option

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ph.dranerex.tallano.login.impl.R
import ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpArgument

public class VerifyOtpDirections private constructor() {
  public companion object {
    public fun toVerifyOtp(loginVerifyOtpArgument: LoginVerifyOtpArgument): NavDirections =
        ToVerifyOtpAction(loginVerifyOtpArgument)
  }

  private class ToVerifyOtpAction(
    private val loginVerifyOtpArgument: LoginVerifyOtpArgument,
  ) : NavDirections {
    public override val actionId: Int = R.id.toVerifyOtp

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The declared class decides the branch, so the outcome never varies between calls. When
        // both interfaces apply, Parcelable wins over Serializable.
        if (Parcelable::class.java.isAssignableFrom(LoginVerifyOtpArgument::class.java)) {
          result.putParcelable("loginVerifyOtpArgument", this.loginVerifyOtpArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginVerifyOtpArgument::class.java)) {
          result.putSerializable("loginVerifyOtpArgument",
              this.loginVerifyOtpArgument as Serializable)
        } else {
          // Reached only when the class implements neither interface, and then on every read of
          // arguments.
          throw UnsupportedOperationException(LoginVerifyOtpArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two actions are equal exactly when their arguments are equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class.java != other::class.java) return false
      other as ToVerifyOtpAction
      if (loginVerifyOtpArgument != other.loginVerifyOtpArgument) return false
      return true
    }

    public override fun hashCode(): Int {
      return loginVerifyOtpArgument.hashCode()
    }

    public override fun toString(): String {
      return "ToVerifyOtp(loginVerifyOtpArgument=$loginVerifyOtpArgument)"
    }
  }
}
