/*
 * Implemented by the component that SelfieAutoCaptureFragmentBase casts to before injecting.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.autocapture;

public interface SelfieAutoCaptureInjector {
  void injectFragment(SelfieAutoCaptureFragment fragment);
}
