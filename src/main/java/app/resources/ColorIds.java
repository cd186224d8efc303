/*
 * Holds eight color ids as mutable static int fields, each equal to its name's hex suffix, with
 * values from 0x7f060005 to 0x7f060018 and gaps between them.
 */
package app.resources;

public final class ColorIds {
    public static int color_7f060017 = 0x7f060017;
    public static int color_7f060006 = 0x7f060006;
    public static int color_7f060014 = 0x7f060014;
    public static int color_7f060005 = 0x7f060005;
    public static int color_7f060018 = 0x7f060018;
    public static int color_7f060015 = 0x7f060015;
    public static int color_7f060013 = 0x7f060013;
    public static int color_7f060016 = 0x7f060016;
}
