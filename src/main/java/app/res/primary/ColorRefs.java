/*
 * One mutable int; the hex literal equals the decimal number in its name.
 */
package app.res.primary;

public final class ColorRefs {
	
	public static int color2131099878 = 0x7F0600E6;
}
