/*
 * Holds public, mutable static view ids for toolbar parts, from title and subtitle through menu,
 * navigation and overflow controls. Each field is shared across the whole process, and any
 * assignment changes what every later reader gets. Nothing here checks that the ids are distinct.
 */
package app.resources.extra;

public final class ToolbarIds {
    /**
     * These fields are not final, so they are not compile-time constants and cannot be used as
     * switch case labels.
     */
    public static int toolbarTitleId = 2131361815;
    public static int toolbarSubtitleId = 2131361822;
    public static int toolbarActionId = 2131361823;
    public static int toolbarMenuId = 2131361835;
    public static int toolbarLogoId = 2131361819;
    public static int toolbarBackId = 2131361810;
    public static int toolbarSearchId = 2131361825;
    public static int toolbarHomeId = 2131361812;
    public static int toolbarOverflowId = 2131361820;
    public static int toolbarNavId = 2131361809;
    public static int toolbarCloseId = 2131361832;
    public static int toolbarTabId = 2131363148;
    public static int toolbarProgressId = 2131361838;
    public static int toolbarBadgeId = 2131361839;
    public static int toolbarDividerId = 2131361837;
    public static int toolbarFooterId = 2131362076;
    public static int toolbarIconId = 2131361816;
    public static int toolbarLabelId = 2131361817;
    public static int toolbarAvatarId = 2131361813;
    public static int toolbarChipId = 2131361840;
    public static int toolbarCardId = 2131361811;
    public static int toolbarContainerId = 2131361831;
    public static int toolbarRowId = 2131361818;
    public static int toolbarGridId = 2131361826;
    public static int toolbarFrameId = 2131361830;
    public static int toolbarSliderId = 2131361828;
    public static int toolbarColumnId = 2131361836;
    public static int toolbarSizeId = 2131361833;
    public static int toolbarHeaderId = 2131361814;
    public static int toolbarScrollId = 2131362370;
    public static int toolbarPagerId = 2131361824;
    public static int toolbarHintId = 2131361829;
    public static int toolbarStatusId = 2131361905;
    public static int toolbarCaptionId = 2131361827;
    public static int toolbarBannerId = 2131361834;
    public static int toolbarTooltipId = 2131362414;
    public static int toolbarLayoutId = 2131362085;
    public static int toolbarSpinnerId = 2131361821;
}
