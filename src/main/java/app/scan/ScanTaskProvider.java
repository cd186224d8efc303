/*
 * Builds a fresh ScanTask on each get() call. It calls get() on each of the four stored AiMN
 * holders and passes the results to newTask, so every task uses whatever those holders return at
 * that moment. The constructor and create() only store the holders. newTask builds a task straight
 * from ready values, without holders.
 */
package app.scan;

import G4.URne;
import aa.AiMN;
import app.task.ResultRunner;
import config.ScanConfig;

import java.util.concurrent.Executor;

// Provider that builds a ScanTask from its injected executor, config, listener and result runner
public final class ScanTaskProvider implements URne<ScanTask> {
    private final AiMN<Executor> executor;
    private final AiMN<ScanConfig> config;
    private final AiMN<ProgressListener> listener;
    private final AiMN<ResultRunner> callback;

    public ScanTaskProvider(
            AiMN<Executor> executor,
            AiMN<ScanConfig> config,
            AiMN<ProgressListener> listener,
            AiMN<ResultRunner> callback
    ) {
        this.executor = executor;
        this.config   = config;
        this.listener = listener;
        this.callback = callback;
    }

    public static ScanTaskProvider create(
            AiMN<Executor> executor,
            AiMN<ScanConfig> config,
            AiMN<ProgressListener> listener,
            AiMN<ResultRunner> callback
    ) {
        return new ScanTaskProvider(executor, config, listener, callback);
    }

    public static ScanTask newTask(Executor executor, ScanConfig config, ProgressListener listener, ResultRunner callback) {
        return new ScanTask(executor, config, listener, callback);
    }

    @Override
    public ScanTask get() {
        // Holders are read left to right, executor, config, listener, then callback, and only when
        // a task is requested, not at construction.
        return newTask(executor.get(), config.get(), listener.get(), callback.get());
    }

}
