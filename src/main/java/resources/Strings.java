package resources;

/**
 * String ids of the dialog defaults, each the app's R value of the same name.
 */
public final class Strings {

    public static final int positiveButton = ph.dranerex.tallano.R.string.positiveButton;

    public static final int defaultMessage = ph.dranerex.tallano.R.string.defaultMessage;

    public static final int title = ph.dranerex.tallano.R.string.title;

    public static final int subtitle = ph.dranerex.tallano.R.string.subtitle;

    public static final int chipLabel = ph.dranerex.tallano.R.string.chipLabel;
}
