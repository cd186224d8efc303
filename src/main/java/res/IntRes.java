/*
 * Holds one static resource identifier that is not final.
 */
package res;

public final class IntRes {
    public static int resourceId = 2132083001;
}
