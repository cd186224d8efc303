package uikit;

/**
 * Strings of the UI kit that screens read by name.
 */
public final class UiKitStrings {
    /** The action label of an error snackbar. */
    public static final int SNACKBAR_ACTION = ph.dranerex.tallano.R.string.snackbar_action;

    private UiKitStrings() {
    }
}
