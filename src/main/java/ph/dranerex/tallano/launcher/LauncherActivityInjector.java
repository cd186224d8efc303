package ph.dranerex.tallano.launcher;

/**
 * The object returned by generatedComponent() must implement this interface, because injectLauncherActivity
 * casts it without checking.
 */
public interface LauncherActivityInjector {

    void onLauncherInjected(LauncherActivity launcherActivity);

}
