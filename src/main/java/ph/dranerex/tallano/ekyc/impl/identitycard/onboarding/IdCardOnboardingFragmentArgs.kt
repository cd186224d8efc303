/*
 * Rebuilds the onboarding fragment's typed navigation argument from a Bundle, and throws if the
 * key is missing, the argument type cannot be stored in a Bundle, or the stored value is null.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.ekyc.api.IdCardNavArgument

data class IdCardOnboardingFragmentArgs(
    val idCardNavArg: IdCardNavArgument,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IdCardOnboardingFragmentArgs {
            // Sets the class loader so the bundle can unmarshal the IdCardNavArgument class when
            // its value is read below.
            bundle.classLoader = IdCardOnboardingFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("idCardNavArg")) {
                throw IllegalArgumentException("Required argument \"idCardNavArg\" is missing and does not have an android:defaultValue")
            }
            // Checks the declared type at runtime, so the type error is raised before any value is
            // read.
            if (!Parcelable::class.java.isAssignableFrom(IdCardNavArgument::class.java) && !Serializable::class.java.isAssignableFrom(IdCardNavArgument::class.java)) {
                throw UnsupportedOperationException(IdCardNavArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast is nullable and then caught by the elvis, so a key that is present but
            // holds null also fails.
            val idCardNavArg = bundle.get("idCardNavArg") as IdCardNavArgument?
                ?: throw IllegalArgumentException("Argument \"idCardNavArg\" is marked as non-null but was passed a null value.")
            return IdCardOnboardingFragmentArgs(idCardNavArg = idCardNavArg)
        }
    }
}
