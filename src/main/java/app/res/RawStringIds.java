/*
 * Resource ids with type byte 0x15 as literal ints, each the decimal of its name's hex, such as
 * 0x7f150243 = 2132082688 + 579 = 2132083267. StringIds uses type byte 0x04, so no id here can
 * equal one there, and the two classes never collide.
 */
package app.res;

public final class RawStringIds {
    public static int raw_7f150243 = 2132083267;

    /**
     * 0x7f1503a7 to 0x7f1503b1 form a nearly consecutive run (2132083623 to 2132083633), declared
     * out of order here and below.
     */
    public static int raw_7f1503ac = 2132083628;

    public static int raw_7f1503ad = 2132083629;

    public static int raw_7f150480 = 2132083840;

    public static int raw_7f1503a9 = 2132083625;

    public static int raw_7f15014a = 2132083018;

    public static int raw_7f1503b0 = 2132083632;

    public static int raw_7f1501e1 = 2132083169;

    public static int raw_7f1503aa = 2132083626;

    public static int raw_7f15012a = 2132082986;

    public static int raw_7f150472 = 2132083826;

    public static int raw_7f1504ce = 2132083918;

    public static int raw_7f15048b = 2132083851;

    public static int raw_7f15048c = 2132083852;

    public static int raw_7f15048a = 2132083850;

    public static int raw_7f150493 = 2132083859;

    public static int raw_7f150288 = 2132083336;

    public static int raw_7f150366 = 2132083558;

    public static int raw_7f150212 = 2132083218;

    public static int raw_7f15048e = 2132083854;

    public static int raw_7f150189 = 2132083081;

    public static int raw_7f1504ab = 2132083883;

    public static int raw_7f15046a = 2132083818;

    public static int raw_7f1503a7 = 2132083623;

    public static int raw_7f1503b1 = 2132083633;

    public static int raw_7f150469 = 2132083817;

    public static int raw_7f1504d6 = 2132083926;

    public static int raw_7f15043c = 2132083772;

    public static int raw_7f150485 = 2132083845;

    public static int raw_7f15047e = 2132083838;

    public static int raw_7f15021c = 2132083228;

    public static int raw_7f1504b6 = 2132083894;

    public static int raw_7f1503ab = 2132083627;

    public static int raw_7f1503af = 2132083631;

    public static int raw_7f15043f = 2132083775;

    public static int raw_7f150492 = 2132083858;

    public static int raw_7f15043a = 2132083770;

    public static int raw_7f150484 = 2132083844;

    /**
     * 0x4b7 is 1207, so the last field is 2132082688 + 1207 = 2132083895, one above the 0x4b6
     * field.
     */
    public static int raw_7f1504b7 = 2132083895;
}
