package ph.dranerex.tallano.security.impl.ui.pin.nominate;

/**
 * Implemented by the fragment component, which NominatePinFragmentBase casts to when it injects NominatePinFragment.
 */
public interface NominatePinFragmentInjector {
  void injectNominatePinFragment(NominatePinFragment fragment);
}
