/*
 * Exposes the drawer and toolbar tooltip titles and messages as string resource ids, copied from
 * the app's R class into non-final static fields.
 */
package tutorial;

/**
 * Resource ids for the screens that import this holder.
 */
public final class TutorialStrings {
    public static int drawerTooltipMessage = ph.dranerex.tallano.R.string.drawerTooltipMessage;
    public static int drawerTooltipTitle = ph.dranerex.tallano.R.string.drawerTooltipTitle;
    public static int toolbarTooltipMessage = ph.dranerex.tallano.R.string.toolbarTooltipMessage;
    public static int toolbarTooltipTitle = ph.dranerex.tallano.R.string.toolbarTooltipTitle;
}
