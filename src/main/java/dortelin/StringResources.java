/*
 * Holds string resource ids as mutable static ints in two blocks. The first block uses fixed
 * integer literals, and the second block reads each value from the app's generated R.string class.
 * Because none of the fields are final, any code can reassign an id at run time.
 */
package dortelin;

public final class StringResources {
    /**
     * These literal ids have no link to R, so each one is correct only while the packaged resource
     * table assigns that same number.
     */
    public static int appbarServiceActivityTitle = 2132017535;
    public static int dialogTitleCaptureFailed = 2132017542;
    public static int dialogTitleCaptureStarted = 2132017543;
    public static int dialogTextServiceFailed = 2132017539;
    public static int appbarEstimatedPassiveAppearance = 2132017528;
    public static int appbarHomepageTitle = 2132017532;
    public static int dialogTextServiceInterruption = 2132017540;
    public static int appbarEstimatedActiveAge = 2132017527;
    public static int dialogBtnOk = 2132017536;
    public static int dialogTextCaptureFailed = 2132017537;
    public static int appbarServiceActivityDescription = 2132017533;
    public static int appbarCaptureActivityTitle = 2132017531;
    public static int dialogTextNoConnection = 2132017538;
    public static int appbarServiceActivityTitleDesc = 2132017534;
    public static int dialogTitleBatteryLevel = 2132017541;
    /**
     * From here on, each id is read from R.string, so it follows whatever value the build assigns.
     */
    public static int EYE_STATUS_TOO_LOW = ph.dranerex.tallano.R.string.EYE_STATUS_TOO_LOW;
    public static int FACE_MISSING = ph.dranerex.tallano.R.string.FACE_MISSING;
    public static int MOUTH_TOO_LOW = ph.dranerex.tallano.R.string.MOUTH_TOO_LOW;
    public static int PROXIMITY_HINT = ph.dranerex.tallano.R.string.PROXIMITY_HINT;
    public static int PROXIMITY_TOO_HIGH = ph.dranerex.tallano.R.string.PROXIMITY_TOO_HIGH;
    public static int PROXIMITY_TOO_LOW = ph.dranerex.tallano.R.string.PROXIMITY_TOO_LOW;
    public static int QUALITY_FAILED = ph.dranerex.tallano.R.string.QUALITY_FAILED;
    public static int background_uniformity_too_low = ph.dranerex.tallano.R.string.background_uniformity_too_low;
    public static int glassesTooHighMessage = ph.dranerex.tallano.R.string.glassesTooHighMessage;
    public static int maskTooHighMessage = ph.dranerex.tallano.R.string.maskTooHighMessage;
    public static int pitchTooHigh = ph.dranerex.tallano.R.string.pitchTooHigh;
    public static int pitchTooLow = ph.dranerex.tallano.R.string.pitchTooLow;
    public static int position_instruction = ph.dranerex.tallano.R.string.position_instruction;
    public static int yawTooHighMessage = ph.dranerex.tallano.R.string.yawTooHighMessage;
    public static int yawTooLowMessage = ph.dranerex.tallano.R.string.yawTooLowMessage;
}
