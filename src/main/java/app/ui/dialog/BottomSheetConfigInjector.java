package app.ui.dialog;

/**
 * Implemented by the fragment component, which injects BottomSheetConfig through it.
 */
public interface BottomSheetConfigInjector {
  void injectBottomSheetConfig(BottomSheetConfig sheet);
}
