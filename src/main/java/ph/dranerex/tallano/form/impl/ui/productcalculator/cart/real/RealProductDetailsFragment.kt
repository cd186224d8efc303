/*
 * Supplies the base fragment's hooks: the injected CommodityProvider as its dependencies, false
 * for isZeroBundleAllowed, and the ProductDetailsArgument taken from the navigation arguments.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.cart.real

import androidx.navigation.NavArgsLazy
import javax.inject.Inject
import ph.dranerex.tallano.form.impl.model.presentation.ProductDetailsArgument
import app.form.productcalculator.CommodityProvider

class RealProductDetailsFragment : RealProductDetailsHiltBase() {

    /**
     * Hilt fills this; reading dependencies before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var realProductDetailsUseCase: CommodityProvider

    override val dependencies: CommodityProvider
        get() = realProductDetailsUseCase

    override val isZeroBundleAllowed: Boolean
        get() = false

    // Navigation arguments, read lazily from the fragment's bundle
    private val args: RealProductDetailsFragmentArgs by NavArgsLazy(RealProductDetailsFragmentArgs::class) {
        // A fragment with no bundle fails on the first read of argument, not when it is created.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override val argument: ProductDetailsArgument
        get() = args.productDetailsArgument
}
