/*
 * Reports the selfie onboarding feature as on; isEnabled always returns true.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.onboarding;

public final class SelfieOnboardingFeature {

    public static boolean isEnabled() {
        return true;
    }
}
