package ph.dranerex.tallano.security.impl.ui.pin.nominate;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link NominatePinFragment}: injects it through {@link NominatePinFragmentInjector}. */
public abstract class NominatePinFragmentBase extends HiltFragment {
  @Override
  protected void injectInto(Object component) {
    ((NominatePinFragmentInjector) component).injectNominatePinFragment(UnsafeCasts.<NominatePinFragment>unsafeCast(this));
  }
}
