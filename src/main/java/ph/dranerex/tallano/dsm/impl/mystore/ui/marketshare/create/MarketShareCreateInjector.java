/*
 * MarketShareCreateHostFragment casts its component to this and invokes it once.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create;

public interface MarketShareCreateInjector {

    void injectNewMarketShareFragment(NewMarketShareFragment fragment);
}
