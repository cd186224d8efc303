/*
 * Declares the injection call the component must offer to SelfieOnboardingFragmentBase.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.onboarding;

public interface SelfieOnboardingInjector {
    void injectFragment(SelfieOnboardingFragment fragment);
}
