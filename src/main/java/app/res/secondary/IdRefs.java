/*
 * Four mutable literal ints; two equal DimenRefs values but are separate variables.
 */
package app.res.secondary;

public final class IdRefs {
	
	public static int id2131362075 = 2131362075;
	
	public static int id2131363056 = 2131363056;
	
	public static int id2131361911 = 2131361911;
	
	public static int id2131363006 = 2131363006;
}
