package themes;

/**
 * Style ids of dialog themes.
 */
public final class DialogThemes {

    public static final int messageDialogTheme = ph.dranerex.tallano.R.style.messageDialogTheme;
}
