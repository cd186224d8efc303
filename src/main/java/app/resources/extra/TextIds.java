/*
 * Holds public, mutable static resource ids for message and error text.
 */
package app.resources.extra;

public final class TextIds {
    public static int messageText = 2132083003;
    public static int errorText = 2132082999;
}
