/*
 * Holds dimension resource ids: the two stroke widths are final ids read from R, and the two
 * numbered fields can be reassigned.
 */
package app.navigation.formargs;

public final class DimenRes {
    public static final int selectedStrokeWidth = ph.dranerex.tallano.R.dimen.selectedStrokeWidth;
    public static final int strokeWidth = ph.dranerex.tallano.R.dimen.strokeWidth;
    public static int dimen1 = 2131166005;
    public static int dimen2 = 2131166004;
}
