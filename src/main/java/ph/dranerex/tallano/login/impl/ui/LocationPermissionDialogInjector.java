package ph.dranerex.tallano.login.impl.ui;

/**
 * Implemented by the fragment component, which injects LocationPermissionDialog through it.
 */
public interface LocationPermissionDialogInjector {
  void injectLocationPermissionDialog(LocationPermissionDialog dialog);
}
