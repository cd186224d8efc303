/*
 * Static helpers that each assign one dependency straight to a field of the given
 * TallanoApplication, with no null or repeat checks. A null argument is stored as is, and a second
 * call overwrites the first value. Each helper writes a different field, so their call order does
 * not matter. Writing the fields directly requires them to be visible from this package.
 */
package ph.dranerex.tallano;

public final class TallanoApplicationBinder {
  /**
   * Assigns the given Timber tree to the application's crashlyticsTree field.
   */
  public static void setSyncListener(TallanoApplication tallanoApplication,
      timber.log.Timber.Tree crashLogger) {
    tallanoApplication.crashlyticsTree = crashLogger;
  }

  public static void setForegroundActivityProvider(TallanoApplication tallanoApplication,
      app.config.observer.ActivityProvider foregroundActivityProvider) {
    tallanoApplication.foregroundActivityProvider = foregroundActivityProvider;
  }

  public static void setApplicationObserver(TallanoApplication tallanoApplication,
      AppLifecycleObserver applicationObserver) {
    tallanoApplication.applicationObserver = applicationObserver;
  }

  public static void setNotificationBuilder(TallanoApplication tallanoApplication,
      app.notify2.NotificationHelper notificationBuilder) {
    tallanoApplication.notificationBuilder = notificationBuilder;
  }

  public static void setForcedUpdateConfigObserver(TallanoApplication tallanoApplication,
      app.config.observer.LifecycleCallbacks forcedUpdateConfigObserver) {
    tallanoApplication.forcedUpdateConfigObserver = forcedUpdateConfigObserver;
  }

  public static void setUniflowLogger(TallanoApplication tallanoApplication,
      io.uniflow.core.logger.Logger uniflowLogger) {
    tallanoApplication.uniflowLogger = uniflowLogger;
  }
}
