package theme;

/**
 * Style ids of the app's themes.
 */
public final class ThemeRes {

    public static final int alternateTheme = ph.dranerex.tallano.R.style.alternateTheme;
    public static final int defaultTheme = ph.dranerex.tallano.R.style.defaultTheme;

    private ThemeRes() {
    }
}
