/*
 * Static setters that each assign one dependency straight to a field of an existing
 * SalesAgentMainActivity. The instance must already be built before any setter runs, and each call
 * replaces whatever the field held.
 */
package ph.dranerex.tallano.sa.main;

/**
 * Writes the injected fields of SalesAgentMainActivity directly.
 */
public final class SalesAgentMainActivityFieldSetter {
  public static void injectNotificationBuilder(SalesAgentMainActivity instance, app.notify2.NotificationHelper notificationBuilder) {
    instance.notificationBuilder = notificationBuilder;
  }

  public static void injectSaNavigator(SalesAgentMainActivity instance, navigation.SaNavigator saNavigator) {
    instance.saNavigator = saNavigator;
  }

  public static void injectAuthenticationNavigation(SalesAgentMainActivity instance, auth.ui.AuthNavigator authenticationNavigation) {
    instance.authenticationNavigation = authenticationNavigation;
  }

  /**
   * The field named initialTutorialListener takes a DrawerNavigator.
   */
  public static void injectInitialTutorialListener(SalesAgentMainActivity instance, app.ui.drawer.DrawerNavigator initialTutorialListener) {
    instance.initialTutorialListener = initialTutorialListener;
  }
}
