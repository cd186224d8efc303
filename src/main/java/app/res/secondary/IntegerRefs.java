/*
 * One mutable int whose name repeats its own decimal value.
 */
package app.res.secondary;

public final class IntegerRefs {
	
	public static int integer2131558536 = 2131558536;
}
