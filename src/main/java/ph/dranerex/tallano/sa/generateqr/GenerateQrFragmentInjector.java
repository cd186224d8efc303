package ph.dranerex.tallano.sa.generateqr;

/**
 * Implemented by the fragment component, which GenerateQrFragmentBase casts to when it injects GenerateQrFragment.
 */
public interface GenerateQrFragmentInjector {
  void injectGenerateQrFragment(GenerateQrFragment fragment);
}
