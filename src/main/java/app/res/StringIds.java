/*
 * String resource ids for code that resolves text by id. Most fields are mutable literal ints that
 * all share type byte 0x04, each the decimal of the hex in its name. The final block instead
 * copies ids from the generated R.string class when this class initializes, and because those
 * fields are final they cannot be reassigned. The literal and R-backed fields are independent, so
 * either kind can be edited without touching the other.
 */
package app.res;

public final class StringIds {
    /**
     * 0x7f040000 is 2130968576 and 0xd2 is 210, so this field holds 2130968786.
     */
    public static int string_7f0400d2 = 2130968786;

    public static int string_7f040488 = 2130969736;

    public static int string_7f040121 = 2130968865;

    public static int string_7f040131 = 2130968881;

    public static int string_7f040291 = 2130969233;

    public static int string_7f040117 = 2130968855;

    public static int string_7f04003b = 2130968635;

    public static int string_7f04039b = 2130969499;

    public static int string_7f0404ed = 2130969837;

    public static int string_7f04013a = 2130968890;

    public static int string_7f04006c = 2130968684;

    public static int string_7f04011e = 2130968862;

    public static int string_7f04002e = 2130968622;

    public static int string_7f0401db = 2130969051;

    public static int string_7f040390 = 2130969488;

    /**
     * 0x344 and the next field, 0x345, are adjacent entries, so their values 2130969412 and
     * 2130969413 differ by one.
     */
    public static int string_7f040344 = 2130969412;

    public static int string_7f040345 = 2130969413;

    public static int string_7f0403bf = 2130969535;

    public static int string_7f0404fe = 2130969854;

    public static int string_7f04033f = 2130969407;

    public static int string_7f04035a = 2130969434;

    public static int string_7f04048b = 2130969739;

    public static int string_7f04039d = 2130969501;

    public static int string_7f040397 = 2130969495;

    public static int string_7f0400e1 = 2130968801;

    public static int string_7f0400f0 = 2130968816;

    public static int string_7f040509 = 2130969865;

    public static int string_7f040489 = 2130969737;

    public static int string_7f040393 = 2130969491;

    public static int string_7f040099 = 2130968729;

    public static int string_7f040352 = 2130969426;

    public static int string_7f0403a3 = 2130969507;

    public static int string_7f040053 = 2130968659;

    public static int string_7f04035d = 2130969437;

    public static int string_7f040395 = 2130969493;

    public static int string_7f0401da = 2130969050;

    public static int string_7f040468 = 2130969704;

    public static int string_7f04039c = 2130969500;

    public static int string_7f0400f5 = 2130968821;

    /**
     * Entries 0x485 to 0x48b (2130969733 to 2130969739) are all present but declared out of order
     * across the class.
     */
    public static int string_7f040486 = 2130969734;

    public static int string_7f040406 = 2130969606;

    public static int string_7f040141 = 2130968897;

    public static int string_7f040485 = 2130969733;

    public static int string_7f04039f = 2130969503;

    public static int string_7f0401d9 = 2130969049;

    public static int string_7f040391 = 2130969489;

    public static int string_7f0404e0 = 2130969824;

    public static int string_7f04014a = 2130968906;

    public static int string_7f0404bf = 2130969791;

    public static int string_7f0404ce = 2130969806;

    public static int string_7f040396 = 2130969494;

    public static int string_7f040292 = 2130969234;

    public static int string_7f0401dd = 2130969053;

    public static int string_7f04009b = 2130968731;

    public static int string_7f040368 = 2130969448;

    public static int string_7f040394 = 2130969492;

    public static int string_7f0403a2 = 2130969506;

    public static int string_7f04011f = 2130968863;

    public static int string_7f040466 = 2130969702;

    public static int string_7f040133 = 2130968883;

    public static int string_7f0401d7 = 2130969047;

    public static int string_7f040358 = 2130969432;

    public static int string_7f040148 = 2130968904;

    public static int string_7f040467 = 2130969703;

    public static int string_7f040539 = 2130969913;

    public static int string_7f0403bc = 2130969532;

    public static int string_7f040225 = 2130969125;

    public static int string_7f040487 = 2130969735;

    public static int string_7f04048a = 2130969738;

    public static int string_7f04038d = 2130969485;

    /**
     * The literal fields are not constant expressions, so code that needs a compile-time id, such
     * as a switch case label or an annotation value, cannot use them.
     */
    public static int string_7f0404a4 = 2130969764;
    /**
     * Final copies of R.string ids: they take the values the resource compiler assigned to these
     * names, so unlike the literals above they follow renumbered resources, and no code can
     * overwrite them.
     */
    public static final int filterDateSingle = ph.dranerex.tallano.R.string.filterDateSingle;
    public static final int filterDateRange = ph.dranerex.tallano.R.string.filterDateRange;
    public static final int TIME_ENTRY_DETAILS_TITLE = ph.dranerex.tallano.R.string.TIME_ENTRY_DETAILS_TITLE;
    public static final int SELFIE_VIEWER_TITLE = ph.dranerex.tallano.R.string.SELFIE_VIEWER_TITLE;
    public static final int SELFIE_HEADER = ph.dranerex.tallano.R.string.SELFIE_HEADER;
    public static final int DETAILS_HEADER = ph.dranerex.tallano.R.string.DETAILS_HEADER;
    public static final int NAME_LABEL = ph.dranerex.tallano.R.string.NAME_LABEL;
    public static final int STATUS_LABEL = ph.dranerex.tallano.R.string.STATUS_LABEL;
    public static final int DATE_LABEL = ph.dranerex.tallano.R.string.DATE_LABEL;
    public static final int TIME_LABEL = ph.dranerex.tallano.R.string.TIME_LABEL;
    /**
     * The name matches the R.string entry it mirrors; renaming this field needs no change in R,
     * but renaming or removing the R entry breaks this line at compile time.
     */
    public static final int BRIRETRO_LABEL = ph.dranerex.tallano.R.string.BRIRETRO_LABEL;
    public static final int LOCATION_LABEL = ph.dranerex.tallano.R.string.LOCATION_LABEL;
    public static final int CLOSE_CONTENT_DESCRIPTION = ph.dranerex.tallano.R.string.CLOSE_CONTENT_DESCRIPTION;
    /**
     * Each R-backed constant is read once during class initialization, and none depends on
     * another, so their order here does not matter.
     */
    public static final int NOT_APPLICABLE = ph.dranerex.tallano.R.string.NOT_APPLICABLE;
    public static final int SELFIE_CONTENT_DESCRIPTION = ph.dranerex.tallano.R.string.SELFIE_CONTENT_DESCRIPTION;
}
