package strings;

/**
 * String ids of the calendar, each the app R value of the same name.
 */
public final class StringIds {
    public static final int Today = ph.dranerex.tallano.R.string.Today;
}
