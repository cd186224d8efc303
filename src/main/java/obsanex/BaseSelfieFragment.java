package obsanex;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SelfieFragment: the image viewer, injected through SelfieFragmentInjector.
 */
public abstract class BaseSelfieFragment extends app.ui.dialog.ImageViewerDialog {
    @Override
    protected void injectInto(Object component) {
        ((SelfieFragmentInjector) component).injectSelfieFragment((SelfieFragment) UnsafeCasts.unsafeCast(this));
    }
}
