/*
 * Holds one XML resource id in a public static int that other code can reassign.
 */
package app.navigation.formargs;

public final class XmlRes {
    public static int xml1 = 2131689475;
}
