package onboarding

import androidx.annotation.StringRes
import app.tooltip.TooltipPosition
import ph.dranerex.tallano.R

/**
 * The steps of the market share tutorial, in the order they are shown: the tutorial screen keys each
 * tooltip by the step's ordinal. Each step has the side of its target the bubble sits on, and the
 * bubble's title and text.
 */
enum class TooltipCategory(
    val tooltipPosition: TooltipPosition,
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
) {
    Retailer(TooltipPosition.Bottom, R.string.mst_retailer_title, R.string.mst_retailer_message),
    Shares(TooltipPosition.Bottom, R.string.mst_shares_title, R.string.mst_shares_message),
    Scroll(TooltipPosition.Top, R.string.mst_scroll_title, R.string.mst_scroll_message),
    Competitor(TooltipPosition.Bottom, R.string.mst_competitor_title, R.string.mst_competitor_message),
    Signed(TooltipPosition.Bottom, R.string.mst_signed_title, R.string.mst_signed_message),
    SignedReject(TooltipPosition.Bottom, R.string.mst_signed_reject_title, R.string.mst_signed_reject_message),
    SignedGoods(TooltipPosition.Bottom, R.string.mst_signed_goods_title, R.string.mst_signed_goods_message),
    Rejected(TooltipPosition.Bottom, R.string.mst_rejected_title, R.string.mst_rejected_message),
    RejectedReject(TooltipPosition.Bottom, R.string.mst_rejected_reject_title, R.string.mst_rejected_reject_message),
    RejectedGoods(TooltipPosition.Bottom, R.string.mst_rejected_goods_title, R.string.mst_rejected_goods_message),
    Cancelled(TooltipPosition.Bottom, R.string.mst_cancelled_title, R.string.mst_cancelled_message),
    CancelledReject(TooltipPosition.Bottom, R.string.mst_cancelled_reject_title, R.string.mst_cancelled_reject_message),
    CancelledGoods(TooltipPosition.Bottom, R.string.mst_cancelled_goods_title, R.string.mst_cancelled_goods_message),
    ScrollBottom(TooltipPosition.Top, R.string.mst_scroll_bottom_title, R.string.mst_scroll_bottom_message),
    Next(TooltipPosition.Top, R.string.mst_next_title, R.string.mst_next_message),
    Summary(TooltipPosition.Top, R.string.mst_summary_title, R.string.mst_summary_message),
}
