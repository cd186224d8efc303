/*
 * Layout resource ids held as literal ints, each equal to the hex in its field name. Every entry
 * shares the type byte 0x0a, so all values lie from 0x7f0a0000 (2131361792) up to 0x7f0affff, and
 * the entries here run from 0xd9 to 0x538. The fields are mutable statics, so changing one at run
 * time changes the id that every later reader gets.
 */
package app.res;

public final class LayoutIds {
    /**
     * 0x163 is 355, giving 2131361792 + 355 = 2131362147; the related 0x161 and 0x164 fields
     * appear elsewhere in the class.
     */
    public static int layout_7f0a0163 = 2131362147;

    public static int layout_7f0a02c2 = 2131362498;

    public static int layout_7f0a02c4 = 2131362500;

    public static int layout_7f0a02f2 = 2131362546;

    public static int layout_7f0a02bd = 2131362493;

    public static int layout_7f0a00f7 = 2131362039;

    /**
     * Most entries from 0x4a6 to 0x4ae (2131362982 to 2131362990) are scattered through the class
     * rather than declared in sequence.
     */
    public static int layout_7f0a04ab = 2131362987;

    public static int layout_7f0a02c7 = 2131362503;

    public static int layout_7f0a0123 = 2131362083;

    public static int layout_7f0a02be = 2131362494;

    public static int layout_7f0a00d9 = 2131362009;

    public static int layout_7f0a02ef = 2131362543;

    public static int layout_7f0a041b = 2131362843;

    public static int layout_7f0a02f7 = 2131362551;

    public static int layout_7f0a02f8 = 2131362552;

    public static int layout_7f0a02f4 = 2131362548;

    public static int layout_7f0a02fe = 2131362558;

    public static int layout_7f0a04ad = 2131362989;

    public static int layout_7f0a04aa = 2131362986;

    public static int layout_7f0a0164 = 2131362148;

    public static int layout_7f0a021e = 2131362334;

    public static int layout_7f0a0438 = 2131362872;

    public static int layout_7f0a013b = 2131362107;

    public static int layout_7f0a02f9 = 2131362553;

    public static int layout_7f0a051b = 2131363099;

    public static int layout_7f0a00fa = 2131362042;

    public static int layout_7f0a0300 = 2131362560;

    public static int layout_7f0a04a7 = 2131362983;

    public static int layout_7f0a02e5 = 2131362533;

    public static int layout_7f0a04ac = 2131362988;

    public static int layout_7f0a0267 = 2131362407;

    public static int layout_7f0a02ce = 2131362510;

    public static int layout_7f0a04ae = 2131362990;

    public static int layout_7f0a02e4 = 2131362532;

    public static int layout_7f0a0437 = 2131362871;

    public static int layout_7f0a02e2 = 2131362530;

    public static int layout_7f0a04a9 = 2131362985;

    public static int layout_7f0a02f3 = 2131362547;

    public static int layout_7f0a02f0 = 2131362544;

    public static int layout_7f0a0161 = 2131362145;

    public static int layout_7f0a0304 = 2131362564;

    public static int layout_7f0a04a6 = 2131362982;

    public static int layout_7f0a04fe = 2131363070;

    public static int layout_7f0a02bf = 2131362495;

    public static int layout_7f0a02c5 = 2131362501;

    public static int layout_7f0a02e3 = 2131362531;

    public static int layout_7f0a02fa = 2131362554;

    public static int layout_7f0a02e0 = 2131362528;

    public static int layout_7f0a0538 = 2131363128;

    public static int layout_7f0a02f1 = 2131362545;

    /**
     * 0x3e2 is 994, so this holds 2131362786; new ids can go anywhere in the class, since no field
     * refers to another.
     */
    public static int layout_7f0a03e2 = 2131362786;
}
