/*
 * The public way to build a SettingsStore outside this package, whose constructor is
 * package-private; the map reference is stored as given.
 */
package workfactory;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerFactoryProvider {
  private WorkerFactoryProvider() {
  }

  /** A worker factory over the given worker map. */
  public static SettingsStore provide(
      Map<String, ? extends Provider<AssistedWorkerFactory<? extends ListenableWorker>>> workerFactories) {
    return new SettingsStore(workerFactories);
  }
}
