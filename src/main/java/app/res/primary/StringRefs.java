/*
 * Publishes string handles as public static int fields in three forms: literals whose names repeat
 * their own decimal value, mutable copies of ph.dranerex.tallano.R.string entries, and final
 * copies of further R.string entries. No method exists; the first access to any field runs the
 * static initializer, which evaluates every initializer from top to bottom and thereby loads
 * R.string. Any code can overwrite a mutable field, and every later reader sees that write, while
 * final fields keep the value R.string held at initialization.
 */
package app.res.primary;

/**
 * Final class with only static members; the implicit public constructor still allows instances,
 * though they carry no state.
 */
public final class StringRefs {
	
	/**
	 * The literal block is in no value order and runs until profileText. Each field is non-final,
	 * so callers read it at run time rather than having javac inline it, and it cannot be used as
	 * a switch case label.
	 */
	public static int string2132018297 = 2132018297;
	
	public static int string2132017800 = 2132017800;
	
	public static int string2132017244 = 2132017244;
	
	public static int string2132017748 = 2132017748;
	
	public static int string2132017256 = 2132017256;
	
	public static int string2132017279 = 2132017279;
	
	public static int string2132018299 = 2132018299;
	
	public static int string2132017803 = 2132017803;
	
	public static int string2132017397 = 2132017397;
	
	public static int string2132017809 = 2132017809;
	
	public static int string2132017248 = 2132017248;
	
	public static int string2132017230 = 2132017230;
	
	public static int string2132017658 = 2132017658;
	
	public static int string2132018426 = 2132018426;
	
	public static int string2132017784 = 2132017784;
	
	public static int string2132018167 = 2132018167;
	
	public static int string2132018433 = 2132018433;
	
	public static int string2132018435 = 2132018435;
	
	public static int string2132017804 = 2132017804;
	
	public static int string2132018436 = 2132018436;
	
	public static int string2132017775 = 2132017775;
	
	public static int string2132017281 = 2132017281;
	
	public static int string2132018437 = 2132018437;
	
	public static int string2132017232 = 2132017232;
	
	public static int string2132017249 = 2132017249;
	
	public static int string2132018455 = 2132018455;
	
	public static int string2132017229 = 2132017229;
	
	public static int string2132018463 = 2132018463;
	
	public static int string2132017315 = 2132017315;
	
	public static int string2132018466 = 2132018466;
	
	public static int string2132017651 = 2132017651;
	
	public static int string2132018469 = 2132018469;
	
	public static int string2132017785 = 2132017785;
	
	public static int string2132017786 = 2132017786;
	
	public static int string2132018470 = 2132018470;
	
	public static int string2132017791 = 2132017791;
	
	public static int string2132017400 = 2132017400;
	
	public static int string2132017493 = 2132017493;
	
	public static int string2132017728 = 2132017728;
	
	public static int string2132017780 = 2132017780;
	
	public static int string2132018471 = 2132018471;
	
	public static int string2132017799 = 2132017799;
	
	public static int string2132017788 = 2132017788;
	
	public static int string2132018472 = 2132018472;
	
	public static int string2132017776 = 2132017776;
	
	public static int string2132017399 = 2132017399;
	
	public static int string2132018473 = 2132018473;
	
	/**
	 * From here on the literal fields have no blank lines between them; apart from layout, they
	 * follow the same naming rule as those above.
	 */
	public static int string2132017647 = 2132017647;
	public static int string2132017751 = 2132017751;
	public static int string2132018507 = 2132018507;
	public static int string2132017709 = 2132017709;
	public static int string2132017657 = 2132017657;
	public static int string2132017245 = 2132017245;
	public static int string2132018508 = 2132018508;
	public static int string2132017246 = 2132017246;
	public static int string2132017777 = 2132017777;
	public static int string2132018509 = 2132018509;
	public static int string2132018510 = 2132018510;
	public static int string2132018511 = 2132018511;
	public static int string2132017749 = 2132017749;
	public static int string2132017653 = 2132017653;
	public static int string2132017242 = 2132017242;
	public static int string2132018512 = 2132018512;
	public static int string2132017610 = 2132017610;
	public static int string2132018513 = 2132018513;
	public static int string2132017722 = 2132017722;
	public static int string2132017231 = 2132017231;
	public static int string2132018514 = 2132018514;
	public static int string2132017805 = 2132017805;
	public static int string2132017648 = 2132017648;
	public static int string2132018515 = 2132018515;
	public static int string2132017790 = 2132017790;
	public static int string2132017655 = 2132017655;
	public static int string2132018516 = 2132018516;
	public static int string2132017314 = 2132017314;
	public static int string2132018531 = 2132018531;
	public static int string2132017736 = 2132017736;
	public static int string2132017695 = 2132017695;
	public static int string2132018216 = 2132018216;
	public static int string2132018554 = 2132018554;
	public static int string2132018223 = 2132018223;
	public static int string2132018582 = 2132018582;
	public static int string2132017247 = 2132017247;
	public static int string2132018253 = 2132018253;
	public static int string2132017782 = 2132017782;
	public static int string2132017779 = 2132017779;
	public static int string2132017741 = 2132017741;
	public static int string2132018254 = 2132018254;
	public static int string2132017730 = 2132017730;
	public static int string2132018255 = 2132018255;
	public static int string2132017282 = 2132017282;
	public static int string2132017794 = 2132017794;
	public static int string2132017807 = 2132017807;
	public static int string2132017740 = 2132017740;
	public static int string2132018257 = 2132018257;
	public static int string2132018212 = 2132018212;
	public static int string2132018258 = 2132018258;
	public static int string2132017710 = 2132017710;
	public static int string2132017293 = 2132017293;
	public static int string2132017781 = 2132017781;
	public static int string2132018260 = 2132018260;
	public static int string2132017652 = 2132017652;
	public static int string2132017771 = 2132017771;
	public static int string2132017284 = 2132017284;
	public static int string2132018262 = 2132018262;
	public static int string2132017767 = 2132017767;
	public static int string2132018263 = 2132018263;
	public static int string2132017795 = 2132017795;
	public static int string2132018264 = 2132018264;
	public static int string2132017770 = 2132017770;
	public static int string2132017656 = 2132017656;
	public static int string2132017398 = 2132017398;
	public static int string2132018265 = 2132018265;
	public static int string2132017789 = 2132017789;
	public static int string2132017316 = 2132017316;
	public static int string2132018266 = 2132018266;
	public static int string2132018267 = 2132018267;
	public static int string2132018170 = 2132018170;
	public static int string2132018268 = 2132018268;
	public static int string2132017801 = 2132017801;
	public static int string2132018273 = 2132018273;
	public static int string2132017787 = 2132017787;
	public static int string2132018274 = 2132018274;
	public static int string2132017806 = 2132017806;
	public static int string2132018275 = 2132018275;
	public static int string2132017243 = 2132017243;
	public static int string2132017649 = 2132017649;
	public static int string2132018277 = 2132018277;
	public static int string2132017654 = 2132017654;
	public static int string2132017711 = 2132017711;
	public static int string2132018280 = 2132018280;
	public static int string2132017792 = 2132017792;
	public static int string2132017250 = 2132017250;
	public static int string2132017731 = 2132017731;
	public static int string2132017280 = 2132017280;
	public static int string2132018282 = 2132018282;
	public static int string2132017802 = 2132017802;
	public static int string2132017808 = 2132017808;
	public static int string2132018283 = 2132018283;
	public static int string2132017292 = 2132017292;
	public static int string2132017641 = 2132017641;
	public static int string2132017283 = 2132017283;
	public static int string2132018285 = 2132018285;
	public static int string2132017735 = 2132017735;
	public static int string2132017778 = 2132017778;
	public static int string2132017726 = 2132017726;
	public static int string2132018287 = 2132018287;
	public static int string2132017396 = 2132017396;
	public static int string2132017745 = 2132017745;
	public static int string2132018288 = 2132018288;
	public static int string2132017750 = 2132017750;
	public static int string2132018290 = 2132018290;
	public static int string2132017650 = 2132017650;
	/**
	 * Last literal field. Because each name holds its value, adding a duplicate value would
	 * produce a duplicate field name, which javac rejects.
	 */
	public static int string2132017761 = 2132017761;
	/**
	 * The only final field between the literal block and the mutable R.string block; like the
	 * rest, it mirrors the R.string field of the same name.
	 */
	public static final int profileText = ph.dranerex.tallano.R.string.profileText;
    /**
     * Mutable copies of R.string entries. Names are kept exactly as in R.string, including initial
     * capitals (QuestionCalledCustomer, Verified) and snake_case (invalid_months_error), so the
     * field name is also the resource name to search for.
     */
    public static int QuestionCalledCustomer = ph.dranerex.tallano.R.string.QuestionCalledCustomer;
    public static int Verified = ph.dranerex.tallano.R.string.Verified;
    public static int amountDueFormat = ph.dranerex.tallano.R.string.amountDueFormat;
    public static int amountDueLabel = ph.dranerex.tallano.R.string.amountDueLabel;
    public static int bonusEmptyState = ph.dranerex.tallano.R.string.bonusEmptyState;
    public static int callDisabledMessage = ph.dranerex.tallano.R.string.callDisabledMessage;
    public static int callDurationFormat = ph.dranerex.tallano.R.string.callDurationFormat;
    public static int contractNumberLabel = ph.dranerex.tallano.R.string.contractNumberLabel;
    public static int currentGpiChargedLabel = ph.dranerex.tallano.R.string.currentGpiChargedLabel;
    public static int customerNameLabel = ph.dranerex.tallano.R.string.customerNameLabel;
    public static int daysPastDueLabel = ph.dranerex.tallano.R.string.daysPastDueLabel;
    public static int declinedTitle = ph.dranerex.tallano.R.string.declinedTitle;
    public static int dueDateFormat = ph.dranerex.tallano.R.string.dueDateFormat;
    public static int emptyCommodityCategories = ph.dranerex.tallano.R.string.emptyCommodityCategories;
    public static int expiresInLabel = ph.dranerex.tallano.R.string.expiresInLabel;
    public static int imageDescription = ph.dranerex.tallano.R.string.imageDescription;
    public static int installmentsLabel = ph.dranerex.tallano.R.string.installmentsLabel;
    public static int invalid_months_error = ph.dranerex.tallano.R.string.invalid_months_error;
    public static int leadCategoryLabel = ph.dranerex.tallano.R.string.leadCategoryLabel;
    public static int leadSourceLabel = ph.dranerex.tallano.R.string.leadSourceLabel;
    public static int leadTypeLabel = ph.dranerex.tallano.R.string.leadTypeLabel;
    public static int me_kill_processes = ph.dranerex.tallano.R.string.me_kill_processes;
    public static int month_duration_label = ph.dranerex.tallano.R.string.month_duration_label;
    public static int newGpiChargedLabel = ph.dranerex.tallano.R.string.newGpiChargedLabel;
    public static int notApplicable = ph.dranerex.tallano.R.string.notApplicable;
    public static int note_hint = ph.dranerex.tallano.R.string.note_hint;
    public static int note_length = ph.dranerex.tallano.R.string.note_length;
    public static int oldGpiChargedLabel = ph.dranerex.tallano.R.string.oldGpiChargedLabel;
    public static int pahoGivenLabel = ph.dranerex.tallano.R.string.pahoGivenLabel;
    public static int paymentDueDateLabel = ph.dranerex.tallano.R.string.paymentDueDateLabel;
    public static int productTypeLabel = ph.dranerex.tallano.R.string.productTypeLabel;
    public static int telreVik = ph.dranerex.tallano.R.string.telreVik;
    public static int visitScheduleText = ph.dranerex.tallano.R.string.visitScheduleText;

	/**
	 * Each name here also matches R.string exactly; yes and no are ordinary Java identifiers, not
	 * the boolean literals true and false, so they compile as field names.
	 */
	public static final int yes = ph.dranerex.tallano.R.string.yes;
	public static final int no = ph.dranerex.tallano.R.string.no;
	public static final int no_show = ph.dranerex.tallano.R.string.no_show;
	public static final int completed = ph.dranerex.tallano.R.string.completed;
	public static final int decline = ph.dranerex.tallano.R.string.decline;
	public static final int call_back = ph.dranerex.tallano.R.string.call_back;
	public static final int interested = ph.dranerex.tallano.R.string.interested;
	public static final int interested_content_title = ph.dranerex.tallano.R.string.interested_content_title;
	public static final int reset = ph.dranerex.tallano.R.string.reset;
	/**
	 * statusFilterTitle through category_header mix camelCase and snake_case because each copies
	 * its R.string name as it stands.
	 */
	public static final int statusFilterTitle = ph.dranerex.tallano.R.string.statusFilterTitle;
	public static final int productFilterTitle = ph.dranerex.tallano.R.string.productFilterTitle;
	public static final int sort_header = ph.dranerex.tallano.R.string.sort_header;
	public static final int category_header = ph.dranerex.tallano.R.string.category_header;

	/**
	 * clockIn, breakIn, breakOut and clockOut share their simple names with the drawable fields in
	 * ViewIdRefs. If the static members of both classes are imported, each use must be qualified
	 * to tell the string from the drawable.
	 */
	public static final int clockIn = ph.dranerex.tallano.R.string.clockIn;
	public static final int breakIn = ph.dranerex.tallano.R.string.breakIn;
	public static final int breakOut = ph.dranerex.tallano.R.string.breakOut;
	public static final int clockOut = ph.dranerex.tallano.R.string.clockOut;
	public static final int submitAttendanceMessage = ph.dranerex.tallano.R.string.submitAttendanceMessage;
	public static final int cashLoan = ph.dranerex.tallano.R.string.cashLoan;
	public static final int posLoan = ph.dranerex.tallano.R.string.posLoan;
	public static final int creditCard = ph.dranerex.tallano.R.string.creditCard;
	/**
	 * The leadStatus fields read different R.string fields from no_show, completed, interested and
	 * call_back above, so picking one set over the other selects different resources.
	 */
	public static final int leadStatusNew = ph.dranerex.tallano.R.string.leadStatusNew;
	public static final int leadStatusCallBack = ph.dranerex.tallano.R.string.leadStatusCallBack;
	public static final int leadStatusNoShow = ph.dranerex.tallano.R.string.leadStatusNoShow;
	public static final int leadStatusInterested = ph.dranerex.tallano.R.string.leadStatusInterested;
	public static final int leadStatusCompleted = ph.dranerex.tallano.R.string.leadStatusCompleted;
	public static final int leadStatusRejected = ph.dranerex.tallano.R.string.leadStatusRejected;
    /**
     * Fields are mutable again from here to the end of the class, so they can be reassigned after
     * initialization.
     */
    public static int stringO = ph.dranerex.tallano.R.string.stringO;
    public static int stringL = ph.dranerex.tallano.R.string.stringL;
    public static int stringK = ph.dranerex.tallano.R.string.stringK;
    public static int additional_notes_title = ph.dranerex.tallano.R.string.additional_notes_title;
    public static int stringN = ph.dranerex.tallano.R.string.stringN;
    public static int stringM = ph.dranerex.tallano.R.string.stringM;
	public static int briretroSheetTitle = ph.dranerex.tallano.R.string.briretroSheetTitle;
	public static int briretroEmptyTitle = ph.dranerex.tallano.R.string.briretroEmptyTitle;
	public static int briretroEmptyBody = ph.dranerex.tallano.R.string.briretroEmptyBody;
	public static int syvoRioFailed = ph.dranerex.tallano.R.string.syvoRioFailed;
	public static int permissionRationaleTitle = ph.dranerex.tallano.R.string.permissionRationaleTitle;
	public static int permissionRationaleMessage = ph.dranerex.tallano.R.string.permissionRationaleMessage;
	public static int permissionPermanentlyDeniedMessage = ph.dranerex.tallano.R.string.permissionPermanentlyDeniedMessage;
	public static int permissionDeniedMessage = ph.dranerex.tallano.R.string.permissionDeniedMessage;
	public static int dismissContentDescription = ph.dranerex.tallano.R.string.dismissContentDescription;
	public static int selfieFrameHint = ph.dranerex.tallano.R.string.selfieFrameHint;
}
