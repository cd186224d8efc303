package ph.dranerex.tallano.form.impl.ui.signingdocument.commodityreleased;

import ph.dranerex.tallano.application.base.navigation.ApplicationNavigator;

/**
 * The fragment component implements this; BaseCommodityReleasedFragment casts its component to it
 * to have CommodityReleasedFragment's fields injected.
 */
public interface CommodityReleasedFragmentInjector {
  void injectCommodityReleasedFragment(CommodityReleasedFragment fragment);

  static void injectStatusNotifierWorker(CommodityReleasedFragment instance, ApplicationNavigator applicationNavigation) {
    instance.applicationNavigation = applicationNavigation;
  }
}
