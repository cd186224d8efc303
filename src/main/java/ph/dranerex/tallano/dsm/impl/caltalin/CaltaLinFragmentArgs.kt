/*
 * Rebuilds navigation arguments from a Bundle, giving the lead category stored under
 * "leadCategory", or CASH_LOAN when that key is absent. If the key is present but holds null, it
 * throws IllegalArgumentException rather than using the default.
 */
package ph.dranerex.tallano.dsm.impl.caltalin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.model.leads.LeadCategory

data class CaltaLinFragmentArgs(
    val leadCategory: LeadCategory = LeadCategory.CASH_LOAN
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CaltaLinFragmentArgs {
            // The class loader is set before reading so the bundle can restore the stored
            // LeadCategory using this app's classes.
            bundle.classLoader = CaltaLinFragmentArgs::class.java.classLoader
            return CaltaLinFragmentArgs(
                if (bundle.containsKey("leadCategory")) {
                    // The check is on the class, not the stored value, so it gives the same answer
                    // on every call; a type that is neither Parcelable nor Serializable always
                    // reaches the throw below.
                    if (Parcelable::class.java.isAssignableFrom(LeadCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(LeadCategory::class.java)
                    ) {
                        bundle.get("leadCategory") as LeadCategory? ?: throw IllegalArgumentException(
                            "Argument \"leadCategory\" is marked as non-null but was passed a null value."
                        )
                    } else {
                        throw UnsupportedOperationException(
                            LeadCategory::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    LeadCategory.CASH_LOAN
                }
            )
        }
    }
}
