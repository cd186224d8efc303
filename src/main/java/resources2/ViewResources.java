/*
 * Holds view id resource ids in two blocks. The first block holds mutable static integer literals
 * that any code can reassign. The second block holds final constants read from the app's generated
 * R.id class, so those follow whatever ids the build assigns.
 */
package resources2;

public final class ViewResources {
    /**
     * These literal ids are correct only while the packaged resources give these views the same
     * numbers.
     */
    public static int nextButton = 2131362332;
    public static int stoppedDialog = 2131362839;
    public static int taskOverlay = 2131362855;
    public static int refreshFab = 2131362541;
    public static int captureBarcodeTimer = 2131361881;
    public static int viewCreditVerdict = 2131363056;
    public static int creditCalculatorMinusButton = 2131362120;
    public static int refreshFabClick = 2131362542;
    public static int captureBarcode = 2131361866;
    public static int nextButtonName = 2131362333;
    public static int refreshButton = 2131362539;
    public static int debugRefreshButton = 2131362257;
    public static int creditCalculatorMinusAmount = 2131362119;
    public static int refreshButtonClick = 2131362540;
    public static int viewToolbar = 2131363066;
    public static int web = 2131363103;
    public static int deleteContactButton = 2131362286;
    public static int retry = 2131362784;
    public static int purchasePeriodTime = 2131362919;
    public static int viewStartedTime = 2131363069;

    /**
     * These ids come from R.id and are final, so they cannot be reassigned at run time.
     */
    public static final int countText = ph.dranerex.tallano.R.id.countText;
    public static final int fab = ph.dranerex.tallano.R.id.fab;
    public static final int footerText = ph.dranerex.tallano.R.id.footerText;
    public static final int inputLayout = ph.dranerex.tallano.R.id.inputLayout;
    public static final int label = ph.dranerex.tallano.R.id.label;
    public static final int maskedInput = ph.dranerex.tallano.R.id.maskedInput;
    public static final int recyclerView = ph.dranerex.tallano.R.id.recyclerView;
    public static final int statusText = ph.dranerex.tallano.R.id.statusText;
    public static final int submitButton = ph.dranerex.tallano.R.id.submitButton;
    public static final int subtitleText = ph.dranerex.tallano.R.id.subtitleText;
    public static final int swipeRefresh = ph.dranerex.tallano.R.id.swipeRefresh;
    public static final int titleText = ph.dranerex.tallano.R.id.titleText;
    public static final int toolbar = ph.dranerex.tallano.R.id.toolbar;
    public static final int rootView = ph.dranerex.tallano.R.id.rootView;
    public static final int checkBox = ph.dranerex.tallano.R.id.checkBox;
    public static final int fullNameTextView = ph.dranerex.tallano.R.id.fullNameTextView;
    public static final int currentMstTextView = ph.dranerex.tallano.R.id.currentMstTextView;
}
