package ph.dranerex.tallano.mystore.impl.ui.marketshare;

/**
 * Implemented by the fragment component, which injects MarketShareFragment through it.
 */
public interface MarketShareFragmentInjector {
  void injectMarketShareFragment(MarketShareFragment fragment);
}
