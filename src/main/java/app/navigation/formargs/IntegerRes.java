/*
 * Holds two integer resource ids as public static ints that other code can reassign.
 */
package app.navigation.formargs;

public final class IntegerRes {
    public static int integer1 = 2131886082;
    public static int integer2 = 2131886081;
}
