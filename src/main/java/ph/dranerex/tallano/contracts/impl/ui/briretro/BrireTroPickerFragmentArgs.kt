/*
 * Builds the picker's arguments from a Bundle that must hold a non-null "contractDetail". It first
 * checks at runtime that ContractDetail is Parcelable or Serializable, and only then casts the
 * stored value. A missing key, a null value or an unsupported type each throw instead of
 * returning.
 */
package ph.dranerex.tallano.contracts.impl.ui.briretro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail
import java.io.Serializable

data class BrireTroPickerFragmentArgs(val contractDetail: ContractDetail) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrireTroPickerFragmentArgs {
            // Set before reading, so a parcelled ContractDetail can be rebuilt with this module's
            // classes.
            bundle.classLoader = BrireTroPickerFragmentArgs::class.java.classLoader
            val __contractDetail : ContractDetail?
            if (bundle.containsKey("contractDetail")) {
                if (Parcelable::class.java.isAssignableFrom(ContractDetail::class.java) || 
                    Serializable::class.java.isAssignableFrom(ContractDetail::class.java)) {
                    __contractDetail = bundle.get("contractDetail") as ContractDetail?
                    if (__contractDetail == null) {
                        throw IllegalArgumentException("Argument \"contractDetail\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ContractDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractDetail\" is missing and does not have an android:defaultValue")
            }
            // Every path that reaches here has a non-null value.
            return BrireTroPickerFragmentArgs(__contractDetail)
        }
    }
}
