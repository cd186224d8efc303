package labels;

/**
 * String ids of button labels, each the app R value of the same name.
 */
public final class ButtonType {
    public static final int Label = ph.dranerex.tallano.R.string.Label;
    public static final int positive = ph.dranerex.tallano.R.string.positive;
    public static final int positiveLabel = ph.dranerex.tallano.R.string.positiveLabel;
    public static final int textButtonLabel = ph.dranerex.tallano.R.string.textButtonLabel;
    public static final int filledButtonLabel = ph.dranerex.tallano.R.string.filledButtonLabel;
    public static final int CANCEL = ph.dranerex.tallano.R.string.CANCEL;
    public static final int SUBMIT = ph.dranerex.tallano.R.string.SUBMIT;
}
