/*
 * Reads the fragment's single required argument, a SourceOfFunds.Data, back out of a navigation
 * Bundle. fromBundle sets the class loader, checks that the key exists and reads the value. It
 * throws IllegalArgumentException if the key is missing or the value is null.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds

data class UpdateEmploymentInfoFragmentArgs(val sourceOfFunds: SourceOfFunds.Data) : NavArgs {

	companion object Factory {

		@JvmStatic
		fun fromBundle(bundle: Bundle): UpdateEmploymentInfoFragmentArgs {
			// The class loader is set before reading so that a stored value of this module's class
			// can be rebuilt.
			bundle.classLoader = UpdateEmploymentInfoFragmentArgs::class.java.classLoader
			return if (bundle.containsKey("sourceOfFunds")) {
				val sourceOfFunds = when {
					// Parcelable and Serializable values go through the same untyped get and cast.
					// The nullable cast lets a stored null reach the null check below.
					Parcelable::class.java.isAssignableFrom(SourceOfFunds.Data::class.java) || Serializable::class.java.isAssignableFrom(SourceOfFunds.Data::class.java) -> bundle.get("sourceOfFunds") as SourceOfFunds.Data?
					else -> throw UnsupportedOperationException(SourceOfFunds.Data::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
				if (sourceOfFunds == null) {
					throw IllegalArgumentException("Argument \"sourceOfFunds\" is marked as non-null but was passed a null value.")
				}
				UpdateEmploymentInfoFragmentArgs(sourceOfFunds)
			} else {
				throw IllegalArgumentException("Required argument \"sourceOfFunds\" is missing and does not have an android:defaultValue")
			}
		}
	}
}
