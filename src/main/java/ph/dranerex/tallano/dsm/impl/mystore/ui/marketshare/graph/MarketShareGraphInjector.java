/*
 * MarketShareGraphBaseFragment casts its component to this and calls it once per instance.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph;

public interface MarketShareGraphInjector {

    void injectGraphMarketShareFragment(GraphMarketShareFragment fragment);
}
