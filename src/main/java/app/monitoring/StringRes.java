package app.monitoring;

public final class StringRes {
    /**
     * string_7f120000 holds 0x7f120000, which is 2131886080.
     */
    public static int string_7f120000 = 2131886080;
}
