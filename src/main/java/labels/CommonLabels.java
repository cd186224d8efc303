package labels;

/**
 * String ids of common labels.
 */
public final class CommonLabels {

    public static final int negative = ph.dranerex.tallano.R.string.negative;
}
