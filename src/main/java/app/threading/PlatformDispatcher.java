/*
 * Android implementation of ThreadDispatcher. Background work goes to a fixed pool of four
 * threads. Main-thread work is posted to a Handler on the main Looper, which is built on first
 * use.
 */
package app.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PlatformDispatcher extends ThreadDispatcher {
	private final Object lock = new Object();
	/**
	 * Threads are named arch_disk_io_0, arch_disk_io_1 and so on; the counter is atomic so each
	 * name is unique even if threads are created concurrently.
	 */
	private final ExecutorService ioPool = Executors.newFixedThreadPool(4, new ThreadFactory() {
		private final AtomicInteger threadCounter = new AtomicInteger(0);

		@Override
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable);
			thread.setName("arch_disk_io_" + threadCounter.getAndIncrement());
			return thread;
		}
	});
	/**
	 * Handler that posts a runnable to the thread running MainLooper (ie main thread)
	 */
	private volatile Handler mainHandler;

	private static Handler createHandler(
		Looper looper) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			// On API 28 and up, Handler.createAsync returns an asynchronous handler; the nested
			// class keeps that call out of the path taken on older runtimes.
			return AsyncHandlerFactory.createAsyncHandler(looper);
		} else {
			try {
				// Hidden async constructor on older platforms
				return Handler.class.getDeclaredConstructor(
					Looper.class, Handler.Callback.class, boolean.class).newInstance(looper, null,
					true);
			} catch (IllegalAccessException ignored) {
			} catch (InstantiationException ignored) {
			} catch (NoSuchMethodException ignored) {
			} catch (InvocationTargetException ignored) {
			}
			// Reached when the hidden constructor cannot be used; posting still works, but without
			// the async flag.
			return new Handler(looper);
		}
	}

	@Override
	public void postToMainThread(Runnable runnable) {
		// Double-checked locking on the volatile field ensures only one handler is created, even
		// when several threads post for the first time at once.
		if (mainHandler == null) {
			synchronized (lock) {
				if (mainHandler == null) {
					mainHandler = createHandler(Looper.getMainLooper());
				}
			}
		}
		mainHandler.post(runnable);
	}

	@Override
	public void executeInBackground(Runnable runnable) {
		ioPool.execute(runnable);
	}

	@Override
	public boolean isMainThread() {
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}

	private static class AsyncHandlerFactory {
		public static Handler createAsyncHandler(Looper looper) {
			return Handler.createAsync(looper);
		}
	}
}
