/*
 * Dimension resource ids kept as fixed ints, each the decimal of the hex in its name: 0x7f080000
 * is 2131230720, so 0x7f08017c gives 2131230720 + 380 = 2131231100. The fields are not final, so
 * readers load them at run time rather than having them inlined.
 */
package app.res;

public final class DimenIds {
    public static int dimen_7f08017c = 2131231100;

    public static int dimen_7f080188 = 2131231112;

    public static int dimen_7f0800d7 = 2131230935;

    public static int dimen_7f080163 = 2131231075;

    public static int dimen_7f08018a = 2131231114;

    public static int dimen_7f0800c5 = 2131230917;

    public static int dimen_7f08017d = 2131231101;

    public static int dimen_7f08017e = 2131231102;

    public static int dimen_7f080172 = 2131231090;

    public static int dimen_7f080154 = 2131231060;

    public static int dimen_7f080187 = 2131231111;

    public static int dimen_7f080174 = 2131231092;

    public static int dimen_7f0801a0 = 2131231136;
}
