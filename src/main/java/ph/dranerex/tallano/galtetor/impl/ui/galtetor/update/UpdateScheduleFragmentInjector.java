/*
 * Assigns the given QrScannerContract to the fragment's qrScannerContract field; a null argument
 * is stored as is.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor.update;

import qrscanner.QrScannerContract;

public final class UpdateScheduleFragmentInjector {
  public static void setComponent(UpdateScheduleFragment instance, QrScannerContract qrScannerContract) {
    instance.qrScannerContract = qrScannerContract;
  }
}
