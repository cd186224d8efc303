/*
 * Collects string references for numbered help entries, a contracts format and three balloon
 * texts, each copied from the app's generated string class, plus one numeric literal. Help entries
 * come as a label field and a description field sharing a number from 1 to 22. Every field except
 * the literal is final, so those values are fixed once this class initialises. The initializers
 * name their string entries directly, so the class compiles only while each of those entries
 * exists in the generated class.
 */
package app.monitoring;

public final class StringRes {
    /**
     * This is the only non-final field here and the only one set from a literal rather than from
     * the generated class, so it can be reassigned and never follows changes to that class.
     */
    public static int string_7f120000 = 2131886080;
    /**
     * The 44 help fields run in label/description pairs numbered 1 to 22. Adding a twenty-third
     * entry means adding both fields, and both names must exist in the generated string class or
     * this class will not compile.
     */
    public static final int helpLabel1 = ph.dranerex.tallano.R.string.helpLabel1;
    public static final int helpDescription1 = ph.dranerex.tallano.R.string.helpDescription1;
    public static final int helpLabel2 = ph.dranerex.tallano.R.string.helpLabel2;
    public static final int helpDescription2 = ph.dranerex.tallano.R.string.helpDescription2;
    public static final int helpLabel3 = ph.dranerex.tallano.R.string.helpLabel3;
    public static final int helpDescription3 = ph.dranerex.tallano.R.string.helpDescription3;
    public static final int helpLabel4 = ph.dranerex.tallano.R.string.helpLabel4;
    public static final int helpDescription4 = ph.dranerex.tallano.R.string.helpDescription4;
    public static final int helpLabel5 = ph.dranerex.tallano.R.string.helpLabel5;
    public static final int helpDescription5 = ph.dranerex.tallano.R.string.helpDescription5;
    public static final int helpLabel6 = ph.dranerex.tallano.R.string.helpLabel6;
    public static final int helpDescription6 = ph.dranerex.tallano.R.string.helpDescription6;
    public static final int helpLabel7 = ph.dranerex.tallano.R.string.helpLabel7;
    public static final int helpDescription7 = ph.dranerex.tallano.R.string.helpDescription7;
    public static final int helpLabel8 = ph.dranerex.tallano.R.string.helpLabel8;
    public static final int helpDescription8 = ph.dranerex.tallano.R.string.helpDescription8;
    public static final int helpLabel9 = ph.dranerex.tallano.R.string.helpLabel9;
    public static final int helpDescription9 = ph.dranerex.tallano.R.string.helpDescription9;
    public static final int helpLabel10 = ph.dranerex.tallano.R.string.helpLabel10;
    public static final int helpDescription10 = ph.dranerex.tallano.R.string.helpDescription10;
    public static final int helpLabel11 = ph.dranerex.tallano.R.string.helpLabel11;
    public static final int helpDescription11 = ph.dranerex.tallano.R.string.helpDescription11;
    public static final int helpLabel12 = ph.dranerex.tallano.R.string.helpLabel12;
    public static final int helpDescription12 = ph.dranerex.tallano.R.string.helpDescription12;
    public static final int helpLabel13 = ph.dranerex.tallano.R.string.helpLabel13;
    public static final int helpDescription13 = ph.dranerex.tallano.R.string.helpDescription13;
    public static final int helpLabel14 = ph.dranerex.tallano.R.string.helpLabel14;
    public static final int helpDescription14 = ph.dranerex.tallano.R.string.helpDescription14;
    public static final int helpLabel15 = ph.dranerex.tallano.R.string.helpLabel15;
    public static final int helpDescription15 = ph.dranerex.tallano.R.string.helpDescription15;
    public static final int helpLabel16 = ph.dranerex.tallano.R.string.helpLabel16;
    public static final int helpDescription16 = ph.dranerex.tallano.R.string.helpDescription16;
    public static final int helpLabel17 = ph.dranerex.tallano.R.string.helpLabel17;
    public static final int helpDescription17 = ph.dranerex.tallano.R.string.helpDescription17;
    public static final int helpLabel18 = ph.dranerex.tallano.R.string.helpLabel18;
    public static final int helpDescription18 = ph.dranerex.tallano.R.string.helpDescription18;
    public static final int helpLabel19 = ph.dranerex.tallano.R.string.helpLabel19;
    public static final int helpDescription19 = ph.dranerex.tallano.R.string.helpDescription19;
    public static final int helpLabel20 = ph.dranerex.tallano.R.string.helpLabel20;
    public static final int helpDescription20 = ph.dranerex.tallano.R.string.helpDescription20;
    public static final int helpLabel21 = ph.dranerex.tallano.R.string.helpLabel21;
    public static final int helpDescription21 = ph.dranerex.tallano.R.string.helpDescription21;
    public static final int helpLabel22 = ph.dranerex.tallano.R.string.helpLabel22;
    public static final int helpDescription22 = ph.dranerex.tallano.R.string.helpDescription22;
    /**
     * These four final fields follow the same pattern as the help pairs, each copying its value
     * from the generated string class once at class initialisation.
     */
    public static final int contractsFormat = ph.dranerex.tallano.R.string.contractsFormat;
    /**
     * The three balloon fields are consecutive and differ only in the string entry they copy.
     */
    public static final int appsBalloon = ph.dranerex.tallano.R.string.appsBalloon;
    public static final int apprBalloon = ph.dranerex.tallano.R.string.apprBalloon;
    public static final int sgdBalloon = ph.dranerex.tallano.R.string.sgdBalloon;
}
