/*
 * Style resource ids as literal ints, each the decimal of its name's hex under type byte 0x14, for
 * example 0x7f1401e5 = 2132017152 + 485 = 2132017637. Entries between 0x345 and 0x36f make up most
 * of the class and are declared out of order.
 */
package app.res;

public final class StyleIds {
    public static int style_7f1401e5 = 2132017637;

    public static int style_7f140348 = 2132017992;

    public static int style_7f140349 = 2132017993;

    public static int style_7f140417 = 2132018199;

    public static int style_7f140345 = 2132017989;

    public static int style_7f1400a7 = 2132017319;

    public static int style_7f140355 = 2132018005;

    public static int style_7f1400a9 = 2132017321;

    public static int style_7f140346 = 2132017990;

    public static int style_7f14006c = 2132017260;

    public static int style_7f14036d = 2132018029;

    public static int style_7f140239 = 2132017721;

    public static int style_7f1402a4 = 2132017828;

    public static int style_7f1400ce = 2132017358;

    public static int style_7f1400a8 = 2132017320;

    public static int style_7f14036c = 2132018028;

    public static int style_7f14033c = 2132017980;

    public static int style_7f140356 = 2132018006;

    public static int style_7f14036b = 2132018027;

    public static int style_7f14035c = 2132018012;

    public static int style_7f14052e = 2132018478;

    public static int style_7f14036e = 2132018030;

    public static int style_7f1401ce = 2132017614;

    public static int style_7f140347 = 2132017991;

    public static int style_7f14034a = 2132017994;

    public static int style_7f140364 = 2132018020;

    public static int style_7f14035b = 2132018011;

    /**
     * 0x36f is 879, so this last field holds 2132017152 + 879 = 2132018031, one above the 0x36e
     * field.
     */
    public static int style_7f14036f = 2132018031;
}
