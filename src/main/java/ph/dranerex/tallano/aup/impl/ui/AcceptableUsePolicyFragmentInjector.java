package ph.dranerex.tallano.aup.impl.ui;

import Cb.AiMN;

public final class AcceptableUsePolicyFragmentInjector {
  /**
   * Each call overwrites accountNavigation. A null argument is stored as is.
   */
  public static void injectFragmentHelper(AcceptableUsePolicyFragment fragment,
      AiMN accountNavigation) {
    fragment.accountNavigation = accountNavigation;
  }
}
