/*
 * Exposes public static int fields that other code reads as integer handles: first a block of
 * literal numbers, each named after its own decimal value, then fields copied from the generated
 * ph.dranerex.tallano.R.id class. No methods exist; the first read of any field runs the static
 * initializer, which assigns every field in source order and so also loads R.id. The non-final
 * fields can be reassigned by any class, and every later read anywhere sees the new value. The
 * final fields hold whatever R.id supplies when this class is initialized.
 */
package app.res.primary;

/**
 * Declared final, so it cannot be subclassed; it keeps the implicit public no-argument constructor
 * even though every member is static.
 */
public final class DimenRefs {
	
	/**
	 * The literal block runs to the blank line before the R.id references. None of these fields is
	 * final, so none is a compile-time constant: callers read each value at run time rather than
	 * having javac inline it, and none can serve as a switch case label. The entries are not in
	 * value order, so look them up by name.
	 */
	public static int dimen2131361901 = 2131361901;
	
	public static int dimen2131362671 = 2131362671;
	
	public static int dimen2131361993 = 2131361993;
	
	public static int dimen2131361994 = 2131361994;
	
	/**
	 * Holds the same value as IdRefs.id2131362075 in app.res.secondary, but the two are separate
	 * variables, so reassigning one leaves the other unchanged.
	 */
	public static int dimen2131362075 = 2131362075;
	
	public static int dimen2131361989 = 2131361989;
	
	public static int dimen2131361853 = 2131361853;
	
	public static int dimen2131362361 = 2131362361;
	
	public static int dimen2131363016 = 2131363016;
	
	public static int dimen2131362784 = 2131362784;
	
	public static int dimen2131361997 = 2131361997;
	
	public static int dimen2131361867 = 2131361867;
	
	public static int dimen2131361990 = 2131361990;
	
	public static int dimen2131361850 = 2131361850;
	
	public static int dimen2131362034 = 2131362034;
	
	public static int dimen2131362248 = 2131362248;
	
	public static int dimen2131363019 = 2131363019;
	
	public static int dimen2131363038 = 2131363038;
	
	public static int dimen2131362097 = 2131362097;
	
	public static int dimen2131362126 = 2131362126;
	
	public static int dimen2131362569 = 2131362569;
	
	public static int dimen2131363001 = 2131363001;
	
	public static int dimen2131363062 = 2131363062;
	
	public static int dimen2131362799 = 2131362799;
	
	public static int dimen2131362087 = 2131362087;
	
	public static int dimen2131362155 = 2131362155;
	
	public static int dimen2131362733 = 2131362733;
	
	public static int dimen2131362420 = 2131362420;
	
	public static int dimen2131362335 = 2131362335;
	
	public static int dimen2131361903 = 2131361903;
	
	public static int dimen2131361929 = 2131361929;
	
	public static int dimen2131362910 = 2131362910;
	
	public static int dimen2131362729 = 2131362729;
	
	public static int dimen2131362250 = 2131362250;
	
	public static int dimen2131361870 = 2131361870;
	
	public static int dimen2131362131 = 2131362131;
	
	public static int dimen2131362521 = 2131362521;
	
	public static int dimen2131361861 = 2131361861;
	
	public static int dimen2131362163 = 2131362163;
	
	public static int dimen2131363149 = 2131363149;
	
	public static int dimen2131362265 = 2131362265;
	
	public static int dimen2131362033 = 2131362033;
	
	public static int dimen2131362628 = 2131362628;
	
	public static int dimen2131362362 = 2131362362;
	
	public static int dimen2131361963 = 2131361963;
	
	public static int dimen2131363011 = 2131363011;
	
	public static int dimen2131362919 = 2131362919;
	
	public static int dimen2131362669 = 2131362669;
	
	public static int dimen2131362571 = 2131362571;
	
	public static int dimen2131361998 = 2131361998;
	
	public static int dimen2131362656 = 2131362656;
	
	public static int dimen2131362421 = 2131362421;
	
	public static int dimen2131362032 = 2131362032;
	
	public static int dimen2131363004 = 2131363004;
	
	public static int dimen2131362249 = 2131362249;
	
	public static int dimen2131362757 = 2131362757;
	
	public static int dimen2131362000 = 2131362000;
	
	public static int dimen2131362738 = 2131362738;
	
	public static int dimen2131362739 = 2131362739;
	
	public static int dimen2131362333 = 2131362333;
	
	public static int dimen2131362086 = 2131362086;
	
	public static int dimen2131363063 = 2131363063;
	
	public static int dimen2131362035 = 2131362035;
	
	/**
	 * Same value as IdRefs.id2131363056; as with the pair above, a write to either field does not
	 * reach the other.
	 */
	public static int dimen2131363056 = 2131363056;
	
	public static int dimen2131361900 = 2131361900;
	
	public static int dimen2131362177 = 2131362177;
	
	public static int dimen2131362264 = 2131362264;
	
	public static int dimen2131362422 = 2131362422;
	
	public static int dimen2131361992 = 2131361992;
	
	public static int dimen2131362611 = 2131362611;
	
	public static int dimen2131361996 = 2131361996;
	
	public static int dimen2131362001 = 2131362001;
	
	public static int dimen2131362134 = 2131362134;
	
	public static int dimen2131361999 = 2131361999;
	
	public static int dimen2131362612 = 2131362612;
	
	public static int dimen2131362914 = 2131362914;
	
	public static int dimen2131362525 = 2131362525;
	
	public static int dimen2131362074 = 2131362074;
	
	public static int dimen2131362670 = 2131362670;
	
	public static int dimen2131362731 = 2131362731;
	
	public static int dimen2131362230 = 2131362230;
	
	/**
	 * Last literal field. Every literal here is named dimen followed by its exact value, so a
	 * changed value needs a renamed field or the name will no longer match it.
	 */
	public static int dimen2131362734 = 2131362734;

    /**
     * Final copies of view ids from R.id, each under the same simple name as its R.id field. The
     * initializer reads R.id, so whether callers see a compile-time constant depends on how R.id
     * declares the field, not on this line.
     */
    public static final int composeView = ph.dranerex.tallano.R.id.composeView;
    public static final int contentContainer = ph.dranerex.tallano.R.id.contentContainer;
    public static final int drawerMainHostFragment = ph.dranerex.tallano.R.id.drawerMainHostFragment;
    public static final int firstInput = ph.dranerex.tallano.R.id.firstInput;
    public static final int firstInputLayout = ph.dranerex.tallano.R.id.firstInputLayout;
    public static final int formError = ph.dranerex.tallano.R.id.formError;
    public static final int formHelper = ph.dranerex.tallano.R.id.formHelper;
    public static final int formSubmit = ph.dranerex.tallano.R.id.formSubmit;
    public static final int formTitle = ph.dranerex.tallano.R.id.formTitle;
    public static final int itemList = ph.dranerex.tallano.R.id.itemList;
    public static final int messageText = ph.dranerex.tallano.R.id.messageText;
    public static final int navigationView = ph.dranerex.tallano.R.id.navigationView;
    public static final int secondInput = ph.dranerex.tallano.R.id.secondInput;
    public static final int secondInputLayout = ph.dranerex.tallano.R.id.secondInputLayout;
    public static final int summaryAmount = ph.dranerex.tallano.R.id.summaryAmount;
    public static final int summaryDate = ph.dranerex.tallano.R.id.summaryDate;
    public static final int summaryDetail = ph.dranerex.tallano.R.id.summaryDetail;
    public static final int summaryFooter = ph.dranerex.tallano.R.id.summaryFooter;
    public static final int summaryStatus = ph.dranerex.tallano.R.id.summaryStatus;
    public static final int summarySubtitle = ph.dranerex.tallano.R.id.summarySubtitle;
    public static final int summaryTitle = ph.dranerex.tallano.R.id.summaryTitle;
    public static final int thirdInput = ph.dranerex.tallano.R.id.thirdInput;
    public static final int thirdInputLayout = ph.dranerex.tallano.R.id.thirdInputLayout;
    public static final int toolbar = ph.dranerex.tallano.R.id.toolbar;
    /**
     * These five omit final, so unlike the block above they can be reassigned after
     * initialization; such a write changes what every later reader of DimenRefs sees but does not
     * touch R.id.
     */
    public static int actionBonusDetail = ph.dranerex.tallano.R.id.actionBonusDetail;
    public static int amountDue = ph.dranerex.tallano.R.id.amountDue;
    public static int dueDate = ph.dranerex.tallano.R.id.dueDate;
    public static int fullNameTextView = ph.dranerex.tallano.R.id.fullNameTextView;
    public static int rootView = ph.dranerex.tallano.R.id.rootView;

    /**
     * A second final block in the same form; the blank line separating it has no effect on
     * initialization, which still follows source order from the top of the class.
     */
    public static final int emptyView = ph.dranerex.tallano.R.id.emptyView;
    public static final int formInputField = ph.dranerex.tallano.R.id.formInputField;
    public static final int formInputLayout = ph.dranerex.tallano.R.id.formInputLayout;
    public static final int formSubmitButton = ph.dranerex.tallano.R.id.formSubmitButton;
    public static final int listStatus = ph.dranerex.tallano.R.id.listStatus;
    public static final int mediaDate = ph.dranerex.tallano.R.id.mediaDate;
    public static final int mediaDuration = ph.dranerex.tallano.R.id.mediaDuration;
    public static final int mediaImageContainer = ph.dranerex.tallano.R.id.mediaImageContainer;
    public static final int mediaSubtitle = ph.dranerex.tallano.R.id.mediaSubtitle;
    public static final int mediaThumbnail = ph.dranerex.tallano.R.id.mediaThumbnail;
    public static final int mediaTitle = ph.dranerex.tallano.R.id.mediaTitle;
    public static final int recordCancelButton = ph.dranerex.tallano.R.id.recordCancelButton;
    public static final int recordContent = ph.dranerex.tallano.R.id.recordContent;
    public static final int recordCount = ph.dranerex.tallano.R.id.recordCount;
    public static final int recordDate = ph.dranerex.tallano.R.id.recordDate;
    public static final int recordDeleteButton = ph.dranerex.tallano.R.id.recordDeleteButton;
    public static final int recordDescription = ph.dranerex.tallano.R.id.recordDescription;
    public static final int recordDetail = ph.dranerex.tallano.R.id.recordDetail;
    public static final int recordFooter = ph.dranerex.tallano.R.id.recordFooter;
    public static final int recordInfo = ph.dranerex.tallano.R.id.recordInfo;
    public static final int recordLabel = ph.dranerex.tallano.R.id.recordLabel;
    public static final int recordNote = ph.dranerex.tallano.R.id.recordNote;
    public static final int recordOptionGroup = ph.dranerex.tallano.R.id.recordOptionGroup;
    public static final int recordPrimaryButton = ph.dranerex.tallano.R.id.recordPrimaryButton;
    public static final int recordSaveButton = ph.dranerex.tallano.R.id.recordSaveButton;
    public static final int recordSecondaryButton = ph.dranerex.tallano.R.id.recordSecondaryButton;
    public static final int recordShareButton = ph.dranerex.tallano.R.id.recordShareButton;
    public static final int recordStatus = ph.dranerex.tallano.R.id.recordStatus;
    public static final int recordSubtitle = ph.dranerex.tallano.R.id.recordSubtitle;
    public static final int recordSummary = ph.dranerex.tallano.R.id.recordSummary;
    public static final int recordTertiaryButton = ph.dranerex.tallano.R.id.recordTertiaryButton;
    public static final int recordTime = ph.dranerex.tallano.R.id.recordTime;
    public static final int recordTitle = ph.dranerex.tallano.R.id.recordTitle;
    public static final int recordValue = ph.dranerex.tallano.R.id.recordValue;
    public static final int recyclerView = ph.dranerex.tallano.R.id.recyclerView;
    public static final int refreshLayout = ph.dranerex.tallano.R.id.refreshLayout;
}
