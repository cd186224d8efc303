/*
 * Holds public, mutable static style resource ids, named by text role such as body, caption, error
 * and link. The fields are not final, so any code can reassign them at runtime and every later
 * reader sees the new value.
 */
package app.resources.extra;

public final class ThemeStyleIds {
    public static int primaryStyle = 2132017705;
    public static int secondaryStyle = 2132018498;
    public static int tertiaryStyle = 2132018499;
    public static int captionStyle = 2132018416;
    public static int bodyStyle = 2132017361;
    public static int labelStyle = 2132018522;
    public static int headlineStyle = 2132017438;
    public static int subtitleStyle = 2132018467;
    public static int titleStyle = 2132017360;
    public static int buttonTextStyle = 2132018164;
    public static int linkStyle = 2132018173;
    public static int errorStyle = 2132017547;
    public static int hintStyle = 2132017435;
    public static int warningStyle = 2132018415;
    public static int successStyle = 2132018525;
    public static int infoStyle = 2132017704;
    public static int highlightStyle = 2132018497;
    public static int accentStyle = 2132018520;
}
