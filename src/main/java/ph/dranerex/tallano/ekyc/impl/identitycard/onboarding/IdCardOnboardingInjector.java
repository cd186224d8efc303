/*
 * Declares the injection call the Hilt component must offer to IdCardOnboardingFragmentBase.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.onboarding;

public interface IdCardOnboardingInjector {
    void injectFragment(IdCardOnboardingFragment fragment);
}
