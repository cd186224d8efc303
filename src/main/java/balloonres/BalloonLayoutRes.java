/*
 * Re-exports the balloon library's body and overlay layout ids as local constants.
 */
package balloonres;

/**
 * The balloon library's own layouts.
 */
public final class BalloonLayoutRes {

    public static final int balloonLayout = com.skydoves.balloon.R.layout.balloon_layout_body;
    public static final int anchorOverlayLayout = com.skydoves.balloon.R.layout.balloon_layout_overlay;
}
