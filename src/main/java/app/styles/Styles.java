package app.styles;

/**
 * Style ids of dialogs.
 */
public final class Styles {

    public static final int DIALOG_THEME = ph.dranerex.tallano.R.style.DIALOG_THEME;
}
