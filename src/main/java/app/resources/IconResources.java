package app.resources;

/**
 * Resource ids for the screens that import this holder.
 */
public final class IconResources {
    public static int emptyIcon = ph.dranerex.tallano.R.drawable.emptyIcon;
    public static int errorIcon = ph.dranerex.tallano.R.drawable.errorIcon;
}
