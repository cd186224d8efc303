/*
 * Stores the given navigator in the activity's authenticationNavigation field, with no null or
 * state check.
 */
package ph.dranerex.tallano.dsm.impl.main;

import auth.ui.AuthNavigator;

public final class MainActivityComponentHelper {
  public static void setActivityComponent(DsmMainActivity activity,
      AuthNavigator authenticationNavigator) {
    activity.authenticationNavigation = authenticationNavigator;
  }
}
