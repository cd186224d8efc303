package core;

/**
 * Verbosity of the native engine's logging, passed to configure as its value.
 */
public enum LogLevel {
    NONE(0);

    private final int value;

    LogLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
