/*
 * Reports the selfie auto-capture feature as on: isEnabled always returns true.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.autocapture;

public final class SelfieAutoCaptureFeature {

    public static boolean isEnabled() {
        return true;
    }
}
