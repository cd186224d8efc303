package screens;

/**
 * Ids of the form destinations shown full screen, without the form toolbar.
 */
public final class ScreenIds {
    public static final int FIRST_FULL_SCREEN = ph.dranerex.tallano.R.id.first_full_screen;
    public static final int SECOND_FULL_SCREEN = ph.dranerex.tallano.R.id.second_full_screen;
    public static final int THIRD_FULL_SCREEN = ph.dranerex.tallano.R.id.third_full_screen;
}
