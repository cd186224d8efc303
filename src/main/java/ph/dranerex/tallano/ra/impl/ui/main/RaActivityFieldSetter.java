/*
 * Static setters that each assign one field of a given RaActivity, so the activity's dependencies
 * can be filled in from outside it once the activity exists.
 */
package ph.dranerex.tallano.ra.impl.ui.main;

/**
 * Writes the injected fields of RaActivity directly.
 */
public final class RaActivityFieldSetter {
  public static void injectInitialTutorialListener(RaActivity instance, app.ui.drawer.DrawerNavigator initialTutorialListener) {
    instance.initialTutorialListener = initialTutorialListener;
  }

  public static void injectAuthenticationNavigation(RaActivity instance, auth.ui.AuthNavigator authenticationNavigation) {
    instance.authenticationNavigation = authenticationNavigation;
  }

  public static void injectRaNavigator(RaActivity instance, navigation.RaNavigator raNavigator) {
    instance.raNavigator = raNavigator;
  }
}
