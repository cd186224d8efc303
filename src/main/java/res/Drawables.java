package res;

/**
 * Drawable resources of the attendance log entries.
 */
public final class Drawables {
    public static final int ic_clock = ph.dranerex.tallano.R.drawable.ic_clock;
    public static final int ic_break = ph.dranerex.tallano.R.drawable.ic_break;
}
