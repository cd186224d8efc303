/*
 * Always reports the real calculator as enabled; no condition is checked.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator;

public final class RealCalculatorFlags {
  public static boolean isEnabled() {
    return true;
  }
}
