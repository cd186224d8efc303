package app.form.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ItemSheetFragment: the form's bottom dialog, injected through ItemSheetFragmentInjector.
 */
public abstract class BaseCardFragment extends BaseBottomSheetFragment {
    @Override
    protected void injectInto(Object component) {
        ((ItemSheetFragmentInjector) component).injectItemSheetFragment((ItemSheetFragment) UnsafeCasts.unsafeCast(this));
    }
}
