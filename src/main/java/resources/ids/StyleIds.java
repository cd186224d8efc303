/*
 * Holds one integer style identifier in a public static, non-final field.
 */
package resources.ids;

public final class StyleIds {

    public static int themeStyle = 2132017720;
}
