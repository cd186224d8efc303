/*
 * Builds the marketing product details screen: the injected CommodityProvider and the navigation
 * argument reach the base class through overridden properties.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.cart.marketing

import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import app.form.productcalculator.CommodityProvider
import ph.dranerex.tallano.form.impl.model.presentation.ProductDetailsArgument

class MarketingProductDetailsFragment :
    MarketingProductDetailsFragmentBase() {

    /**
     * Set by injection; reading dependencies before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var marketingProductDetailsUseCase: CommodityProvider
    /**
     * navArgs parses the arguments lazily on first access.
     */
    private val args by navArgs<MarketingProductDetailsFragmentArgs>()

    override val dependencies: CommodityProvider get() = marketingProductDetailsUseCase
    override val argument: ProductDetailsArgument get() = args.productDetailsArgument

     /**
      * Returns true on every call.
      */
     override val isZeroBundleAllowed: Boolean get() {
        return true
    }
}
