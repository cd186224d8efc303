/*
 * Declares fluent setters for a fee row's description text and monthly fee amount.
 */
package app.view.fees;

import java.math.BigDecimal;

public interface OtherFeesViewBuilder {
  OtherFeesViewBuilder description(CharSequence charSequence);

  OtherFeesViewBuilder monthlyFee(BigDecimal bigDecimal);
}
