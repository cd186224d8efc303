/*
 * Holds one raw resource id in a public static int that other code can reassign.
 */
package app.navigation.formargs;

public final class RawRes {
    public static int raw1 = 2131820547;
}
