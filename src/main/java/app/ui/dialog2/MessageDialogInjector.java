package app.ui.dialog2;

/**
 * Implemented by the fragment component (the app's FragmentInjector), which injects MessageDialog through it.
 */
public interface MessageDialogInjector {
  void injectMessageDialog(MessageDialog dialog);
}
