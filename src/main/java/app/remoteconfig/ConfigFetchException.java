package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Carries an integer errorCode next to the message. A value of -1 means no code was supplied.
 */
public class ConfigFetchException extends FirebaseRemoteConfigException {
  private final int errorCode;

  public ConfigFetchException(int code, String message) {
    super(message);
    errorCode = code;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public ConfigFetchException(int code, String message, Throwable throwable) {
    super(message, throwable);
    errorCode = code;
  }

  // No error code is known for this constructor, so -1 is stored
  public ConfigFetchException(String message, FirebaseRemoteConfigException.Code complete) {
    super(message, complete);
    errorCode = -1;
  }

  /**
   * Same as the message-and-Code form, but the caller supplies the code instead of -1.
   */
  public ConfigFetchException(int code, String str, FirebaseRemoteConfigException.Code complete) {
    super(str, complete);
    errorCode = code;
  }
}
