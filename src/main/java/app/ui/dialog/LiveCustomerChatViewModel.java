package app.ui.dialog;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AlertDialogFragment: injects it through AlertDialogFragmentInjector.
 */
public abstract class LiveCustomerChatViewModel extends HiltAlertDialogFragment {
    @Override
    protected void injectInto(Object component) {
        ((AlertDialogFragmentInjector) component).injectAlertDialogFragment((AlertDialogFragment) UnsafeCasts.unsafeCast(this));
    }
}
