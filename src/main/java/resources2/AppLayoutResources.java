/*
 * Holds one layout resource id as a mutable static integer literal.
 */
package resources2;

public final class AppLayoutResources {
    public static int customCardLayoutWithBackground = 2131427411;
}
