package app.ui.ids;

/**
 * Layout ids of the installment plan and recycler layouts.
 */
public final class LayoutIds {

    public static final int installmentPlanLayoutId = ph.dranerex.tallano.R.layout.installment_plan_layout;
    public static final int recyclerLayoutId = ph.dranerex.tallano.R.layout.recycler_layout;
}
