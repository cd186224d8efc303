/*
 * Rebuilds the preview fragment's navigation arguments from a Bundle and requires a non-null
 * SyvoRioNavArgument under the key "previewNavArg". A missing key or a null value throws
 * IllegalArgumentException. A type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.preview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

internal data class SyvoRioFragmentArgs(
    val previewNavArg: SyvoRioNavArgument
) : NavArgs {
    companion object SyvoRioArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SyvoRioFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal this module's
            // own argument class.
            bundle.classLoader = SyvoRioFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("previewNavArg")) {
                throw IllegalArgumentException(
                    "Required argument \"previewNavArg\" is missing and does " +
                            "not have an android:defaultValue"
                )
            }
            // The check depends only on the declared class, so it takes the same branch on every
            // call.
            val value: SyvoRioNavArgument?
            if (Parcelable::class.java.isAssignableFrom(SyvoRioNavArgument::class.java) ||
                Serializable::class.java.isAssignableFrom(SyvoRioNavArgument::class.java)
            ) {
                value = bundle.get("previewNavArg") as SyvoRioNavArgument?
            } else {
                throw UnsupportedOperationException(
                    "${SyvoRioNavArgument::class.java.name} must implement " +
                            "Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null passes the containsKey check above and is
            // rejected here.
            if (value == null) {
                throw IllegalArgumentException(
                    "Argument \"previewNavArg\" is marked as non-null but was passed a null value."
                )
            }
            return SyvoRioFragmentArgs(value)
        }
    }
}
