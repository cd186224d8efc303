package resources;

/**
 * Two literal theme ids, plus cardDialogTheme read from R.style.
 */
public final class ThemeRes {

    public static int themeOne = 2132083148;
    public static int themeTwo = 2132083004;
    public static int cardDialogTheme = ph.dranerex.tallano.R.style.cardDialogTheme;
}
