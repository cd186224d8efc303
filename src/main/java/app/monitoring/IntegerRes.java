/*
 * Holds one integer-named int literal in a public static field that any code may reassign.
 */
package app.monitoring;

public final class IntegerRes {
    public static int integer_7f0f0001 = 2131689473;
}
