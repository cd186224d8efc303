/*
 * Holds three boolean resource ids as public static ints that any class can reassign.
 */
package app.navigation.formargs;

public final class BoolRes {
    public static int bool1 = 2131100549;
    public static int bool2 = 2131100548;
    public static int bool3 = 2131100588;
}
