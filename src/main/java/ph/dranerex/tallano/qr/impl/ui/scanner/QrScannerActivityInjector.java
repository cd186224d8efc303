package ph.dranerex.tallano.qr.impl.ui.scanner;

/**
 * The activity component implements this; BaseScanActivity casts its component to it once the
 * context is available.
 */
public interface QrScannerActivityInjector {
  void attachQrScannerActivity(QrScannerActivity qrScannerActivity);
}
