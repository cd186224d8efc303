/*
 * String resource ids as static ints, in two groups: twenty-seven literal numbers named stringOne
 * to stringTwentySeven, then ids read from R.string. Only emptyFooterMessage is final; every other
 * field, in either group, can be reassigned at run time.
 */
package resources;

public final class StringIds {

    /**
     * These literals are fixed in the source and do not track R. Their order by name does not
     * follow their numeric order, so a name gives no hint of its value.
     */
    public static int stringOne = 2132017611;
    public static int stringTwo = 2132018219;
    public static int stringThree = 2132018220;
    public static int stringFour = 2132018431;
    public static int stringFive = 2132018214;
    public static int stringSix = 2132017407;
    public static int stringSeven = 2132018222;
    public static int stringEight = 2132017436;
    public static int stringNine = 2132018217;
    public static int stringTen = 2132017346;
    public static int stringEleven = 2132018425;
    public static int stringTwelve = 2132017903;
    public static int stringThirteen = 2132017904;
    public static int stringFourteen = 2132017439;
    public static int stringFifteen = 2132017434;
    public static int stringSixteen = 2132018409;
    public static int stringSeventeen = 2132017905;
    public static int stringEighteen = 2132018224;
    public static int stringNineteen = 2132018408;
    public static int stringTwenty = 2132018303;
    public static int stringTwentyOne = 2132018428;
    public static int stringTwentyTwo = 2132017488;
    public static int stringTwentyThree = 2132018218;
    public static int stringTwentyFour = 2132018221;
    public static int stringTwentyFive = 2132018407;
    public static int stringTwentySix = 2132018225;
    public static int stringTwentySeven = 2132018430;
    /**
     * From here on, each field takes the id of the R.string entry with the same name; retry, for
     * example, holds R.string.retry, so it follows whatever id that entry gets.
     */
    public static int retry = ph.dranerex.tallano.R.string.retry;
    /**
     * Tutorial title and subtitle ids come in numbered sets of three.
     */
    public static int tutorialStoreSubtitle1 = ph.dranerex.tallano.R.string.tutorialStoreSubtitle1;
    public static int tutorialStoreSubtitle2 = ph.dranerex.tallano.R.string.tutorialStoreSubtitle2;
    public static int tutorialStoreSubtitle3 = ph.dranerex.tallano.R.string.tutorialStoreSubtitle3;
    public static int tutorialStoreTitle1 = ph.dranerex.tallano.R.string.tutorialStoreTitle1;
    public static int tutorialStoreTitle2 = ph.dranerex.tallano.R.string.tutorialStoreTitle2;
    public static int tutorialStoreTitle3 = ph.dranerex.tallano.R.string.tutorialStoreTitle3;
    public static int tutorialTooltipDescription = ph.dranerex.tallano.R.string.tutorialTooltipDescription;
    public static int tutorialTooltipTitle = ph.dranerex.tallano.R.string.tutorialTooltipTitle;
    public static int positiveButtonDefault = ph.dranerex.tallano.R.string.positiveButtonDefault;
    /**
     * Keeps the snake_case name of its R entry as it stands.
     */
    public static int dialog_positive_label = ph.dranerex.tallano.R.string.dialog_positive_label;
    public static int root_detected_title = ph.dranerex.tallano.R.string.root_detected_title;
    public static int root_detected_message = ph.dranerex.tallano.R.string.root_detected_message;
    public static int developer_options_message = ph.dranerex.tallano.R.string.developer_options_message;
    public static int messageDialogButton = ph.dranerex.tallano.R.string.messageDialogButton;
    public static int infoDialogButton = ph.dranerex.tallano.R.string.infoDialogButton;
    public static int dialogTitle = ph.dranerex.tallano.R.string.dialogTitle;
    public static int permissionDialogMessage = ph.dranerex.tallano.R.string.permissionDialogMessage;
    public static int alert = ph.dranerex.tallano.R.string.alert;

    /**
     * Declared final, unlike its neighbours, so assigning it elsewhere will not compile; whether
     * it counts as a compile-time constant depends on whether R.string.emptyFooterMessage is one.
     */
    public static final int emptyFooterMessage = ph.dranerex.tallano.R.string.emptyFooterMessage;
    public static int close = ph.dranerex.tallano.R.string.close;
    public static int bottomSheetTitle = ph.dranerex.tallano.R.string.bottomSheetTitle;
    public static int errorTitle = ph.dranerex.tallano.R.string.errorTitle;
    public static int errorMessage = ph.dranerex.tallano.R.string.errorMessage;
    public static int claimCodeStatus = ph.dranerex.tallano.R.string.claimCodeStatus;
    public static int claimCodeFormat = ph.dranerex.tallano.R.string.claimCodeFormat;
}
