/*
 * Holds public, mutable static style resource ids, plus one string id copied from the app's
 * generated R class when this class loads.
 */
package app.resources.main;

public final class StyleIds {
    public static int dialogStyle = 2132017733;
    public static int buttonStyle = 2132017746;
    public static int appThemeStyle = 2132017729;
    public static int textAppearanceStyle = 2132018406;
    public static int cardStyle = 2132017739;
    public static int levelPlaceholder = ph.dranerex.tallano.R.string.levelPlaceholder;
}
