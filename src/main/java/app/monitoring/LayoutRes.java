/*
 * Gathers layout references in two forms: a block of numeric literals in non-final static fields,
 * and fields copied from the app's generated layout class. The literal values stay exactly as
 * written whatever the generated class holds. The copied fields take the generated ids when this
 * class first initialises. Five of the copied fields are final, while the literals and
 * performanceReport can be overwritten at runtime by any code.
 */
package app.monitoring;

public final class LayoutRes {
    /**
     * The 41 fields from here through layout_7f0d00e8 are plain int literals and are not final, so
     * any code can overwrite one, and every later reader then sees the new value.
     */
    public static int layout_7f0d005b = 2131558491;
    public static int layout_7f0d0078 = 2131558520;
    public static int layout_7f0d0079 = 2131558521;
    public static int layout_7f0d0097 = 2131558551;
    public static int layout_7f0d006e = 2131558510;
    public static int layout_7f0d0036 = 2131558454;
    public static int layout_7f0d007c = 2131558524;
    public static int layout_7f0d0049 = 2131558473;
    public static int layout_7f0d006f = 2131558511;
    public static int layout_7f0d001e = 2131558430;
    public static int layout_7f0d0093 = 2131558547;
    public static int layout_7f0d00ed = 2131558637;
    public static int layout_7f0d00d2 = 2131558610;
    public static int layout_7f0d00d3 = 2131558611;
    public static int layout_7f0d00ba = 2131558586;
    public static int layout_7f0d00d6 = 2131558614;
    public static int layout_7f0d005c = 2131558492;
    public static int layout_7f0d0061 = 2131558497;
    public static int layout_7f0d012f = 2131558703;
    public static int layout_7f0d0058 = 2131558488;
    public static int layout_7f0d00d4 = 2131558612;
    public static int layout_7f0d0043 = 2131558467;
    public static int layout_7f0d00d7 = 2131558615;
    public static int layout_7f0d008f = 2131558543;
    public static int layout_7f0d0062 = 2131558498;
    public static int layout_7f0d007d = 2131558525;
    public static int layout_7f0d008c = 2131558540;
    public static int layout_7f0d012e = 2131558702;
    public static int layout_7f0d0081 = 2131558529;
    public static int layout_7f0d00b9 = 2131558585;
    public static int layout_7f0d0095 = 2131558549;
    public static int layout_7f0d005a = 2131558490;
    public static int layout_7f0d00dc = 2131558620;
    public static int layout_7f0d0130 = 2131558704;
    public static int layout_7f0d0070 = 2131558512;
    public static int layout_7f0d007a = 2131558522;
    public static int layout_7f0d0086 = 2131558534;
    public static int layout_7f0d00d5 = 2131558613;
    public static int layout_7f0d0080 = 2131558528;
    public static int layout_7f0d0096 = 2131558550;
    public static int layout_7f0d00e8 = 2131558632;
    /**
     * Unlike the five fields below, performanceReport is not final, so it can be reassigned after
     * class initialisation even though its starting value comes from the generated class.
     */
    public static int performanceReport = ph.dranerex.tallano.R.layout.performance_report;

    /**
     * These five final fields are set once from the generated layout class when this class
     * initialises, and cannot be changed afterwards.
     */
    public static final int cardItem = ph.dranerex.tallano.R.layout.card_item;
    public static final int guidelineLayout = ph.dranerex.tallano.R.layout.guideline_layout;
    public static final int mainScreen = ph.dranerex.tallano.R.layout.main_screen;
    public static final int recyclerScreen = ph.dranerex.tallano.R.layout.recycler_screen;
    public static final int toolbarLayout = ph.dranerex.tallano.R.layout.toolbar_layout;
}
