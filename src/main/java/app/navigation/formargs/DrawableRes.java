/*
 * Holds drawable resource ids. There are two groups: twenty numbered ints that are public and not
 * final, so any class can overwrite them at run time, and final fields read from the R class,
 * which cannot change once the class is initialized. Code reading a numbered field gets whatever
 * value was last assigned to it, not necessarily the initializer shown here.
 */
package app.navigation.formargs;

public final class DrawableRes {
    /**
     * The numbered fields do not follow the order of their ids. For example, drawable1 through
     * drawable4 go 042, 049, 050, 046 in their last digits, so a field's number says nothing about
     * where its id falls.
     */
    public static int drawable1 = 2131231042;
    public static int drawable2 = 2131231049;
    public static int drawable3 = 2131231050;
    public static int drawable4 = 2131231046;
    public static int drawable5 = 2131230982;
    public static int drawable6 = 2131231052;
    public static int drawable7 = 2131230984;
    public static int drawable8 = 2131231047;
    public static int drawable9 = 2131230950;
    public static int drawable10 = 2131231043;
    public static int drawable11 = 2131231044;
    public static int drawable12 = 2131231002;
    public static int drawable13 = 2131230983;
    public static int drawable14 = 2131231045;
    public static int drawable15 = 2131231053;
    public static int drawable16 = 2131231055;
    public static int drawable17 = 2131231012;
    public static int drawable18 = 2131231048;
    public static int drawable19 = 2131231051;
    public static int drawable20 = 2131231054;
	/**
	 * Each ic_cat field reads the R drawable with exactly the same name. They are final, so the
	 * set of category icons is fixed when the class loads.
	 */
	public static final int ic_cat_el = ph.dranerex.tallano.R.drawable.ic_cat_el;
	public static final int ic_cat_fn = ph.dranerex.tallano.R.drawable.ic_cat_fn;
	public static final int ic_cat_ht = ph.dranerex.tallano.R.drawable.ic_cat_ht;
	public static final int ic_cat_lap = ph.dranerex.tallano.R.drawable.ic_cat_lap;
	public static final int ic_cat_sg = ph.dranerex.tallano.R.drawable.ic_cat_sg;
	public static final int ic_cat_bw = ph.dranerex.tallano.R.drawable.ic_cat_bw;
	public static final int ic_cat_ins_adld = ph.dranerex.tallano.R.drawable.ic_cat_ins_adld;
	public static final int ic_cat_bfv = ph.dranerex.tallano.R.drawable.ic_cat_bfv;
	public static final int ic_cat_mi = ph.dranerex.tallano.R.drawable.ic_cat_mi;
	public static final int ic_cat_eb = ph.dranerex.tallano.R.drawable.ic_cat_eb;
	public static final int ic_cat_op = ph.dranerex.tallano.R.drawable.ic_cat_op;
	public static final int ic_cat_cd = ph.dranerex.tallano.R.drawable.ic_cat_cd;
	public static final int ic_cat_mp = ph.dranerex.tallano.R.drawable.ic_cat_mp;
	public static final int ic_cat_default = ph.dranerex.tallano.R.drawable.ic_cat_default;
	/**
	 * These three fields name their R drawables in a different case: employmentInfoImage reads
	 * employment_info_image, DOCUMENT_ICON reads document_icon and documentPlaceholder reads
	 * document_placeholder. A search for the R name alone will not find these fields.
	 */
	public static final int employmentInfoImage = ph.dranerex.tallano.R.drawable.employment_info_image;
	public static final int DOCUMENT_ICON = ph.dranerex.tallano.R.drawable.document_icon;
	public static final int documentPlaceholder = ph.dranerex.tallano.R.drawable.document_placeholder;
}
