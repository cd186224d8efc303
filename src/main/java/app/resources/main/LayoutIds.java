/*
 * Holds public, mutable static layout resource ids for screens, dialogs, list items, headers and
 * footers.
 */
package app.resources.main;

public final class LayoutIds {
    public static int fragmentLayout = 2131558599;
    public static int activityLayout = 2131558592;
    public static int itemLayout = 2131558594;
    public static int splashLayout = 2131558486;
    public static int settingsLayout = 2131558602;
    public static int dialogLayout = 2131558603;
    public static int listItemLayout = 2131558595;
    public static int viewLayout = 2131558593;
    public static int headerLayout = 2131558605;
    public static int footerLayout = 2131558596;
}
