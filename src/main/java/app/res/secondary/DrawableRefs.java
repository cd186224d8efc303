/*
 * Two mutable literal drawable numbers, plus deleteIcon copied from R.drawable.ic_pin_delete.
 */
package app.res.secondary;

public final class DrawableRefs {
	
	public static int drawable2131231017 = 2131231017;
	
	public static int drawable2131231011 = 2131231011;
	public static int deleteIcon = ph.dranerex.tallano.R.drawable.ic_pin_delete;
}
