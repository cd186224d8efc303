/*
 * Maps native library result codes to named constants. valueOf(int) finds the constant with a
 * matching code and returns null for unlisted codes such as 0 or 6.
 */
package app.sam;

import java.util.Arrays;

public enum SamErrorCode {
    SAM_INTERNAL_ERROR(1),             // internal error
    SAM_ERROR_MEMORY(2),               // memory error
    SAM_ERROR_FILE_IO(3),              // file input/output error
    SAM_ERROR_INVALID_DATA(4),         // invalid data
    SAM_ERROR_BAD_PARAMETER(5),        // bad argument passed to the function
    SAM_ERROR_NOT_INITIALIZED(10),
    SAM_ERROR_UNSUPPORTED_IMAGE_DIMENSIONS(11),
    SAM_ERROR_TEMPLATE_NOT_FINALIZED(12), // template is not finalized
    SAM_ERROR_MISSING_DATA(13);

    private final int code;

    SamErrorCode(int code) {
        this.code = code;
    }

    public static boolean matchesCode(int errorCode, SamErrorCode samErrorCode) {
        // Throws NullPointerException when given a null constant.
        return samErrorCode.code == errorCode;
    }

    public int getCode() {
        return code;
    }

    /**
     * This int overload sits beside the enum's built-in valueOf(String). It scans in declaration
     * order, and since the codes are distinct at most one constant matches.
     */
    public static SamErrorCode valueOf(int code) {
        return (SamErrorCode) Arrays.asList(values()).stream()
                .filter(new ErrorCodeMatcher(code))
                .findFirst()
                .orElse(null);
    }
}
