package ph.dranerex.tallano.sa.leads.update;

/**
 * Implemented by the fragment component, which injects UpdateLeadFragment through it.
 */
public interface UpdateLeadFragmentInjector {
  void injectUpdateLeadFragment(UpdateLeadFragment fragment);
}
