package ph.dranerex.tallano.form.impl.ui.marketingqr;

/**
 * Implemented by the fragment component, which injects MarketingQrFragment through it.
 */
public interface MarketingQrFragmentInjector {
  void injectMarketingQrFragment(MarketingQrFragment fragment);
}
