/*
 * Drawable resource ids as plain ints, each the hex suffix of its field name written in decimal.
 * An Android resource id packs the package byte 0x7f at the top, then a type byte, which is 0x07
 * for every field here, then a 16-bit entry number. Declaration order does not follow the entry
 * numbers, and no field depends on another, so fields can be added or reordered freely as long as
 * each value stays equal to its name.
 */
package app.res;

public final class DrawableIds {
    /**
     * Worked example: 0x7f070000 is 2131165184 and entry 0x95 is 149, so this field holds
     * 2131165333.
     */
    public static int drawable_7f070095 = 2131165333;

    public static int drawable_7f070294 = 2131165844;

    /**
     * Adjacent entries differ by one in value: 0x7f0700c9 is 2131165385 and the next field,
     * 0x7f0700ca, is 2131165386.
     */
    public static int drawable_7f0700c9 = 2131165385;

    public static int drawable_7f0700ca = 2131165386;

    public static int drawable_7f0701f5 = 2131165685;

    public static int drawable_7f07009c = 2131165340;

    public static int drawable_7f07007c = 2131165308;

    public static int drawable_7f07025d = 2131165789;

    /**
     * These fields are static but not final, so any class can assign them and every later reader
     * sees the new value. They are also not constant expressions, so a switch cannot use them as
     * case labels.
     */
    public static int drawable_7f07030a = 2131165962;

    public static int drawable_7f0702bc = 2131165884;

    public static int drawable_7f0700ce = 2131165390;

    public static int drawable_7f070081 = 2131165313;

    public static int drawable_7f0700c5 = 2131165381;

    public static int drawable_7f07006d = 2131165293;

    public static int drawable_7f07010b = 2131165451;

    public static int drawable_7f070253 = 2131165779;

    public static int drawable_7f070310 = 2131165968;

    public static int drawable_7f070317 = 2131165975;

    /**
     * Entries 0x240 to 0x242, here and further down, map to 2131165760 through 2131165762; keep
     * any new entry's value in step with its name.
     */
    public static int drawable_7f070240 = 2131165760;

    public static int drawable_7f070241 = 2131165761;

    public static int drawable_7f070265 = 2131165797;

    public static int drawable_7f0702f4 = 2131165940;

    public static int drawable_7f070319 = 2131165977;

    public static int drawable_7f0702be = 2131165886;

    public static int drawable_7f0701fc = 2131165692;

    public static int drawable_7f07024b = 2131165771;

    public static int drawable_7f0702a2 = 2131165858;

    public static int drawable_7f07025f = 2131165791;

    public static int drawable_7f070259 = 2131165785;

    public static int drawable_7f070096 = 2131165334;

    public static int drawable_7f070099 = 2131165337;

    public static int drawable_7f0702d0 = 2131165904;

    public static int drawable_7f070295 = 2131165845;

    public static int drawable_7f070255 = 2131165781;

    public static int drawable_7f070086 = 2131165318;

    public static int drawable_7f070242 = 2131165762;

    public static int drawable_7f070262 = 2131165794;

    public static int drawable_7f070080 = 2131165312;

    public static int drawable_7f070250 = 2131165776;

    public static int drawable_7f070257 = 2131165783;

    public static int drawable_7f07010a = 2131165450;

    public static int drawable_7f07026d = 2131165805;

    public static int drawable_7f07025e = 2131165790;

    public static int drawable_7f07009b = 2131165339;

    public static int drawable_7f0702fd = 2131165949;

    public static int drawable_7f0702ef = 2131165935;

    public static int drawable_7f07028e = 2131165838;

    public static int drawable_7f070267 = 2131165799;

    public static int drawable_7f0700d2 = 2131165394;

    public static int drawable_7f07028d = 2131165837;

    public static int drawable_7f070260 = 2131165792;

    public static int drawable_7f070108 = 2131165448;

    public static int drawable_7f0702fa = 2131165946;

    public static int drawable_7f070254 = 2131165780;

    public static int drawable_7f0702a6 = 2131165862;

    public static int drawable_7f0700e3 = 2131165411;

    public static int drawable_7f0702a4 = 2131165860;

    public static int drawable_7f0702a5 = 2131165861;

    public static int drawable_7f070258 = 2131165784;

    public static int drawable_7f0701f6 = 2131165686;

    public static int drawable_7f07031a = 2131165978;

    public static int drawable_7f070166 = 2131165542;

    public static int drawable_7f070318 = 2131165976;

    public static int drawable_7f07008c = 2131165324;

    public static int drawable_7f070251 = 2131165777;

    public static int drawable_7f070256 = 2131165782;

    public static int drawable_7f070261 = 2131165793;

    public static int drawable_7f0700c6 = 2131165382;

    public static int drawable_7f070269 = 2131165801;

    public static int drawable_7f0700cb = 2131165387;

    public static int drawable_7f070106 = 2131165446;

    public static int drawable_7f070248 = 2131165768;

    public static int drawable_7f0700d4 = 2131165396;

    public static int drawable_7f07026a = 2131165802;

    public static int drawable_7f0702db = 2131165915;

    public static int drawable_7f070264 = 2131165796;

    public static int drawable_7f0701d7 = 2131165655;

    public static int drawable_7f070290 = 2131165840;

    public static int drawable_7f070296 = 2131165846;

    public static int drawable_7f070252 = 2131165778;

    /**
     * With a top byte of 0x7f every value stays below Integer.MAX_VALUE (0x7fffffff), so none
     * turns negative; this one is 2131165184 + 675 = 2131165859.
     */
    public static int drawable_7f0702a3 = 2131165859;
}
