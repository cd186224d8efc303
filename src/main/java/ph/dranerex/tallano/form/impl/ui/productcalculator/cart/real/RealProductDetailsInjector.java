/*
 * Contract that the base class casts its component to in order to inject this fragment.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.cart.real;

public interface RealProductDetailsInjector {
  void injectFragment(RealProductDetailsFragment fragment);
}
