/*
 * Holds literal view numbers, each named after its own decimal value, plus final copies of four
 * ph.dranerex.tallano.R.drawable icons.
 */
package app.res.primary;

public final class ViewIdRefs {
	
	public static int view2131231015 = 2131231015;
	
	public static int view2131230892 = 2131230892;
	
	public static int view2131230891 = 2131230891;
	
	
	public static int view2131230946 = 2131230946;
	
	public static int view2131231037 = 2131231037;
	
	public static int view2131231069 = 2131231069;
	
	public static int view2131230947 = 2131230947;
	
	public static int view2131230893 = 2131230893;
	
	public static int view2131230959 = 2131230959;

	/**
	 * These read R.drawable, not R.id, so they are drawable handles despite the class name;
	 * StringRefs has string fields with the same four names.
	 */
	public static final int clockIn = ph.dranerex.tallano.R.drawable.ic_clock_in;
	public static final int breakIn = ph.dranerex.tallano.R.drawable.ic_break_in;
	public static final int breakOut = ph.dranerex.tallano.R.drawable.ic_break_out;
	public static final int clockOut = ph.dranerex.tallano.R.drawable.ic_clock_out;
}
