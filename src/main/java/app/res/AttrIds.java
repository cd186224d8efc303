/*
 * Four attribute resource ids as literal ints, each the decimal of the hex in its name.
 */
package app.res;

public final class AttrIds {
    public static int attr_7f02001f = 2130837535;

    public static int attr_7f020021 = 2130837537;

    public static int attr_7f02001e = 2130837534;

    public static int attr_7f020020 = 2130837536;
}
