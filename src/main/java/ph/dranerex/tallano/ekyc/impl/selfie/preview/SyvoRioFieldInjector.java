/*
 * Assigns the result contract listener directly to a SyvoRioFragment's ekycResultContract field.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.preview;

import ekyc.result.EkycResultContract;

public final class SyvoRioFieldInjector {
  public static void setListener(SyvoRioFragment instance, EkycResultContract listener) {
    instance.ekycResultContract = listener;
  }
}
