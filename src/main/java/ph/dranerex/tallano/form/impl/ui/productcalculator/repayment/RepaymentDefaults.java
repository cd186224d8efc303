/*
 * isEnabled returns true on every call, with no state or input.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.repayment;

public final class RepaymentDefaults {
    public static boolean isEnabled() {
        return true;
    }
}
