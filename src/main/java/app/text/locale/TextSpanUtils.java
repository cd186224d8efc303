/*
 * Declares a final class with no declared members.
 */
package app.text.locale;

public final class TextSpanUtils {
}
