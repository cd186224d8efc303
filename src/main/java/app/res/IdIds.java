/*
 * Id-type resource ids stored as literal ints, each equal to the hex in its name, for example
 * 0x7f0d002e = 2131558400 + 46 = 2131558446. The entries fall into three clusters, 0x27 to 0x34,
 * 0xf8 to 0xfe and 0x107 to 0x117, and are listed out of order. The fields are mutable statics, so
 * an assignment anywhere changes what every later reader gets.
 */
package app.res;

public final class IdIds {
    public static int id_7f0d002e = 2131558446;

    public static int id_7f0d00f8 = 2131558648;

    public static int id_7f0d00f9 = 2131558649;

    public static int id_7f0d0112 = 2131558674;

    public static int id_7f0d0032 = 2131558450;

    public static int id_7f0d0028 = 2131558440;

    public static int id_7f0d00fc = 2131558652;

    public static int id_7f0d002a = 2131558442;

    public static int id_7f0d0033 = 2131558451;

    public static int id_7f0d0027 = 2131558439;

    public static int id_7f0d010d = 2131558669;

    public static int id_7f0d0117 = 2131558679;

    public static int id_7f0d0116 = 2131558678;

    public static int id_7f0d002f = 2131558447;

    public static int id_7f0d0030 = 2131558448;

    public static int id_7f0d002b = 2131558443;

    public static int id_7f0d0029 = 2131558441;

    public static int id_7f0d010b = 2131558667;

    public static int id_7f0d0031 = 2131558449;

    public static int id_7f0d00fd = 2131558653;

    public static int id_7f0d0109 = 2131558665;

    public static int id_7f0d0107 = 2131558663;

    public static int id_7f0d0113 = 2131558675;

    public static int id_7f0d0110 = 2131558672;

    public static int id_7f0d002d = 2131558445;

    public static int id_7f0d0034 = 2131558452;

    public static int id_7f0d00fa = 2131558650;

    public static int id_7f0d0108 = 2131558664;

    public static int id_7f0d00fe = 2131558654;

    /**
     * 0x111 is 273, so this last field holds 2131558673, one below the 0x112 field declared
     * earlier in the class.
     */
    public static int id_7f0d0111 = 2131558673;
}
