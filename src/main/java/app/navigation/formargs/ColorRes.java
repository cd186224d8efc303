/*
 * Holds color resource ids: one final id read from the R class, and four plain ints that other
 * code can reassign.
 */
package app.navigation.formargs;

public final class ColorRes {
    public static final int unselectedBackground = ph.dranerex.tallano.R.color.unselectedBackground;
    public static int color1 = 2131427341;
    public static int color2 = 2131427409;
    public static int color3 = 2131427340;
    public static int color4 = 2131427408;
}
