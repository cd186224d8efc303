/*
 * Exposes one integer constant whose value is zero.
 */
package app.face;

public final class Constants {
    public static final int ZERO = 0;

    static {
        "dot-face:".concat(Constants.class.getSimpleName());
    }
}
