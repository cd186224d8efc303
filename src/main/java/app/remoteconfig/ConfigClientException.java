package app.remoteconfig;

/**
 * The four constructors pass message, cause and Complete straight to the superclass, so any
 * combination can be supplied.
 */
public class ConfigClientException extends BooleanFunctionAdapter {

    public ConfigClientException(String message) {
        super(message);
    }

    public ConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConfigClientException(String message, BooleanFunctionAdapter.Complete complete) {
        super(message, complete);
    }

    public ConfigClientException(String message, Throwable cause,
            BooleanFunctionAdapter.Complete complete) {
        super(message, cause, complete);
    }
}
