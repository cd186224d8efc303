/*
 * Implemented by the component object that IdCardAutoCaptureFragmentBase casts to before
 * injecting.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture;

public interface IdCardAutoCaptureInjector {
    void injectFragment(IdCardAutoCaptureFragment fragment);
}
