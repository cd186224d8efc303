/*
 * Reads the detail screen's arguments from a navigation Bundle, where a non-null "contractId"
 * string is required.
 */
package ph.dranerex.tallano.contracts.impl.ui.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContractDetailFragmentArgs(val contractId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContractDetailFragmentArgs {
            bundle.classLoader = ContractDetailFragmentArgs::class.java.classLoader
            val __contractId : String?
            if (bundle.containsKey("contractId")) {
                __contractId = bundle.getString("contractId")
                // Two cases fail with IllegalArgumentException: the key is present but holds null,
                // or the key is absent altogether.
                if (__contractId == null) {
                    throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
            }
            return ContractDetailFragmentArgs(__contractId)
        }
    }
}
