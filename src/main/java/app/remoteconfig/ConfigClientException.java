package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * The four constructors pass message, cause and Code straight to the superclass, so any
 * combination can be supplied.
 */
public class ConfigClientException extends FirebaseRemoteConfigException {

    public ConfigClientException(String message) {
        super(message);
    }

    public ConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConfigClientException(String message, FirebaseRemoteConfigException.Code complete) {
        super(message, complete);
    }

    public ConfigClientException(String message, Throwable cause,
            FirebaseRemoteConfigException.Code complete) {
        super(message, cause, complete);
    }
}
