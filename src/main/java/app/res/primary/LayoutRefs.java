/*
 * Maps layout handles in two ways: literal ints written in hex, each equal to the decimal number
 * in its field name, and references into ph.dranerex.tallano.R.layout under camelCase names that
 * differ from the R names. Initializing the class reads R.layout.
 */
package app.res.primary;

public final class LayoutRefs {
	
	/**
	 * Non-final hex literals. For example, 0x7F0D004E is 2131558478, the digits after layout in
	 * the name, so a changed literal must be matched by a renamed field.
	 */
	public static int layout2131558478 = 0x7F0D004E;
	
	public static int layout2131558541 = 0x7F0D008D;
	
	public static int layout2131558588 = 0x7F0D00BC;
	
	public static int layout2131558531 = 0x7F0D0083;
	
	public static int layout2131558453 = 0x7F0D0035;
	
	public static int layout2131558468 = 0x7F0D0044;
	
	public static int layout2131558532 = 0x7F0D0084;
	
	public static int layout2131558433 = 0x7F0D0021;
	
	public static int layout2131558513 = 0x7F0D0071;
	
	public static int layout2131558527 = 0x7F0D007F;
	
	public static int layout2131558470 = 0x7F0D0046;
	
	public static int layout2131558465 = 0x7F0D0041;
	
	public static int layout2131558530 = 0x7F0D0082;
	
	public static int layout2131558477 = 0x7F0D004D;
	
	public static int layout2131558533 = 0x7F0D0085;
	
	public static int layout2131558589 = 0x7F0D00BD;

    /**
     * Field names do not follow the R names; for example, recyclerLayout maps to
     * R.layout.recycler, so search by the right-hand side when tracing a layout.
     */
    public static final int composeHostLayout = ph.dranerex.tallano.R.layout.compose_host_layout;
    public static final int composeToolbarLayout = ph.dranerex.tallano.R.layout.compose_toolbar_layout;
    public static final int drawerLayout = ph.dranerex.tallano.R.layout.drawer_layout;
    public static final int formLayout = ph.dranerex.tallano.R.layout.form_layout;
    public static final int messageLayout = ph.dranerex.tallano.R.layout.message_layout;
    public static final int recyclerLayout = ph.dranerex.tallano.R.layout.recycler;
    public static final int summaryLayout = ph.dranerex.tallano.R.layout.summary_layout;
    public static final int toolbarLayout = ph.dranerex.tallano.R.layout.toolbar_layout;
    /**
     * Only itemCallAssignment in this block lacks final, so it alone can be reassigned.
     */
    public static int itemCallAssignment = ph.dranerex.tallano.R.layout.item_call_assignment;

    /**
     * Second final block; each field takes its R.layout name converted to camelCase.
     */
    public static final int layoutAboutScreen = ph.dranerex.tallano.R.layout.layout_about_screen;
    public static final int layoutComposeScreen = ph.dranerex.tallano.R.layout.layout_compose_screen;
    public static final int layoutEpoxyListScreen = ph.dranerex.tallano.R.layout.layout_epoxy_list_screen;
    public static final int layoutFormInput = ph.dranerex.tallano.R.layout.layout_form_input;
    public static final int layoutHistoryScreen = ph.dranerex.tallano.R.layout.layout_history_screen;
    public static final int layoutRecordSettings = ph.dranerex.tallano.R.layout.layout_record_settings;
    public static final int layoutSettingsScreen = ph.dranerex.tallano.R.layout.layout_settings_screen;
}
