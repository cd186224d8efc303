/*
 * Reads the required productDetailsArgument from a navigation Bundle and wraps it in a NavArgs
 * value; fromBundle either returns a non-null argument or throws.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.cart.marketing

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import androidx.navigation.NavArgs

import ph.dranerex.tallano.form.impl.model.presentation.ProductDetailsArgument

data class MarketingProductDetailsFragmentArgs(
    val productDetailsArgument: ProductDetailsArgument
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarketingProductDetailsFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel ProductDetailsArgument using
            // the classes this class was loaded with.
            bundle.classLoader = MarketingProductDetailsFragmentArgs::class.java.classLoader
            val __productDetailsArgument : ProductDetailsArgument?
            if (bundle.containsKey("productDetailsArgument")) {
                // This check looks only at the fixed class, so every call takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(ProductDetailsArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductDetailsArgument::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException; a
                    // stored null reaches the check below.
                    __productDetailsArgument =
                            bundle.get("productDetailsArgument") as ProductDetailsArgument?
                    if (__productDetailsArgument == null) {
                        throw IllegalArgumentException("Argument \"productDetailsArgument\" is marked as non-null but was " +
                                "passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProductDetailsArgument::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key fails here because no default value exists.
                throw IllegalArgumentException("Required argument \"productDetailsArgument\" is " +
                    "missing and does not have an android:defaultValue")
            }
            // Every path that left the value null has thrown, so it is smart-cast to non-null
            // here.
            return MarketingProductDetailsFragmentArgs(__productDetailsArgument)
        }
    }
}
