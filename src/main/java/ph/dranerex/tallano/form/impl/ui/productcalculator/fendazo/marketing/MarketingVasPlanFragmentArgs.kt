/*
 * Rebuilds the screen's typed argument from a navigation Bundle. The vasPlanNavArgs entry must be
 * present, non-null and of a Parcelable or Serializable type, or an exception is thrown.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class MarketingVasPlanFragmentArgs(
  val vasPlanNavArgs: MarketingVasPlanNavArgument
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MarketingVasPlanFragmentArgs {
      // Sets the class loader so the Parcelable argument can be unmarshalled from the bundle.
      bundle.setClassLoader(MarketingVasPlanFragmentArgs::class.java.classLoader)
      val vasPlanNavArgs : MarketingVasPlanNavArgument?
      if (bundle.containsKey("vasPlanNavArgs")) {
        // The argument type is a Parcelable data class, so this check always takes the first
        // branch.
        if (Parcelable::class.java.isAssignableFrom(MarketingVasPlanNavArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(MarketingVasPlanNavArgument::class.java)) {
          vasPlanNavArgs = bundle.get("vasPlanNavArgs") as MarketingVasPlanNavArgument?
        } else {
          throw UnsupportedOperationException(MarketingVasPlanNavArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key stored with a null value still passes containsKey, so null is rejected separately.
        if (vasPlanNavArgs == null) {
          throw IllegalArgumentException("Argument \"vasPlanNavArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vasPlanNavArgs\" is missing and does not have an android:defaultValue")
      }
      return MarketingVasPlanFragmentArgs(vasPlanNavArgs)
    }
  }
}
