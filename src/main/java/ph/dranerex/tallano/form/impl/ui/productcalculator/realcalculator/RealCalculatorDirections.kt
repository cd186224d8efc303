/*
 * Builds the NavDirections for the three destinations the calculator can open: repayment method,
 * product details and the VAS plan screen. Each private data class pairs a navigation action id
 * with one argument and packs that argument into a Bundle when arguments is read. The companion
 * factories are the only way to obtain instances. They return the plain NavDirections interface,
 * so callers never depend on the private classes.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import form.R
import java.io.Serializable
import ph.dranerex.tallano.form.impl.model.presentation.ProductDetailsArgument
import ph.dranerex.tallano.form.impl.model.presentation.RepaymentNavArgument
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanNavArgument

/**
 * The private constructor prevents instances; only the companion is used.
 */
class RealCalculatorDirections private constructor() {
    private data class ToRepaymentMethod(
        val repaymentNavArgs: RepaymentNavArgument
    ) : NavDirections {
        /**
         * This id must name an action in the navigation graph, or navigating with these directions
         * fails.
         */
        override val actionId: Int = R.id.toRepaymentMethod

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle that holds the single argument.
                val result = Bundle()
                // The declared class is tested, not the runtime object, and Parcelable is tried
                // first, so a type that implements both interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(RepaymentNavArgument::class.java)) {
                    // The key must match the argument name the destination reads back.
                    result.putParcelable("repaymentNavArgs", this.repaymentNavArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RepaymentNavArgument::class.java)) {
                    result.putSerializable("repaymentNavArgs", this.repaymentNavArgs as Serializable)
                } else {
                    // The failure surfaces only when arguments is read, not when the directions
                    // object is created.
                    throw UnsupportedOperationException(RepaymentNavArgument::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToProductDetails(
        val productDetailsArgument: ProductDetailsArgument
    ) : NavDirections {
        /**
         * Same packing scheme as above, under the product details action.
         */
        override val actionId: Int = R.id.toProductDetails

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ProductDetailsArgument::class.java)) {
                    // The key must match the argument name the destination reads back.
                    result.putParcelable("productDetailsArgument", this.productDetailsArgument as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductDetailsArgument::class.java)) {
                    result.putSerializable("productDetailsArgument", this.productDetailsArgument as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductDetailsArgument::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToFendaZo(
        val vasPlanNavArgs: RealVasPlanNavArgument
    ) : NavDirections {
        /**
         * Same packing scheme as above, under the VAS plan action.
         */
        override val actionId: Int = R.id.toFendaZo

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RealVasPlanNavArgument::class.java)) {
                    // The key must match the argument name the destination reads back.
                    result.putParcelable("vasPlanNavArgs", this.vasPlanNavArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RealVasPlanNavArgument::class.java)) {
                    result.putSerializable("vasPlanNavArgs", this.vasPlanNavArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(RealVasPlanNavArgument::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Because the classes are data classes, two directions built from equal arguments compare
     * equal.
     */
    companion object {
        fun toRepaymentMethod(repaymentNavArgs: RepaymentNavArgument): NavDirections =
                ToRepaymentMethod(repaymentNavArgs)

        fun toProductDetails(productDetailsArgument: ProductDetailsArgument): NavDirections =
                ToProductDetails(productDetailsArgument)

        fun toFendaZo(vasPlanNavArgs: RealVasPlanNavArgument): NavDirections =
                ToFendaZo(vasPlanNavArgs)
    }
}
