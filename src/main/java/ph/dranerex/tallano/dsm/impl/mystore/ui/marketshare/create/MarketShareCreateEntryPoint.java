/*
 * MarketShareCreateBaseFragment casts its component to this and calls it once per instance.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create;

public interface MarketShareCreateEntryPoint {

    void injectMarketShareCreateFragment(MarketShareCreateFragment fragment);
}
