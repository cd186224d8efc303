/*
 * Exception for a throttled fetch that stores a retry delay in milliseconds.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public class ThrottledFetchException extends FirebaseRemoteConfigException {
    private final long retryAfterMillis;

    /**
     * Supplies the default message; both constructors end in the two-argument form.
     */
    public ThrottledFetchException(long millis) {
        this("Fetch was throttled.", millis);
    }

    public ThrottledFetchException(String message, long millis) {
        super(message);
        retryAfterMillis = millis;
    }
}
