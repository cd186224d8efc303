/*
 * Chainable builder for the total-price row; each setter, for the id and for the three BigDecimal
 * amounts, returns the builder itself.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.epoxy;

import java.math.BigDecimal;

public interface RealCartTotalPriceViewBuilder {
  RealCartTotalPriceViewBuilder setId(CharSequence id);

    RealCartTotalPriceViewBuilder setGoodsPrice(BigDecimal goodsPrice);

    RealCartTotalPriceViewBuilder setSpecialDiscount(BigDecimal specialDiscount);

    RealCartTotalPriceViewBuilder setDiscountedGoodsPrice(BigDecimal discountedGoodsPrice);

}
