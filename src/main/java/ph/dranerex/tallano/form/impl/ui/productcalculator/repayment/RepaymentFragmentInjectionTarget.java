/*
 * Contract the generated component must implement so that inject() can hand it the fragment.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.repayment;

public interface RepaymentFragmentInjectionTarget {
    void injectFragment(RepaymentFragment target);
}
