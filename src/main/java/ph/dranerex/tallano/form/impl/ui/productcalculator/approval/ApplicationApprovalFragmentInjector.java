/*
 * Declares the inject call that fills an ApplicationApprovalFragment's dependencies.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.approval;

public interface ApplicationApprovalFragmentInjector {
    void inject(ApplicationApprovalFragment applicationApprovalFragment);
}
