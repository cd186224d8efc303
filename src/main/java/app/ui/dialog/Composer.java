package app.ui.dialog;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ImageViewerDialog: injects it through ImageViewerDialogInjector (BaseSelfieFragment injects SelfieFragment instead).
 */
public abstract class Composer extends app.ui.sheet.HiltDialogFragment {
    @Override
    protected void injectInto(Object component) {
        ((ImageViewerDialogInjector) component).injectImageViewerDialog((ImageViewerDialog) UnsafeCasts.unsafeCast(this));
    }
}
