package resources;

/**
 * Holds one literal string resource id as a non-final static int.
 */
public final class StringRes {

    public static int stringMain = 2131886090;
}
