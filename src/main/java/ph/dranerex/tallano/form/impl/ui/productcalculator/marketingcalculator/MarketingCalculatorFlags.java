/*
 * Always reports the marketing calculator as enabled; no condition is checked.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator;

public final class MarketingCalculatorFlags {
  public static boolean isEnabled() {
    return true;
  }
}
