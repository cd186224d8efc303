/*
 * Collects view ids in two groups: public mutable ints set from literal values, and public final
 * ints copied from the app's generated R.id class. Any code can reassign the first group at
 * runtime; the second is fixed once the class loads. Each id must exist in the inflated layout,
 * since a lookup such as findViewById returns null for an id that is absent.
 */
package app.resources.main;

public final class ViewIds {
    /**
     * Non-final, so any code can reassign these and they cannot serve as switch case labels.
     */
    public static int cancelButtonId = 2131362129;
    public static int closeButtonId = 2131362380;
    public static int doneButtonId = 2131362390;
    public static int searchFieldId = 2131362705;
    public static int titleTextId = 2131362346;
    public static int backButtonId = 2131361964;
    public static int signInButtonId = 2131362936;
    public static int settingsItemId = 2131362434;
    public static int listViewId = 2131362021;
    public static int progressBarId = 2131362347;
    public static int appIconId = 2131361911;
    public static int previewViewId = 2131362610;
    public static int toolbarId = 2131362798;
    public static int tabLayoutId = 2131362732;
    public static int tabItemId = 2131362745;
    public static int webViewId = 2131362955;
    public static int navDrawerId = 2131362730;
    public static int footerId = 2131362749;
    public static int recyclerViewId = 2131362946;
    public static int headerId = 2131362919;
    public static int checkboxId = 2131362264;
    public static int radioButtonId = 2131362265;
    public static int switchId = 2131362802;
    public static int imageViewId = 2131362058;
    public static int dialogId = 2131362747;
    public static int sheetId = 2131362953;
    public static int cardId = 2131362020;
    public static int tabBarId = 2131362760;
    public static int spinnerId = 2131362902;
    public static int containerId = 2131362527;
    public static int labelId = 2131363110;
    public static int buttonBarId = 2131362937;
    public static int dividerId = 2131362286;
    public static int badgeId = 2131363112;
    public static int avatarId = 2131362956;
    public static int chipId = 2131362436;
    public static int chipLabelId = 2131363111;
    public static int iconId = 2131362951;
    public static int frameId = 2131362515;
    public static int pagerId = 2131362800;
    public static int sliderId = 2131362449;
    public static int rowId = 2131362903;
    public static int columnId = 2131362707;
    public static int sizeId = 2131362697;
    public static int logoId = 2131362106;
    public static int scrollViewId = 2131362761;
    public static int gridId = 2131362901;
    public static int emptyStateId = 2131362952;
    public static int bottomSheetId = 2131362379;
    public static int hintId = 2131362981;
    public static int errorId = 2131362404;
    public static int placeholderId = 2131362452;
    public static int statusId = 2131362748;
    public static int captionId = 2131362447;
    public static int snackbarId = 2131363056;
    public static int promptId = 2131362954;
    public static int sizeLabelId = 2131362698;
    public static int rootId = 2131362797;

    /**
     * Final, so these cannot be reassigned, unlike the fields above. Their values come from R.id
     * when this class loads.
     */
    public static final int bottomBarrier = ph.dranerex.tallano.R.id.bottomBarrier;
    public static final int container = ph.dranerex.tallano.R.id.container;
    public static final int contentGroup = ph.dranerex.tallano.R.id.contentGroup;
    public static final int firstImage = ph.dranerex.tallano.R.id.firstImage;
    public static final int firstText = ph.dranerex.tallano.R.id.firstText;
    public static final int footer = ph.dranerex.tallano.R.id.footer;
    public static final int image = ph.dranerex.tallano.R.id.image;
    public static final int label = ph.dranerex.tallano.R.id.label;
    public static final int progressBar = ph.dranerex.tallano.R.id.progressBar;
    public static final int secondImage = ph.dranerex.tallano.R.id.secondImage;
    public static final int secondText = ph.dranerex.tallano.R.id.secondText;
    public static final int thirdText = ph.dranerex.tallano.R.id.thirdText;
    public static final int topBarrier = ph.dranerex.tallano.R.id.topBarrier;
    public static final int appBar = ph.dranerex.tallano.R.id.appBar;
    public static final int collapsingToolbar = ph.dranerex.tallano.R.id.collapsingToolbar;
    public static final int header = ph.dranerex.tallano.R.id.header;
    public static final int recyclerView = ph.dranerex.tallano.R.id.recyclerView;
    public static final int swipeRefresh = ph.dranerex.tallano.R.id.swipeRefresh;
    public static final int toolbar = ph.dranerex.tallano.R.id.toolbar;
    public static final int remainingGroupId = ph.dranerex.tallano.R.id.remainingGroupId;
}
