package app.threading;

import java.util.concurrent.Executor;

/**
 * Process-wide singleton that forwards every call to activeDispatcher, which starts as a
 * PlatformDispatcher.
 */
public class AppDispatcher extends ThreadDispatcher {

	private static volatile AppDispatcher instance;

	private final ThreadDispatcher defaultDispatcher = new PlatformDispatcher();

	/**
	 * Both executors resolve the singleton on each call. Using either one creates the instance if
	 * needed and always follows the current activeDispatcher.
	 */
	private static final Executor mainExecutor =
		command -> runOnMainThread(command);

	private static final Executor backgroundExecutor =
		command -> runInBackground(command);

	private ThreadDispatcher activeDispatcher;

	private AppDispatcher() {
		activeDispatcher = defaultDispatcher;
	}

	/**
	 * Executor that runs on a background thread.
	 */
	public static Executor getBackgroundExecutor() {
		return backgroundExecutor;
	}

	/**
	 * Executor that runs on the main/UI thread.
	 */
	public static Executor getMainExecutor() {
		return mainExecutor;
	}

	/**
	 * Returns the singleton instance.
	 *
	 * @return The singleton AppDispatcher.
	 */
	public static AppDispatcher getInstance() {
		// Double-checked locking. It relies on instance being volatile, so no thread can see a
		// partly constructed object.
		if (instance != null) {
			return instance;
		}
		synchronized (AppDispatcher.class) {
			if (instance == null) {
				instance = new AppDispatcher();
			}
		}
		return instance;
	}

	/**
	 * Posts a runnable to the main thread.
	 *
	 * @param runnable Work to be executed on the main thread.
	 */
	private static void runOnMainThread(Runnable runnable) {
		getInstance().postToMainThread(runnable);
	}

	/**
	 * Runs a runnable on a background thread.
	 *
	 * @param runnable Work to be executed on the background thread.
	 */
	private static void runInBackground(Runnable runnable) {
		getInstance().executeInBackground(runnable);
	}


	/**
	 * Executes the given runnable on the UI thread.
	 *
	 * @param runnable The runnable to execute.
	 */
	@Override
	public void postToMainThread(Runnable runnable) {
		activeDispatcher.postToMainThread(runnable);
	}

	/**
	 * Executes the given runnable on a background thread.
	 *
	 * @param runnable The runnable to execute.
	 */
	@Override
	public void executeInBackground(Runnable runnable) {
		activeDispatcher.executeInBackground(runnable);
	}

	/**
	 * Returns whether the current thread is the main thread.
	 *
	 * @return {@code true} if the current thread is the main thread, {@code false} otherwise.
	 */
	@Override
	public boolean isMainThread() {
		return activeDispatcher.isMainThread();
	}
}
