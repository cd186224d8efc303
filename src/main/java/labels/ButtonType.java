package labels;

/**
 * String ids of button labels, each the app R value of the same name.
 */
public final class ButtonType {
    public static final int Label = ph.dranerex.tallano.R.string.Label;
    public static final int positive = ph.dranerex.tallano.R.string.positive;
}
