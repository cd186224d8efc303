/*
 * Writes the result contract listener straight into an IdCardAutoCaptureFragment's
 * ekycResultContract field.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture;

import ekyc.result.EkycResultContract;

public final class IdCardAutoCaptureFieldInjector {
  public static void setListener(IdCardAutoCaptureFragment instance, EkycResultContract listener) {
    instance.ekycResultContract = listener;
  }
}
