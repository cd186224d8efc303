package labels;

/**
 * String ids of the chat monitoring status filter labels.
 */
public final class StatusFilterLabels {

    public static final int allLabel = ph.dranerex.tallano.R.string.allLabel;
    public static final int availableLabel = ph.dranerex.tallano.R.string.availableLabel;
    public static final int busyLabel = ph.dranerex.tallano.R.string.busyLabel;
    public static final int offlineLabel = ph.dranerex.tallano.R.string.offlineLabel;
}
