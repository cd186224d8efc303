package veldario;

/**
 * Implemented by the fragment component (the app's FragmentInjector), which injects VeldaRioDialog through it.
 */
public interface VeldaRioDialogInjector {
  void injectVeldaRioDialog(VeldaRioDialog dialog);
}
