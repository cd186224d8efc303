package app.res.shared;

/**
 * String ids shared by several screens.
 */
public final class SharedStrings {

    public static final int dismissLabel = ph.dranerex.tallano.R.string.dismissLabel;
}
