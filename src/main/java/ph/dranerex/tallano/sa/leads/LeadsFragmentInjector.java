package ph.dranerex.tallano.sa.leads;

/**
 * Implemented by the fragment component, which injects SalesLeadsFragment through it.
 */
public interface LeadsFragmentInjector {
  void injectSalesLeadsFragment(SalesLeadsFragment fragment);
}
