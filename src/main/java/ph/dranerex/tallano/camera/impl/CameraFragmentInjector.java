/*
 * Declares the callback that CameraFragmentBase calls once to inject a CameraSetupFragment.
 */
package ph.dranerex.tallano.camera.impl;

public interface CameraFragmentInjector {
    void injectFragment(CameraSetupFragment fragment);
}
