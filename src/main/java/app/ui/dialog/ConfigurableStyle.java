package app.ui.dialog;

/**
 * Hilt base of BottomSheetConfig: its view models come from the Hilt factory, and it is injected once, on attach,
 * through BottomSheetConfigInjector.
 */
public abstract class ConfigurableStyle extends HiltBottomSheetDialogFragment {
    @Override
    protected void injectInto(Object component) {
        ((BottomSheetConfigInjector) component).injectBottomSheetConfig((BottomSheetConfig) this);
    }
}
