/*
 * One integer resource id, 0x7f120003, stored as its decimal 2131886083.
 */
package app.res;

public final class IntegerIds {
    public static int integer_7f120003 = 2131886083;
}
