package app.ui.dialog;

/**
 * Hilt base of ErrorDialogFragment: its view models come from the Hilt factory, and it is injected once, on attach,
 * through ErrorDialogFragmentInjector.
 */
public abstract class BaseInfoFragment extends HiltBottomSheetDialogFragment {
    @Override
    protected void injectInto(Object component) {
        ((ErrorDialogFragmentInjector) component).injectErrorDialogFragment((ErrorDialogFragment) this);
    }
}
