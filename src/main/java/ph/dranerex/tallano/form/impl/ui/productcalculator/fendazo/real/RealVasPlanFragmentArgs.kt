/*
 * Rebuilds the navigation argument holder from a Bundle, which must hold a non-null
 * RealVasPlanNavArgument under the "vasPlanNavArgs" key. fromBundle sets the class loader first,
 * checks that the argument type can be stored in a bundle, then reads the value and wraps it.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class RealVasPlanFragmentArgs(
    val vasPlanNavArgs: RealVasPlanNavArgument
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealVasPlanFragmentArgs {
            // Lets the bundle find the argument's class when it unparcels the stored value.
            bundle.classLoader = RealVasPlanFragmentArgs::class.java.classLoader
            val __vasPlanNavArgs: RealVasPlanNavArgument?
            if (bundle.containsKey("vasPlanNavArgs")) {
                if (Parcelable::class.java.isAssignableFrom(RealVasPlanNavArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(RealVasPlanNavArgument::class.java)) {
                    __vasPlanNavArgs =
                        bundle.get("vasPlanNavArgs") as RealVasPlanNavArgument?
                } else {
                    throw UnsupportedOperationException(RealVasPlanNavArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null still fails, because the property is
                // non-null.
                if (__vasPlanNavArgs == null) {
                    throw IllegalArgumentException("Argument \"vasPlanNavArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key also throws, since there is no default value to fall back on.
                throw IllegalArgumentException("Required argument \"vasPlanNavArgs\" is missing and does not have an android:defaultValue")
            }
            return RealVasPlanFragmentArgs(__vasPlanNavArgs)
        }
    }
}
