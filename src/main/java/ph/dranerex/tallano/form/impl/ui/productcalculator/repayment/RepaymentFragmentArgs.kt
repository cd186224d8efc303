/*
 * Rebuilds the fragment's navigation argument from a Bundle. fromBundle requires the key
 * "repaymentNavArgs" and casts its value to RepaymentNavArgument. It throws
 * IllegalArgumentException when the key is absent or its value is null.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.repayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.form.impl.model.presentation.RepaymentNavArgument

data class RepaymentFragmentArgs(
    val repaymentNavArgs: RepaymentNavArgument
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RepaymentFragmentArgs {
      // The class loader is set before the read so the stored object can be unmarshalled into this
      // module's classes.
      bundle.classLoader = RepaymentFragmentArgs::class.java.classLoader
      val __repaymentNavArgs : RepaymentNavArgument?
      if (bundle.containsKey("repaymentNavArgs")) {
        // This checks the declared class, not the stored value. If RepaymentNavArgument were
        // neither Parcelable nor Serializable, the read would stop with
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(RepaymentNavArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(RepaymentNavArgument::class.java)) {
          __repaymentNavArgs = bundle.get("repaymentNavArgs") as RepaymentNavArgument?
        } else {
          throw UnsupportedOperationException(RepaymentNavArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__repaymentNavArgs == null) {
          throw IllegalArgumentException("Argument \"repaymentNavArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"repaymentNavArgs\" is missing and does not have an android:defaultValue")
      }
      return RepaymentFragmentArgs(__repaymentNavArgs)
    }
  }
}
