package app.common;

/**
 * Resource ids for the screens that import this holder.
 */
public final class StringIds {
    public static int time_entries_filter_title = ph.dranerex.tallano.R.string.time_entries_filter_title;
}
