/*
 * View ids as non-final static ints: seventeen literal numbers, and toBrireTroPicker, which is
 * read from R.id.
 */
package resources;

public final class ViewIds {

    public static int viewPagerId = 2131362395;
    public static int toolbarId = 2131362908;
    public static int titleId = 2131362962;
    public static int progressId = 2131362673;
    public static int backId = 2131361977;
    public static int tabId = 2131363091;
    public static int buttonId = 2131362256;
    public static int listId = 2131362709;
    public static int iconId = 2131361937;
    public static int imageId = 2131362477;
    public static int labelId = 2131362516;
    public static int containerId = 2131362270;
    public static int avatarId = 2131362052;
    public static int footerId = 2131362609;
    public static int headerId = 2131362382;
    public static int extraId = 2131362735;
    public static int webId = 2131362995;
    /**
     * Unlike the literals above, this follows whatever id R.id gives that entry.
     */
    public static int toBrireTroPicker = ph.dranerex.tallano.R.id.toBrireTroPicker;
}
