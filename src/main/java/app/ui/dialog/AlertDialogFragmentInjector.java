package app.ui.dialog;

/**
 * Implemented by the fragment component, which injects AlertDialogFragment through it.
 */
public interface AlertDialogFragmentInjector {
  void injectAlertDialogFragment(AlertDialogFragment dialog);
}
