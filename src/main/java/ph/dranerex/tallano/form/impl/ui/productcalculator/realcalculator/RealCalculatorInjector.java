/*
 * Contract that the base class casts its component to when injecting the real calculator fragment.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator;

public interface RealCalculatorInjector {
  void injectFragment(RealCalculatorFragment fragment);
}
