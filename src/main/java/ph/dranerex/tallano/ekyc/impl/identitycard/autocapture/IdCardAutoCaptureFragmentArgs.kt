/*
 * Rebuilds the ID card auto-capture screen's two navigation arguments from an Android Bundle.
 * fromBundle reads the configuration first and then the navigation argument, casting each stored
 * value to its declared type and throwing when a key is absent or holds null, so any instance it
 * returns has both fields set.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureConfiguration
import java.io.Serializable

internal data class IdCardAutoCaptureFragmentArgs(
        val configuration: DocumentAutoCaptureConfiguration,
        val idCardNavArg: IdCardAutoCaptureNavArgument,
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IdCardAutoCaptureFragmentArgs {
            // Set before any read so the Bundle can resolve this module's Parcelable classes when
            // it unparcels them.
            bundle.classLoader = IdCardAutoCaptureFragmentArgs::class.java.classLoader
            val __configuration : DocumentAutoCaptureConfiguration?
            if (bundle.containsKey("configuration")) {
                // This tests the declared class, not the stored value, so it gives the same answer
                // on every call; a stored value of another type fails at the cast with a
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(DocumentAutoCaptureConfiguration::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocumentAutoCaptureConfiguration::class.java)) {
                    __configuration = bundle.get("configuration") as DocumentAutoCaptureConfiguration?
                } else {
                    throw UnsupportedOperationException(
                            DocumentAutoCaptureConfiguration::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected just like a missing key, since
                // the field is non-null.
                if (__configuration == null) {
                    throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an" +
                        " android:defaultValue")
            }

            val __idCardNavArg : IdCardAutoCaptureNavArgument?
            if (bundle.containsKey("idCardNavArg")) {
                if (Parcelable::class.java.isAssignableFrom(IdCardAutoCaptureNavArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(IdCardAutoCaptureNavArgument::class.java)) {
                    __idCardNavArg = bundle.get("idCardNavArg") as IdCardAutoCaptureNavArgument?
                } else {
                    throw UnsupportedOperationException(IdCardAutoCaptureNavArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__idCardNavArg == null) {
                    throw IllegalArgumentException("Argument \"idCardNavArg\" is marked as non-null but was passed a null" +
                            " value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"idCardNavArg\" is missing and does not have an" +
                        " android:defaultValue")
            }
            // Both values are non-null here, because every other path above throws.
            return IdCardAutoCaptureFragmentArgs(__configuration, __idCardNavArg)
        }
    }
}
