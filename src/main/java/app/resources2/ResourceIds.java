/*
 * Two view ids, kept as public static, non-final ints.
 */
package app.resources2;

public final class ResourceIds {
    public static int primaryViewId = 2131362194;
    public static int secondaryViewId = 2131362156;
}
