/*
 * Holds dimension resource ids as static ints. The first six are fixed integer literals, and the
 * rest are taken from the app's generated R class.
 */
package dortelin;

public final class DimenResources {
    /**
     * The fields are not final, so any code can reassign an id at run time.
     */
    public static int appbarElevation = 2131099795;
    public static int eyeFocusSize = 2131099797;
    public static int logoSize = 2131099794;
    public static int noElevation = 2131099800;
    public static int eyeFocusMarginTop = 2131099796;
    public static int toolbarMaxElevation = 2131099801;
    public static int PHASE_CAPTURE = ph.dranerex.tallano.R.dimen.PHASE_CAPTURE;
    public static int faceAttributeDimen = ph.dranerex.tallano.R.dimen.faceAttributeDimen;
    public static int overlay_circle_color = ph.dranerex.tallano.R.dimen.overlay_circle_color;
    public static int pitch = ph.dranerex.tallano.R.dimen.pitch;
    public static int quality_rule_color = ph.dranerex.tallano.R.dimen.quality_rule_color;
}
