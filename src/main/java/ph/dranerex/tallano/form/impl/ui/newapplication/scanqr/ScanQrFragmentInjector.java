package ph.dranerex.tallano.form.impl.ui.newapplication.scanqr;

/**
 * Implemented by the fragment component, which injects ScanQrFragment through it.
 */
public interface ScanQrFragmentInjector {
  void injectScanQrFragment(ScanQrFragment fragment);
}
