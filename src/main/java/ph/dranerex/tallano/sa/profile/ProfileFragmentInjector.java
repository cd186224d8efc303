package ph.dranerex.tallano.sa.profile;

/**
 * Implemented by the fragment component, which injects ProfileFragment through it.
 */
public interface ProfileFragmentInjector {
  void injectProfileFragment(ProfileFragment fragment);
}
