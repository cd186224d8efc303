/*
 * Public, reassignable static resource ids for small and large spacing values.
 */
package app.resources.ids;

public final class SpacingIds {
    public static int spacingSmall = 2131231063;

    public static int spacingLarge = 2131231062;
}
