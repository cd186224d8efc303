package resources;

/**
 * Holds one literal resource id as a non-final static int.
 */
public final class DrawableRes {

    public static int drawableMain = 2131755008;
}
