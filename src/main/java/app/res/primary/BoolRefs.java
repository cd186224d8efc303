/*
 * Holds one mutable int whose name repeats its own decimal value.
 */
package app.res.primary;

public final class BoolRefs {
	
	public static int bool2131689478 = 2131689478;
}
