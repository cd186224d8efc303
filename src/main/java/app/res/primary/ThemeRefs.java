/*
 * Two mutable theme handles: a hex literal and an R.style copy.
 */
package app.res.primary;

public final class ThemeRefs {
	
	public static int theme2132082990 = 0x7F15012E;
    public static int dialogTheme = ph.dranerex.tallano.R.style.dialogTheme;
}
