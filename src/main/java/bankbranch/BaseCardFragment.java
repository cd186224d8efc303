/*
 * Performs member injection for BankBranchBottomSheetDialog. Given the component object,
 * injectInto casts it to the injector interface and passes this, cast to the dialog type, to it.
 * It throws ClassCastException if either cast fails.
 */
package bankbranch;

import app.ui.sheet.HiltBottomSheet;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BankBranchBottomSheetDialog: injects it through BankBranchBottomSheetDialogInjector.
 */
public abstract class BaseCardFragment extends HiltBottomSheet {
    @Override
    protected void injectInto(Object component) {
        ((BankBranchBottomSheetDialogInjector) component).injectBankBranchBottomSheetDialog((BankBranchBottomSheetDialog) UnsafeCasts.unsafeCast(this));
    }
}
