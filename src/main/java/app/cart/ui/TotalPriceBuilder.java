/*
 * Fluent setters for a total-price row; CartTotalPriceView implements both.
 */
package app.cart.ui;

import java.math.BigDecimal;

public interface TotalPriceBuilder {

    TotalPriceBuilder setPrice(BigDecimal totalPriceAmount);

    TotalPriceBuilder setText5(CharSequence text5);
}
