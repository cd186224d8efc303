/*
 * Holds 45 view ids as public static int fields, each set to the hex value its name ends in, all
 * between 0x7f080049 and 0x7f080096. No two fields share a value, so comparing an id against them
 * matches at most one field. Being non-final, they are read at run time, can be reassigned by any
 * code and cannot be switch case labels.
 */
package app.resources;

public final class ViewIds {
    /**
     * Declaration order is not numeric: 0x7f080052 comes first though 0x7f080049 is the smallest.
     * The values also skip numbers, with none between 0x7f08006e and 0x7f080079.
     */
    public static int view_7f080052 = 0x7f080052;
    public static int view_7f08005e = 0x7f08005e;
    public static int view_7f080061 = 0x7f080061;
    public static int view_7f080083 = 0x7f080083;
    public static int view_7f08005a = 0x7f08005a;
    public static int view_7f08004b = 0x7f08004b;
    public static int view_7f080096 = 0x7f080096;
    public static int view_7f080064 = 0x7f080064;
    public static int view_7f08004d = 0x7f08004d;
    public static int view_7f08005c = 0x7f08005c;
    public static int view_7f080049 = 0x7f080049;
    public static int view_7f08007b = 0x7f08007b;
    public static int view_7f08008f = 0x7f08008f;
    public static int view_7f080086 = 0x7f080086;
    public static int view_7f080087 = 0x7f080087;
    public static int view_7f080085 = 0x7f080085;
    public static int view_7f08008a = 0x7f08008a;
    public static int view_7f080095 = 0x7f080095;
    public static int view_7f080053 = 0x7f080053;
    public static int view_7f080058 = 0x7f080058;
    public static int view_7f080091 = 0x7f080091;
    public static int view_7f080050 = 0x7f080050;
    public static int view_7f080088 = 0x7f080088;
    public static int view_7f08004c = 0x7f08004c;
    public static int view_7f08008b = 0x7f08008b;
    public static int view_7f080093 = 0x7f080093;
    public static int view_7f08007a = 0x7f08007a;
    public static int view_7f080059 = 0x7f080059;
    public static int view_7f080066 = 0x7f080066;
    public static int view_7f080079 = 0x7f080079;
    public static int view_7f080090 = 0x7f080090;
    public static int view_7f080068 = 0x7f080068;
    public static int view_7f080094 = 0x7f080094;
    public static int view_7f080084 = 0x7f080084;
    public static int view_7f08007c = 0x7f08007c;
    public static int view_7f080051 = 0x7f080051;
    public static int view_7f08008c = 0x7f08008c;
    public static int view_7f080092 = 0x7f080092;
    public static int view_7f08005d = 0x7f08005d;
    public static int view_7f080063 = 0x7f080063;
    public static int view_7f08006e = 0x7f08006e;
    public static int view_7f080089 = 0x7f080089;
    public static int view_7f080067 = 0x7f080067;
    public static int view_7f08007d = 0x7f08007d;
    /**
     * In the numeric range, 0x7f08008e sits between 0x7f08008c and 0x7f08008f, with no field for
     * 0x7f08008d.
     */
    public static int view_7f08008e = 0x7f08008e;
}
