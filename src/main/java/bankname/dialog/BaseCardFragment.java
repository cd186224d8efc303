/*
 * Performs member injection for BankNameBottomSheetDialog. Given the component object, injectInto
 * casts it to the injector interface and passes this, cast to the dialog type, to it. It throws
 * ClassCastException if either cast fails.
 */
package bankname.dialog;

import app.ui.sheet.HiltBottomSheet;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BankNameBottomSheetDialog: injects it through BankNameBottomSheetDialogInjector.
 */
public abstract class BaseCardFragment extends HiltBottomSheet {
    @Override
    protected void injectInto(Object component) {
        ((BankNameBottomSheetDialogInjector) component).injectBankNameBottomSheetDialog((BankNameBottomSheetDialog) UnsafeCasts.unsafeCast(this));
    }
}
