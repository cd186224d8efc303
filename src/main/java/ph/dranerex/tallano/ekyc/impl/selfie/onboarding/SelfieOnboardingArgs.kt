/*
 * Rebuilds the onboarding screen's navigation arguments from a Bundle and requires a non-null
 * value stored under the key "selfieNavArg", throwing IllegalArgumentException when that key is
 * absent or holds null.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.ekyc.api.SelfieNavArgument

data class SelfieOnboardingArgs(
    val selfieNavArg: SelfieNavArgument
) : NavArgs {

    override fun toString(): String = "SelfieOnboardingFragmentArgs(selfieNavArg=$selfieNavArg)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SelfieOnboardingArgs {
            // The class loader is set first so that a stored Parcelable or Serializable value can
            // be unmarshalled into SelfieNavArgument's class.
            bundle.setClassLoader(SelfieOnboardingArgs::class.java.classLoader)
            if (!bundle.containsKey("selfieNavArg")) {
                throw IllegalArgumentException("Required argument \"selfieNavArg\" is missing and does not have an android:defaultValue")
            }
            // Throws UnsupportedOperationException when SelfieNavArgument implements neither
            // Parcelable nor Serializable, because a Bundle could not have held it.
            if (!Parcelable::class.java.isAssignableFrom(SelfieNavArgument::class.java) && !Serializable::class.java.isAssignableFrom(SelfieNavArgument::class.java)) {
                throw UnsupportedOperationException(SelfieNavArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            @Suppress("DEPRECATION")
            val selfieNavArgument = bundle.get("selfieNavArg") as SelfieNavArgument?
                ?: throw IllegalArgumentException("Argument \"selfieNavArg\" is marked as non-null but was passed a null value.")
            return SelfieOnboardingArgs(selfieNavArgument)
        }
    }
}
