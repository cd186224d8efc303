/*
 * Declares the inject call that fills a MarketingProductDetailsFragment's dependencies.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.cart.marketing;

public interface MarketingProductDetailsFragmentInjector {
    void inject(MarketingProductDetailsFragment marketingProductDetailsFragment);
}
