/*
 * Rebuilds the application details navigation arguments from a Bundle. A usable result needs the
 * applicationInfo key to be present and non-null. Any other case throws instead of returning a
 * default.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationInfoArgument

data class ApplicationDetailsFragmentArgs(
    val applicationInfo: ApplicationInfoArgument
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ApplicationDetailsFragmentArgs {
      // The class loader is set before reading so that parcelled values can be unmarshalled into
      // this module's argument class.
      bundle.setClassLoader(ApplicationDetailsFragmentArgs::class.java.classLoader)
      val __applicationInfo : ApplicationInfoArgument?
      if (bundle.containsKey("applicationInfo")) {
        // This tests the declared type rather than the stored value. It therefore gives the same
        // outcome on every call, and only an unsupported argument type reaches the throw.
        if (Parcelable::class.java.isAssignableFrom(ApplicationInfoArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(ApplicationInfoArgument::class.java)) {
          __applicationInfo = bundle.get("applicationInfo") as ApplicationInfoArgument?
        } else {
          throw UnsupportedOperationException(ApplicationInfoArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (__applicationInfo == null) {
          throw IllegalArgumentException("Argument \"applicationInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applicationInfo\" is missing and does not have an android:defaultValue")
      }
      return ApplicationDetailsFragmentArgs(__applicationInfo)
    }
  }
}
