package resources;

/**
 * String ids of the dialog defaults, each the app's R value of the same name.
 */
public final class Strings {

    public static final int positiveButton = ph.dranerex.tallano.R.string.positiveButton;

    public static final int defaultMessage = ph.dranerex.tallano.R.string.defaultMessage;
}
