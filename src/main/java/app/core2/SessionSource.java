package app.core2;

/** Entry point of the application component that hands out the app's worker factory. */
public interface SessionSource {
  workfactory.SettingsStore getSession();
}
