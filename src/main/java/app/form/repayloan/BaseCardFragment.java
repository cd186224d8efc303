/*
 * Only RepayLoanBottomSheetDialog fits this base: injectInto passes this as that type to a
 * component that must implement its injector, and either cast failing throws ClassCastException.
 */
package app.form.repayloan;

import app.ui.sheet.HiltBottomSheet;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of RepayLoanBottomSheetDialog: injects it through RepayLoanBottomSheetDialogInjector.
 */
public abstract class BaseCardFragment extends HiltBottomSheet {
    @Override
    protected void injectInto(Object component) {
        ((RepayLoanBottomSheetDialogInjector) component).injectRepayLoanBottomSheetDialog((RepayLoanBottomSheetDialog) UnsafeCasts.unsafeCast(this));
    }
}
