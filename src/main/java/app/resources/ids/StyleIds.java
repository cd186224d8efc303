/*
 * Public, non-final static resource ids for text, button and other styles, plus one dialog button
 * string id. Because the fields are not final, any code can reassign them, and later reads see the
 * new value.
 */
package app.resources.ids;

public final class StyleIds {
    public static int styleTextBody = 2132017348;

    public static int styleButtonPrimary = 2132017608;

    public static int styleTitleLarge = 2132018493;

    public static int styleCaptionSmall = 2132017605;

    public static int styleBodyRegular = 2132017323;

    public static int styleHeadline = 2132018495;

    public static int styleBodyBold = 2132017325;

    public static int styleButtonSecondary = 2132017606;

    public static int styleCardTitle = 2132017322;

    public static int styleSubtitle = 2132017349;

    public static int styleLabel = 2132017351;

    public static int styleHint = 2132017326;

    public static int styleOverline = 2132017324;

    public static int styleTag = 2132017352;

    public static int styleFootnote = 2132018496;

    public static int styleDivider = 2132017327;

    public static int styleButtonTertiary = 2132017607;

    public static int styleError = 2132018494;

    /**
     * Taken from the application's R string resources instead of a literal number.
     */
    public static int dialogButtonText = ph.dranerex.tallano.R.string.dialogButtonText;
}
