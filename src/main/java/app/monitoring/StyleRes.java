/*
 * Holds 78 style-named numeric literals, followed by 25 fields whose values are copied from the
 * app's generated string class under the same class name. Every field but one is non-final, so any
 * code can change a value at runtime and later readers see the change. The literals never depend
 * on the generated classes. The copied fields take their values when this class first initialises.
 */
package app.monitoring;

public final class StyleRes {
    /**
     * In the literal block each value is written out directly, so it stays as written whatever the
     * generated resource classes contain.
     */
    public static int style_7f140067 = 2132017255;
    public static int style_7f14045f = 2132018271;
    public static int style_7f140106 = 2132017414;
    public static int style_7f140108 = 2132017416;
    public static int style_7f14029c = 2132017820;
    public static int style_7f1400ca = 2132017354;
    public static int style_7f140021 = 2132017185;
    public static int style_7f140334 = 2132017972;
    public static int style_7f140568 = 2132018536;
    public static int style_7f140507 = 2132018439;
    public static int style_7f14010a = 2132017418;
    public static int style_7f140031 = 2132017201;
    public static int style_7f140104 = 2132017412;
    public static int style_7f140020 = 2132017184;
    public static int style_7f140218 = 2132017688;
    public static int style_7f14032b = 2132017963;
    public static int style_7f140581 = 2132018561;
    public static int style_7f140596 = 2132018582;
    public static int style_7f140321 = 2132017953;
    public static int style_7f140322 = 2132017954;
    public static int style_7f1403f7 = 2132018167;
    public static int style_7f140556 = 2132018518;
    public static int style_7f14050e = 2132018446;
    public static int style_7f140320 = 2132017952;
    public static int style_7f140325 = 2132017957;
    public static int style_7f14046e = 2132018286;
    public static int style_7f140336 = 2132017974;
    public static int style_7f140333 = 2132017971;
    public static int style_7f140098 = 2132017304;
    public static int style_7f1400bc = 2132017340;
    public static int style_7f14052d = 2132018477;
    public static int style_7f140466 = 2132018278;
    public static int style_7f14032d = 2132017965;
    public static int style_7f14004b = 2132017227;
    public static int style_7f140323 = 2132017955;
    public static int style_7f140339 = 2132017977;
    public static int style_7f140030 = 2132017200;
    public static int style_7f140327 = 2132017959;
    public static int style_7f140331 = 2132017969;
    public static int style_7f140217 = 2132017687;
    public static int style_7f14041f = 2132018207;
    public static int style_7f140335 = 2132017973;
    public static int style_7f1400c0 = 2132017344;
    public static int style_7f14055e = 2132018526;
    public static int style_7f140555 = 2132018517;
    public static int style_7f140450 = 2132018256;
    public static int style_7f1403f8 = 2132018168;
    public static int style_7f14010b = 2132017419;
    public static int style_7f140420 = 2132018208;
    public static int style_7f140337 = 2132017975;
    public static int style_7f1401ed = 2132017645;
    public static int style_7f140557 = 2132018519;
    public static int style_7f14032c = 2132017964;
    public static int style_7f140506 = 2132018438;
    public static int style_7f140189 = 2132017545;
    public static int style_7f140478 = 2132018296;
    public static int style_7f1404ee = 2132018414;
    public static int style_7f140332 = 2132017970;
    public static int style_7f14031f = 2132017951;
    public static int style_7f14022b = 2132017707;
    public static int style_7f14004c = 2132017228;
    public static int style_7f140328 = 2132017960;
    public static int style_7f14032e = 2132017966;
    public static int style_7f140338 = 2132017976;
    public static int style_7f140105 = 2132017413;
    public static int style_7f1403ff = 2132018175;
    public static int style_7f140109 = 2132017417;
    public static int style_7f1401a3 = 2132017571;
    public static int style_7f140324 = 2132017956;
    public static int style_7f14010c = 2132017420;
    public static int style_7f140400 = 2132018176;
    public static int style_7f14053b = 2132018491;
    public static int style_7f1403f6 = 2132018166;
    public static int style_7f140237 = 2132017719;
    public static int style_7f14045d = 2132018269;
    public static int style_7f14046c = 2132018284;
    public static int style_7f14032a = 2132017962;
    public static int style_7f140471 = 2132018289;
    /**
     * Every field from here to notAvailable resolves through R.string, so passing one where a
     * style id is expected hands over a string id instead.
     */
    public static int AVERAGE_FINANCED_AMOUNT = ph.dranerex.tallano.R.string.AVERAGE_FINANCED_AMOUNT;
    public static int AVERAGE_TERM = ph.dranerex.tallano.R.string.AVERAGE_TERM;
    public static int BUNDLING_RATE = ph.dranerex.tallano.R.string.BUNDLING_RATE;
    public static int CAMPAIGN_RATE = ph.dranerex.tallano.R.string.CAMPAIGN_RATE;
    public static int DP_RATE = ph.dranerex.tallano.R.string.DP_RATE;
    /**
     * adaRate, adldRate, insRate and lifeRate each copy the string entry of the same name and keep
     * no relation to the literal block above.
     */
    public static int adaRate = ph.dranerex.tallano.R.string.adaRate;
    public static int adldRate = ph.dranerex.tallano.R.string.adldRate;
    public static int countWithRateFormat = ph.dranerex.tallano.R.string.countWithRateFormat;
    public static int fullNameFormat = ph.dranerex.tallano.R.string.fullNameFormat;
    public static int insRate = ph.dranerex.tallano.R.string.insRate;
    public static int lifeRate = ph.dranerex.tallano.R.string.lifeRate;
    /**
     * The three sv...TextStyle fields hold string ids, not style ids, even though their names
     * mention a text style.
     */
    public static int svMinusOneTextStyle = ph.dranerex.tallano.R.string.svMinusOneTextStyle;
    public static int svMinusTwoTextStyle = ph.dranerex.tallano.R.string.svMinusTwoTextStyle;
    public static int svTextStyle = ph.dranerex.tallano.R.string.svTextStyle;

    /**
     * sectionQuestionFormat is the only final field in this class. The placeholder and value
     * fields after it can still be reassigned.
     */
    public static final int sectionQuestionFormat = ph.dranerex.tallano.R.string.sectionQuestionFormat;
    /**
     * The seven placeholder fields, from New through Rejected, are consecutive, and each one
     * copies the string entry of the same name.
     */
    public static int placeholderNew = ph.dranerex.tallano.R.string.placeholderNew;
    public static int placeholderCallBack = ph.dranerex.tallano.R.string.placeholderCallBack;
    public static int placeholderInterested = ph.dranerex.tallano.R.string.placeholderInterested;
    public static int placeholderNoShow = ph.dranerex.tallano.R.string.placeholderNoShow;
    public static int placeholderDeclined = ph.dranerex.tallano.R.string.placeholderDeclined;
    public static int placeholderCompleted = ph.dranerex.tallano.R.string.placeholderCompleted;
    public static int placeholderRejected = ph.dranerex.tallano.R.string.placeholderRejected;
    /**
     * emptyValue, amountWithCurrency and notAvailable end the class and, like the fields above,
     * are read from the generated string class once at initialisation.
     */
    public static int emptyValue = ph.dranerex.tallano.R.string.emptyValue;
    public static int amountWithCurrency = ph.dranerex.tallano.R.string.amountWithCurrency;
    public static int notAvailable = ph.dranerex.tallano.R.string.notAvailable;
}
