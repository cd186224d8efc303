/*
 * Reports the ID card auto-capture feature as on: isEnabled always returns true.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture;

public final class IdCardAutoCaptureFeature {

    public static boolean isEnabled() {
        return true;
    }
}
