package ph.dranerex.tallano.ekyc.impl.selfie.preview;

/**
 * The object returned by AZsy() in SyvoRioFragmentBase must implement this, or injection
 * fails on the cast.
 */
public interface SyvoRioInjector {
  void injectFragment(SyvoRioFragment fragment);
}
