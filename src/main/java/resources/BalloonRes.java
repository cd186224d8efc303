package resources;

/**
 * Balloon (tooltip) resources of the calculator screens.
 */
public final class BalloonRes {
    /** The background colour of a default balloon. */
    public static final int DEFAULT = ph.dranerex.tallano.R.color.balloon_background;

    private BalloonRes() {
    }
}
