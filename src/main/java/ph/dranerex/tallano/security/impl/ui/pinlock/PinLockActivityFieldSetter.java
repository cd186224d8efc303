/*
 * Assigns the three dependencies of PinLockActivity straight to its fields, one static method per
 * field, on an instance that already exists.
 */
package ph.dranerex.tallano.security.impl.ui.pinlock;

/**
 * Writes the injected fields of PinLockActivity directly.
 */
public final class PinLockActivityFieldSetter {
  public static void injectPinLockRouter(PinLockActivity instance, app.auth.Logouter pinLockRouter) {
    instance.pinLockRouter = pinLockRouter;
  }

  /**
   * The field named accountNavigation takes an AnalyticsTracker.
   */
  public static void injectAccountNavigation(PinLockActivity instance, app.navigation.AnalyticsTracker accountNavigation) {
    instance.accountNavigation = accountNavigation;
  }

  public static void injectAuthenticationNavigation(PinLockActivity instance, auth.ui.AuthNavigator authenticationNavigation) {
    instance.authenticationNavigation = authenticationNavigation;
  }
}
