package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real;

/**
 * Implemented by the fragment component, which injects RealVasPlanFragment through it.
 */
public interface RealFendaZoFragmentInjector {
  void injectRealVasPlanFragment(RealVasPlanFragment fragment);
}
