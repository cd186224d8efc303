/*
 * Holds drawable resource ids as static ints. The first four are fixed integer literals, and the
 * rest are taken from the app's generated R class.
 */
package dortelin;

public final class DrawableResources {
    /**
     * The fields are not final, so any code can reassign an id at run time.
     */
    public static int buttonSecondaryBackground = 2131230922;
    public static int eyeFocusFailedIcon = 2131230985;
    public static int logo = 2131230875;
    public static int buttonTertiaryBackground = 2131230923;
    public static int ICON = ph.dranerex.tallano.R.drawable.ICON;
    public static int ICON_HINT = ph.dranerex.tallano.R.drawable.ICON_HINT;
    public static int SECONDARY_NONE = ph.dranerex.tallano.R.drawable.SECONDARY_NONE;
    public static int faceAttributeDrawable = ph.dranerex.tallano.R.drawable.faceAttributeDrawable;
    public static int pitch = ph.dranerex.tallano.R.drawable.pitch;
    public static int quality_rule_icon = ph.dranerex.tallano.R.drawable.quality_rule_icon;
}
