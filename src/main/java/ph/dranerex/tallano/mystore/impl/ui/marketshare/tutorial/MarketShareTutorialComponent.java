/*
 * Injection target that BaseMarketShareTutorialFragment casts its generated component to.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial;

public interface MarketShareTutorialComponent {
  void inject(MarketShareTutorialFragment injectedFragment);
}
