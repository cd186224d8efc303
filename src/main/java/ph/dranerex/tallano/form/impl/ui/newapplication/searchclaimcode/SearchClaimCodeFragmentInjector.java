package ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode;

/**
 * Implemented by the fragment component, which injects SearchByClaimCodeFragment through it.
 */
public interface SearchClaimCodeFragmentInjector {
  void injectSearchByClaimCodeFragment(SearchByClaimCodeFragment fragment);
}
