/*
 * Feature switch: isEnabled returns true unconditionally, so callers never see it off.
 */
package ph.dranerex.tallano.dsm.impl.dashboard;

import qrscanner.QrScannerContract;

/**
 * Writes the QR scanner contract straight into the dashboard fragment's field, with no other work.
 */
public final class DashboardFragmentSetter {
  public static void setFragmentDependency(DsmDashboardFragment fragment,
      QrScannerContract qrScannerContract) {
    fragment.qrScannerContract = qrScannerContract;
  }

}
