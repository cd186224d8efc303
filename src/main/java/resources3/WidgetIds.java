/*
 * Holds two integer identifiers in public static, non-final fields.
 */
package resources3;

public final class WidgetIds {

    public static int iconId = 2131296257;
    public static int actionId = 2131296256;

}
