/*
 * Holds one dimension id, 0x7f050000, as a mutable static int field.
 */
package app.resources;

public final class DimenIds {
    public static int dimen_7f050000 = 0x7f050000;
}
