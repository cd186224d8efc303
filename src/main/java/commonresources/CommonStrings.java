/*
 * Exposes the app's default dialog title string id as a Java constant.
 */
package commonresources;

/**
 * Common string ids.
 */
public final class CommonStrings {

    public static final int defaultDialogTitle = ph.dranerex.tallano.R.string.defaultDialogTitle;
}
