package dialogresources;

/**
 * String ids of dialog button labels.
 */
public final class DialogStrings {

    public static final int defaultDialogButton = ph.dranerex.tallano.R.string.defaultDialogButton;
    public static final int messageDialogButton = ph.dranerex.tallano.R.string.messageDialogButton;
}
