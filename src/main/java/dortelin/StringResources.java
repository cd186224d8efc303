package dortelin;

/**
 * Each field holds an integer resource id. The fields are non-final, so callers read them at
 * runtime instead of having them inlined at compile time.
 */
public final class StringResources {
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
}
