package ph.dranerex.tallano.login.impl.ui;

import app.navigation.AnalyticsTracker;

import auth.ui.AuthNavigator;
import auth.ui.PendingActionsObserver;

import app.login.LoginResultHandler;

/**
 * Utility class providing field setters for [LoginFragment].
 */
public final class LoginFragmentFieldInjector {
  /**
   * Sets the [AuthNavigator] of the given [LoginFragment] instance.
   */
  public static void setPresenter(LoginFragment instance,
      AuthNavigator authenticationNavigation) {
    // Each setter writes its field directly, with no null check. Pick a setter by its parameter
    // type.
    instance.authenticationNavigation = authenticationNavigation;
  }

  /**
   * Sets the [LoginResultHandler] of the given [LoginFragment] instance.
   */
  public static void setNavigator(LoginFragment instance, LoginResultHandler loginResultContract) {
    instance.loginResultContract = loginResultContract;
  }

  /**
   * Sets the [AnalyticsTracker] of the given [LoginFragment] instance.
   */
  public static void setAnalytics(LoginFragment instance, AnalyticsTracker accountNavigation) {
    instance.accountNavigation = accountNavigation;
  }

  /**
   * Sets the [PendingActionsObserver] of the given [LoginFragment] instance.
   */
  public static void setDialogHandler(LoginFragment instance,
      PendingActionsObserver authenticationResultContract) {
    // Each call overwrites whatever value the field held before.
    instance.authenticationResultContract = authenticationResultContract;
  }
}
