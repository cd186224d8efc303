// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (firebase-config is not served):
// the base of the Remote Config exceptions, a message with an optional cause and an optional Code.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    private final Code code;

    public FirebaseRemoteConfigException(String message) {
        this(message, Code.UNKNOWN);
    }

    public FirebaseRemoteConfigException(String message, Throwable cause) {
        this(message, cause, Code.UNKNOWN);
    }

    public FirebaseRemoteConfigException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public FirebaseRemoteConfigException(String message, Throwable cause, Code code) {
        super(message, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    public enum Code {
        UNKNOWN,
        CONFIG_UPDATE_STREAM_ERROR,
        CONFIG_UPDATE_MESSAGE_INVALID,
        CONFIG_UPDATE_NOT_FETCHED,
        CONFIG_UPDATE_UNAVAILABLE
    }
}
