/*
 * Holds one drawable-named int literal in a public static field that any code may reassign.
 */
package app.monitoring;

public final class DrawableRes {
    public static int drawable_7f08010b = 2131230987;
}
