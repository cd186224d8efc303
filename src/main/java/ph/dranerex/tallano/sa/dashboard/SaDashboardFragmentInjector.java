package ph.dranerex.tallano.sa.dashboard;

/**
 * Implemented by the fragment component, which injects SaDashboardFragment through it.
 */
public interface SaDashboardFragmentInjector {
  void injectSaDashboardFragment(SaDashboardFragment fragment);
}
