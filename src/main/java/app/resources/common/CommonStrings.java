package app.resources.common;

/**
 * Common string ids of the dashboard cards.
 */
public final class CommonStrings {

    public static final int noProductivity = ph.dranerex.tallano.R.string.noProductivity;
    public static final int nextLevelFormat = ph.dranerex.tallano.R.string.nextLevelFormat;
}
