/*
 * Rebuilds RealProductDetailsFragmentArgs from a Bundle. fromBundle requires the
 * productDetailsArgument key, a type that can be stored in a bundle, and a non-null value, and
 * throws otherwise. The value is then wrapped in the data class.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.cart.real

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ph.dranerex.tallano.form.impl.model.presentation.ProductDetailsArgument
import java.io.Serializable

public data class RealProductDetailsFragmentArgs(
  public val productDetailsArgument: ProductDetailsArgument,
) : NavArgs {
  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle):
        RealProductDetailsFragmentArgs {
      // The class loader is set before reading so that a Parcelable value of the app's own class
      // can be unparcelled.
      bundle.setClassLoader(RealProductDetailsFragmentArgs::class.java.getClassLoader())
      val __productDetailsArgument : ProductDetailsArgument?
      if (bundle.containsKey("productDetailsArgument")) {
        // This test checks the class, not the stored value, so it gives the same result on every
        // call.
        if (Parcelable::class.java.isAssignableFrom(ProductDetailsArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductDetailsArgument::class.java)) {
          __productDetailsArgument = bundle.get("productDetailsArgument") as ProductDetailsArgument?
        } else {
          throw UnsupportedOperationException(ProductDetailsArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productDetailsArgument == null) {
          throw IllegalArgumentException("Argument \"productDetailsArgument\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productDetailsArgument\" is missing and does not have an android:defaultValue")
      }
      return RealProductDetailsFragmentArgs(__productDetailsArgument)
    }
  }
}
