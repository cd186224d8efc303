/*
 * Tells whether the current thread is the main looper's thread, caching that thread on first
 * query; checkMainThread throws IllegalStateException on any other thread.
 */
package threading;

import android.os.Looper;

public final class MainThreadGuard {

    private static Thread mainThread;

    public static boolean isMainThread() {
        // The cache is filled without locking; concurrent first calls would each store the same
        // main thread.
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }
        return Thread.currentThread() == mainThread;
    }

    public static void checkMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
    }
}
