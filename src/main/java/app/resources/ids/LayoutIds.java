/*
 * Holds the main layout's resource id in a public, reassignable static field.
 */
package app.resources.ids;

public final class LayoutIds {
    public static int layoutIdMain = 2131558480;
}
