/*
 * Reports the ID card onboarding feature as on; isEnabled always returns true.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.onboarding;

public final class IdCardOnboardingFeature {

    public static boolean isEnabled() {
        return true;
    }
}
