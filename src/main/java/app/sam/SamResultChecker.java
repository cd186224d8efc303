/*
 * Turns a native status into an exception. 0 returns normally, a known code gives a message such
 * as "SAM_ERROR_MEMORY (Error code: 2)", and any other code gives "Unknown error code: " followed
 * by the number.
 */
package app.sam;

public final class SamResultChecker {
    public static void checkResult(int code) {
        if (code != 0) {
            SamErrorCode errorCode = SamErrorCode.valueOf(code);
            String message;
            if (errorCode != null) {
                String name = errorCode.name();
                int value = errorCode.getCode();
                message = name + " (Error code: " + value + ")";
            } else {
                StringBuilder builder = new StringBuilder("Unknown error code: ");
                builder.append(code);
                message = builder.toString();
            }

            // For an unknown code the exception's result is null.
            throw new SamException(message, errorCode);
        }
    }
}
