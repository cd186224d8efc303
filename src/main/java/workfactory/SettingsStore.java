package workfactory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * The app's worker factory: builds each worker through the factory the worker map holds under
 * the worker's class name. Workers the map does not name are left to WorkManager's default.
 */
public final class SettingsStore extends WorkerFactory {
  private final Map<String, ? extends Provider<AssistedWorkerFactory<? extends ListenableWorker>>> workerFactories;

  SettingsStore(Map<String, ? extends Provider<AssistedWorkerFactory<? extends ListenableWorker>>> workerFactories) {
    this.workerFactories = workerFactories;
  }

  @Override
  public ListenableWorker createWorker(Context appContext, String workerClassName,
      WorkerParameters workerParameters) {
    Provider<AssistedWorkerFactory<? extends ListenableWorker>> factory = workerFactories.get(workerClassName);
    return factory == null ? null : factory.get().create(appContext, workerParameters);
  }
}
