package app.threading;

/**
 * Abstracts main-thread and background execution. The dispatch method is the only concrete
 * behaviour here.
 */
public abstract class ThreadDispatcher {

    /**
     * Run on the thread that is used to load Views or update them.
     *
     * @param runnable Runnable to be executed on main thread
     */
    public abstract void postToMainThread(Runnable runnable);

    /**
     * Runs the runnable on a background thread.
     *
     * @param runnable Runnable to be executed on background thread
     */
    public abstract void executeInBackground(Runnable runnable);

    /**
     * True if the current thread is 'main'.
     */
    public abstract boolean isMainThread();

    /**
     * Runs the runnable on the current thread if the thread is the main thread, otherwise posts it
     * to the main thread.
     *
     * @param command Runnable command to execute
     */
    public void dispatch(Runnable command) {
        // On the main thread the command runs synchronously before dispatch returns. Elsewhere it
        // is queued and runs later, so the caller cannot rely on it having finished.
        if (isMainThread()) {
            command.run();
        } else {
            postToMainThread(command);
        }
    }
}
