/*
 * Contract that the component must meet so the base class can inject the marketing fragment.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator;

public interface MarketingCalculatorInjector {
  void injectFragment(MarketingCalculatorFragment fragment);
}
