package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing;

/**
 * Implemented by the fragment component, which injects MarketingVasPlanFragment through it.
 */
public interface MarketingFendaZoFragmentInjector {
  void injectMarketingVasPlanFragment(MarketingVasPlanFragment fragment);
}
