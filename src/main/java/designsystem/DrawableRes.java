package designsystem;

/**
 * Drawable ids of the design system.
 */
public final class DrawableRes {

    public static final int selectedBackground = ph.dranerex.tallano.R.drawable.selected_background;
}
