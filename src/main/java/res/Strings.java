/*
 * Exposes the string ids that label attendance log states as final int constants. They cover no
 * record, clocking in and out, breaks, both kinds of leave, rest day and preventive suspension.
 */
package res;

/**
 * String resources of the attendance log entries.
 */
public final class Strings {
    /**
     * Each field keeps the R.string id of the same name, read once at class initialization.
     */
    public static final int no_record = ph.dranerex.tallano.R.string.no_record;
    public static final int clocked_in = ph.dranerex.tallano.R.string.clocked_in;
    public static final int clocked_out = ph.dranerex.tallano.R.string.clocked_out;
    public static final int break_in = ph.dranerex.tallano.R.string.break_in;
    public static final int break_out = ph.dranerex.tallano.R.string.break_out;
    public static final int on_leave = ph.dranerex.tallano.R.string.on_leave;
    public static final int half_day_leave = ph.dranerex.tallano.R.string.half_day_leave;
    public static final int rest_day = ph.dranerex.tallano.R.string.rest_day;
    public static final int preventive_suspension = ph.dranerex.tallano.R.string.preventive_suspension;
}
