package app.remoteconfig;

public class ThrottledFetchException extends BooleanFunctionAdapter {
    private final long retryAfterMillis;

    /**
     * Supplies the default message "Fetch was throttled."
     */
    public ThrottledFetchException(long millis) {
        this("Fetch was throttled.", millis);
    }

    public ThrottledFetchException(String message, long millis) {
        super(message);
        retryAfterMillis = millis;
    }
}
