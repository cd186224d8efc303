/*
 * Public, reassignable static ids for the root, content, list and toolbar views.
 */
package app.resources.ids;

public final class ViewIds {
    public static int rootViewId = 2131361870;

    public static int contentViewId = 2131362075;

    public static int listViewId = 2131363056;

    public static int toolbarViewId = 2131363010;
}
