/*
 * Reads the confirmation screen's navigation argument out of a Bundle, rejecting a missing key or
 * a null value with IllegalArgumentException, so a constructed instance always holds a non-null
 * argument.
 */
package ph.dranerex.tallano.security.impl.ui.pin.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

internal data class ConfirmPinFragmentArgs(
    val confirmPinArgument: ConfirmPinArgument,
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmPinFragmentArgs {
            // Sets the class loader so the parcelable argument can be unmarshalled from the
            // bundle.
            bundle.classLoader = ConfirmPinFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("confirmPinArgument")) {
                throw IllegalArgumentException("Required argument \"confirmPinArgument\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ConfirmPinArgument::class.java) &&
                !Serializable::class.java.isAssignableFrom(ConfirmPinArgument::class.java)
            ) {
                throw UnsupportedOperationException(
                    ConfirmPinArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }

            // A key that exists but maps to null passes the containsKey check and is rejected here
            // instead.
            return ConfirmPinFragmentArgs(
                bundle.get("confirmPinArgument") as ConfirmPinArgument?
                    ?: throw IllegalArgumentException("Argument \"confirmPinArgument\" is marked as non-null but was passed a null value."),
            )
        }
    }
}
