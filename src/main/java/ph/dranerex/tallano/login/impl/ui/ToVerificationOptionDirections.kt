/*
 * Builds the navigation action that carries a VerificationOptionArgument to the destination with
 * id toVerificationOption. Both constructors are private, so the companion factory is the only way
 * to create the action. The action packs its argument into a fresh Bundle each time arguments is
 * read, and it compares and hashes by that argument alone.
 */
package ph.dranerex.tallano.login.impl.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ph.dranerex.tallano.login.impl.R
import ph.dranerex.tallano.otp.ui.option.VerificationOptionArgument

public class ToVerificationOptionDirections private constructor() {
  public companion object {
    public fun toVerificationOption(verificationOptionArgument: VerificationOptionArgument):
       NavDirections = ToVerificationOptionAction(verificationOptionArgument)
  }

  private class ToVerificationOptionAction(
    private val verificationOptionArgument: VerificationOptionArgument,
  ) : NavDirections {
    public override val actionId: Int = R.id.toVerificationOption

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type test runs on the declared class, not on the value, so every call takes the same
        // branch. Parcelable is tried first, so a type that is both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(VerificationOptionArgument::class.java)) {
          result.putParcelable("verificationOptionArgument",
              this.verificationOptionArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerificationOptionArgument::class.java)) {
          result.putSerializable("verificationOptionArgument",
              this.verificationOptionArgument as Serializable)
        } else {
          throw UnsupportedOperationException(VerificationOptionArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class.java != other::class.java) return false
      other as ToVerificationOptionAction
      if (verificationOptionArgument != other.verificationOptionArgument) return false
      return true
    }

    /**
     * Hashes only the argument, matching equals, so two actions with equal arguments act as the
     * same map key.
     */
    public override fun hashCode(): Int {
      return verificationOptionArgument.hashCode()
    }

    public override fun toString(): String {
      return "ToVerificationOption(verificationOptionArgument=$verificationOptionArgument)"
    }
  }
}
