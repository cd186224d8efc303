/*
 * Unchecked exception that carries the message and the matched error code. The code is null when
 * SamResultChecker did not recognise the native value.
 */
package app.sam;

public class SamException extends RuntimeException {
    private final SamErrorCode result;

    public SamException(String message, SamErrorCode result) {
        super(message);
        this.result = result;
    }

    public SamErrorCode getResult() {
        return result;
    }
}
