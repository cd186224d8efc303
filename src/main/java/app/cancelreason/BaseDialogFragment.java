/*
 * Supplies the injection step for ReasonBottomSheetDialog: HiltBottomSheet passes in its
 * component, which must implement ReasonBottomSheetDialogInjector.
 */
package app.cancelreason;

import app.ui.sheet.HiltBottomSheet;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ReasonBottomSheetDialog: injects it through ReasonBottomSheetDialogInjector.
 */
public abstract class BaseDialogFragment extends HiltBottomSheet {
    /**
     * Any subclass other than ReasonBottomSheetDialog fails the cast.
     */
    @Override
    protected void injectInto(Object component) {
        ((ReasonBottomSheetDialogInjector) component).injectReasonBottomSheetDialog((ReasonBottomSheetDialog) UnsafeCasts.unsafeCast(this));
    }
}
