package core;

/**
 * Unchecked wrapper for a failure of the native document engine.
 */
public class EngineException extends RuntimeException {
    public EngineException(Throwable cause) {
        super(cause);
    }
}
