/*
 * Holds one raw resource id as a mutable static integer literal.
 */
package resources2;

public final class RawResources {
    public static int certificate = 2131689480;
}
