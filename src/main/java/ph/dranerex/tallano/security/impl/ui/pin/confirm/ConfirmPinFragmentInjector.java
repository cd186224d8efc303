package ph.dranerex.tallano.security.impl.ui.pin.confirm;

/**
 * ConfirmPinFragmentBase.inject() casts the fragment component to this type.
 */
public interface ConfirmPinFragmentInjector {
  void injectConfirmPinFragment(ConfirmPinFragment fragment);
}
