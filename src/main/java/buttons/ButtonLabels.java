package buttons;

/**
 * String ids of dialog button labels.
 */
public final class ButtonLabels {

    public static final int positive = ph.dranerex.tallano.R.string.positive;
}
