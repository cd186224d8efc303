/*
 * Static setter that stores the given product details use case into the fragment's field, with no
 * null check.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.cart.real;

import app.form.productcalculator.CommodityProvider;

public final class RealProductDetailsFieldInjector {
  public static void injectDetailsField(RealProductDetailsFragment hiltInjectionTarget,
      CommodityProvider productDetailsUseCase) {
    hiltInjectionTarget.realProductDetailsUseCase = productDetailsUseCase;
  }
}
