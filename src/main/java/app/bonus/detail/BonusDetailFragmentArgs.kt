/*
 * Rebuilds the single required BonusReport navigation argument from a Bundle and wraps it in a
 * NavArgs data class. A missing key, a null value, or a type that is neither Parcelable nor
 * Serializable each throws instead of returning.
 */
package app.bonus.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.sa.data.entities.reports.BonusReport

public data class BonusDetailFragmentArgs(
	val bonusDetailArgument: BonusReport
) : NavArgs {
	public companion object {
		@JvmStatic
		public fun fromBundle(bundle: Bundle): BonusDetailFragmentArgs {
			// The class loader is set first so that bundle.get can unmarshal a parcelled
			// BonusReport.
			bundle.setClassLoader(BonusDetailFragmentArgs::class.java.classLoader)
			val __bonusDetailArgument: BonusReport?
			if (bundle.containsKey("bonusDetailArgument")) {
				if (Parcelable::class.java.isAssignableFrom(BonusReport::class.java) || Serializable::class.java.isAssignableFrom(BonusReport::class.java)) {
					__bonusDetailArgument = bundle.get("bonusDetailArgument") as BonusReport?
				} else {
					throw UnsupportedOperationException(BonusReport::class.java.getName() +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// The key can be present yet hold null, and that still fails because the property
				// is non-null.
				if (__bonusDetailArgument == null) {
					throw IllegalArgumentException("Argument \"bonusDetailArgument\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"bonusDetailArgument\" is missing and does not have an android:defaultValue")
			}
			return BonusDetailFragmentArgs(__bonusDetailArgument)
		}
	}
}
