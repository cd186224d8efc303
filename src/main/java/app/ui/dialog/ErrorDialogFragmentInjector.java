package app.ui.dialog;

/**
 * Implemented by the fragment component, which injects ErrorDialogFragment through it.
 */
public interface ErrorDialogFragmentInjector {
  void injectErrorDialogFragment(ErrorDialogFragment dialog);
}
