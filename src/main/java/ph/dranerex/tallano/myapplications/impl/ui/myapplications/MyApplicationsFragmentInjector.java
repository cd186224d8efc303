package ph.dranerex.tallano.myapplications.impl.ui.myapplications;

/**
 * Implemented by the fragment component, which injects MyApplicationsFragment through it.
 */
public interface MyApplicationsFragmentInjector {
  void injectMyApplicationsFragment(MyApplicationsFragment fragment);
}
