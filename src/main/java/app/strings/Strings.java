package app.strings;

/**
 * String ids of dialog labels.
 */
public final class Strings {

    public static final int POSITIVE_BUTTON = ph.dranerex.tallano.R.string.POSITIVE_BUTTON;
}
