package dortelin;

/**
 * Non-final ids, read at runtime rather than inlined as constants.
 */
public final class DrawableResources {
    public static int buttonSecondaryBackground = 2131230922;
    public static int eyeFocusFailedIcon = 2131230985;
    public static int logo = 2131230875;
    public static int buttonTertiaryBackground = 2131230923;
}
