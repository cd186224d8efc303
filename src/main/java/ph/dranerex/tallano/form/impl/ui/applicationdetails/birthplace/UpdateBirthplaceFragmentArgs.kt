/*
 * Wraps the birthplace navigation argument for a fragment destination and rebuilds it from an
 * arguments Bundle. fromBundle checks that the key is present, that the argument type can be
 * stored in a Bundle, and that the stored value is non-null, and throws if any check fails.
 * Equality, hashing and the string form all rest on the one wrapped argument.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class UpdateBirthplaceFragmentArgs(
  val birthplaceNavArgument: UpdateBirthplaceNavArgument
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateBirthplaceFragmentArgs) return false

    if (birthplaceNavArgument != other.birthplaceNavArgument) return false

    return true
  }

  override fun hashCode(): Int {
    return birthplaceNavArgument.hashCode()
  }

  override fun toString(): String {
    return "UpdateBirthplaceFragmentArgs(birthplaceNavArgument=$birthplaceNavArgument)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdateBirthplaceFragmentArgs {
      // The class loader is set before reading so the Parcelable value can be unmarshalled into
      // this app's class.
      bundle.classLoader = UpdateBirthplaceFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("birthplaceNavArgument")) {
        throw IllegalArgumentException("Required argument \"birthplaceNavArgument\" is missing and does not have an android:defaultValue")
      }
      // Passes here because UpdateBirthplaceNavArgument implements Parcelable; otherwise
      // UnsupportedOperationException is thrown.
      if (!Parcelable::class.java.isAssignableFrom(UpdateBirthplaceNavArgument::class.java) &&
          !Serializable::class.java.isAssignableFrom(UpdateBirthplaceNavArgument::class.java)) {
        throw UnsupportedOperationException(UpdateBirthplaceNavArgument::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A key that is present but holds null passes the key check, so null is caught separately
      // here.
      val birthplaceNavArgument =
          bundle.get("birthplaceNavArgument") as UpdateBirthplaceNavArgument?
      if (birthplaceNavArgument == null) {
        throw IllegalArgumentException("Argument \"birthplaceNavArgument\" is marked as non-null but was passed a null value.")
      }
      return UpdateBirthplaceFragmentArgs(birthplaceNavArgument)
    }
  }
}
