/*
 * Holds seven integer resource identifiers as public static fields that are not final, so any code
 * can reassign them.
 */
package resources3;

public final class ResourceIds {

    public static int layoutId = 2131231003;
    public static int labelId = 2131230943;
    public static int textId = 2131230967;
    public static int captionId = 2131230934;
    public static int swipeRefreshId = 2131230968;
    public static int recyclerId = 2131230944;
    public static int fabId = 2131230979;

}
