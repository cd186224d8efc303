/*
 * Static helper that assigns the given AnalyticsTracker to the fragment's accountNavigation field,
 * with no checks.
 */
package ph.dranerex.tallano.aup.impl.ui;

import app.navigation.AnalyticsTracker;

public final class AcceptableUsePolicyFragmentInjector {
  public static void injectFragmentHelper(AcceptableUsePolicyFragment fragment,
      AnalyticsTracker accountNavigation) {
    fragment.accountNavigation = accountNavigation;
  }
}
