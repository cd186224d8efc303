package workfactory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Builds one kind of worker from the context and parameters that WorkManager hands over. */
public interface AssistedWorkerFactory<T extends ListenableWorker> {
  T create(Context appContext, WorkerParameters workerParameters);
}
