package app.resources;

/**
 * Resource ids for the screens that import this holder.
 */
public final class StringRes {
    public static int button_type = ph.dranerex.tallano.R.string.button_type;
}
