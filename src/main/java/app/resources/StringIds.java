/*
 * Holds string ids as mutable static int fields: thirteen literal values from 0x7f140001 to
 * 0x7f140011, no two equal and declared out of numeric order, followed by seven values copied from
 * the R.string class.
 */
package app.resources;

public final class StringIds {
    public static int string_7f14000b = 0x7f14000b;
    public static int string_7f14000f = 0x7f14000f;
    public static int string_7f140006 = 0x7f140006;
    public static int string_7f140008 = 0x7f140008;
    public static int string_7f140010 = 0x7f140010;
    public static int string_7f140001 = 0x7f140001;
    public static int string_7f14000c = 0x7f14000c;
    public static int string_7f14000d = 0x7f14000d;
    public static int string_7f140009 = 0x7f140009;
    public static int string_7f140007 = 0x7f140007;
    public static int string_7f14000e = 0x7f14000e;
    public static int string_7f14000a = 0x7f14000a;
    public static int string_7f140011 = 0x7f140011;
    /**
     * These seven are read from R.string when StringIds is initialized. Because an int is copied
     * by value, a later change to the source field would not reach these fields, and a change here
     * would not reach R.string.
     */
    public static int attendanceTitle = ph.dranerex.tallano.R.string.attendanceTitle;
    public static int dateLabel = ph.dranerex.tallano.R.string.dateLabel;
    public static int dateTimeFormat = ph.dranerex.tallano.R.string.dateTimeFormat;
    public static int noRecord = ph.dranerex.tallano.R.string.noRecord;
    public static int timeEntryCaption = ph.dranerex.tallano.R.string.timeEntryCaption;
    public static int todayLabel = ph.dranerex.tallano.R.string.todayLabel;
    public static int dateRangeFormat = ph.dranerex.tallano.R.string.dateRangeFormat;
}
