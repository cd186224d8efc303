/*
 * Holds two layout resource ids: one fixed literal and one taken from R.
 */
package dortelin;

public final class LayoutResources {
    public static int openSourceLicensesFragment = 2131558495;
    public static int progressItem = ph.dranerex.tallano.R.layout.progress_item;
}
