/*
 * Rebuilds the one required navigation argument, a non-null CaltaLin stored under the key
 * "salesleads", from a Bundle. fromBundle sets the class loader first, then checks that the key is
 * present and reads the value. It throws IllegalArgumentException when the key is absent or holds
 * null.
 */
package ph.dranerex.tallano.sa.leads.update

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

/**
 * The navigation argument to show [UpdateLeadFragment]
 */
data class UpdateLeadFragmentArgs(val salesleads: CaltaLin) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): UpdateLeadFragmentArgs {
			// Set before reading so the CaltaLin can be unparcelled with this app's class loader.
			bundle.classLoader = UpdateLeadFragmentArgs::class.java.classLoader
			val __salesleads : CaltaLin?
			if (bundle.containsKey("salesleads")) {
				// This tests the CaltaLin class itself, not the stored value, so the result is the
				// same on every call.
				if (Parcelable::class.java.isAssignableFrom(CaltaLin::class.java) || Serializable::class.java.isAssignableFrom(CaltaLin::class.java)) {
					__salesleads = bundle.get("salesleads") as CaltaLin?
				} else {
					throw UnsupportedOperationException(CaltaLin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
				// A present key that holds null is still rejected, because the argument is
				// non-null.
				if (__salesleads == null) {
					throw IllegalArgumentException("Argument \"salesleads\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"salesleads\" is missing and does not have an android:defaultValue")
			}
			return UpdateLeadFragmentArgs(__salesleads)
		}
	}
}
