/*
 * Assigns the given Action to the fragment's myStoreNavigation field; a null argument is stored as
 * is.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial;

import app.ui.drawer.Action;

public final class MarketShareTutorialFragmentInjector {
  public static void setComponent(MarketShareTutorialFragment instance, Action myStoreNavigation) {
    instance.myStoreNavigation = myStoreNavigation;
  }
}
