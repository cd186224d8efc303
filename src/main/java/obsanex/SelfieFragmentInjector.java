package obsanex;

/**
 * Implemented by the fragment component, which injects SelfieFragment through it.
 */
public interface SelfieFragmentInjector {
  void injectSelfieFragment(SelfieFragment fragment);
}
