/*
 * Reads the required startDestination argument of the application form from a navigation Bundle
 * into a typed NavArgs value. fromBundle sets the bundle's class loader, checks that the key is
 * present and casts the stored value. A missing key or a null value is rejected with
 * IllegalArgumentException.
 */
package app.navigation.formargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ph.dranerex.tallano.application.base.navigation.FormStartDestination
import java.io.Serializable

data class NavigationApplicationFormArgs(
  val startDestination: FormStartDestination,
) : NavArgs {

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): NavigationApplicationFormArgs {
            // The class loader is set before reading so that a stored Parcelable or Serializable
            // value can be restored.
            bundle.classLoader = NavigationApplicationFormArgs::class.java.classLoader
            val __startDestination : FormStartDestination?
            if (bundle.containsKey("startDestination")) {
                // If FormStartDestination is neither Parcelable nor Serializable,
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(FormStartDestination::class.java) ||
                        Serializable::class.java.isAssignableFrom(FormStartDestination::class.java)) {
                    __startDestination =
                            bundle.get("startDestination") as FormStartDestination?
                } else {
                    throw UnsupportedOperationException(FormStartDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing one.
                if (__startDestination == null) {
                    throw IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startDestination\" is missing and does not have an android:defaultValue")
            }
            return NavigationApplicationFormArgs(__startDestination)
        }
    }
}
