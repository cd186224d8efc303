/*
 * Holds one integer resource identifier in a public static, non-final field.
 */
package resources.ids;

public final class ItemIds {

    public static int containerId = 2131362182;
}
