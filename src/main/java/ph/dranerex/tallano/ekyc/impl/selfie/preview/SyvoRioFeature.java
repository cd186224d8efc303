/*
 * Reports the SyvoRio feature as on: isEnabled always returns true.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.preview;

public final class SyvoRioFeature {

    public static boolean isEnabled() {
        return true;
    }
}
