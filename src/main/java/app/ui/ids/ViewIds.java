/*
 * Re-exposes view id resources from the app's R.id under identical names, so code can refer to
 * these ids through this class; it holds only constants and no logic.
 */
package app.ui.ids;

/**
 * View ids of the installment plan and recycler layouts.
 */
public final class ViewIds {

    /**
     * Each constant equals the R.id entry of the same name; recyclerView is the id that
     * DividedListBinding and ProgressPanelBinding look up for their lists.
     */
    public static final int amountId = ph.dranerex.tallano.R.id.amountId;
    public static final int btnPrimary = ph.dranerex.tallano.R.id.btnPrimary;
    public static final int btnSecondary = ph.dranerex.tallano.R.id.btnSecondary;
    public static final int btnTertiary = ph.dranerex.tallano.R.id.btnTertiary;
    public static final int card = ph.dranerex.tallano.R.id.card;
    public static final int descriptionView = ph.dranerex.tallano.R.id.descriptionView;
    public static final int iconView = ph.dranerex.tallano.R.id.iconView;
    public static final int monthlyView = ph.dranerex.tallano.R.id.monthlyView;
    public static final int recyclerView = ph.dranerex.tallano.R.id.recyclerView;
    public static final int refreshLayout = ph.dranerex.tallano.R.id.refreshLayout;
    public static final int stepView = ph.dranerex.tallano.R.id.stepView;
    public static final int subtitleView = ph.dranerex.tallano.R.id.subtitleView;
    public static final int textBody = ph.dranerex.tallano.R.id.textBody;
    public static final int textCaption = ph.dranerex.tallano.R.id.textCaption;
    public static final int textFooter = ph.dranerex.tallano.R.id.textFooter;
    /**
     * titleView is a separate id from titleText, the title id used by the bindings.
     */
    public static final int titleView = ph.dranerex.tallano.R.id.titleView;
    public static final int toolbar = ph.dranerex.tallano.R.id.toolbar;
}
