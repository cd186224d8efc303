package util;

/**
 * Maps the int codes of the native library to the enum constants that stand for them.
 */
public final class EnumConverter {

    /** An enum constant that carries the native int code it stands for. */
    public interface IntValued {
        boolean equalsInt(int value);
    }

    private EnumConverter() {
    }

    /** The constant of {@code type} whose native code is {@code value}. */
    public static <T extends Enum<T> & IntValued> T fromInt(Class<T> type, int value) {
        for (T constant : type.getEnumConstants()) {
            if (constant.equalsInt(value)) {
                return constant;
            }
        }
        throw new IllegalArgumentException("No " + type.getSimpleName() + " with value " + value);
    }
}
