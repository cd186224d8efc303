package ph.dranerex.tallano.security.impl.ui.pin.confirm;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link ConfirmPinFragment}: injects it through {@link ConfirmPinFragmentInjector}. */
public abstract class ConfirmPinFragmentBase extends HiltFragment {
  @Override
  protected void injectInto(Object component) {
    ((ConfirmPinFragmentInjector) component).injectConfirmPinFragment(UnsafeCasts.<ConfirmPinFragment>unsafeCast(this));
  }
}
