package app.dialog2;

/**
 * Implemented by the fragment component, which injects ConfirmDialogFragment through it.
 */
public interface ConfirmDialogFragmentInjector {
  void injectConfirmDialogFragment(ConfirmDialogFragment dialog);
}
