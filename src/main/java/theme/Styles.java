package theme;

/**
 * Style ids of themed screens.
 */
public final class Styles {

    public static final int loginDialog = ph.dranerex.tallano.R.style.loginDialog;
}
