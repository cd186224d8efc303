/*
 * Static helper that stores the given CommodityProvider in the fragment's
 * marketingProductDetailsUseCase field, with no null check.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.cart.marketing;

import app.form.productcalculator.CommodityProvider;

public final class MarketingProductDetailsMembersInjector {
    public static void injectFields(MarketingProductDetailsFragment instance, CommodityProvider marketingProductDetailsUseCase) {
        instance.marketingProductDetailsUseCase = marketingProductDetailsUseCase;
    }
}
