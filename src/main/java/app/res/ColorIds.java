/*
 * Color resource ids for code that resolves colors by id. Each literal field equals the hex in its
 * name, so color_7f06033d holds 0x7f06033d, which is 2131100477. The last three fields instead
 * copy the generated R.color values when the class initializes.
 */
package app.res;

public final class ColorIds {
    public static int color_7f06033d = 2131100477;

    public static int color_7f060375 = 2131100533;

    public static int color_7f060083 = 2131099779;

    public static int color_7f060085 = 2131099781;

    public static int color_7f06007f = 2131099775;

    public static int color_7f060356 = 2131100502;

    public static int color_7f060371 = 2131100529;

    public static int color_7f060086 = 2131099782;

    public static int color_7f060084 = 2131099780;

    public static int color_7f060372 = 2131100530;

    public static int color_7f0602fe = 2131100414;
    /**
     * These three take whatever ids the resource compiler assigns to these names, so they stay
     * matched to their resources if the table is renumbered, while the literals above would not.
     */
    public static int alertColor = ph.dranerex.tallano.R.color.alertColor;
    public static int successColor = ph.dranerex.tallano.R.color.successColor;
    public static int COLOR_DARK_GRAY = ph.dranerex.tallano.R.color.COLOR_DARK_GRAY;
}
