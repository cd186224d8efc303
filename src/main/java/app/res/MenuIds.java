/*
 * Three menu resource ids; 0x7f0b0030 in decimal is 2131427376.
 */
package app.res;

public final class MenuIds {
    public static int menu_7f0b0030 = 2131427376;

    public static int menu_7f0b0002 = 2131427330;

    public static int menu_7f0b003c = 2131427388;
}
