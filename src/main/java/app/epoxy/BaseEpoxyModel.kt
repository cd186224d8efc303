package app.epoxy

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.shimmer.ShimmerFrameLayout
import ph.dranerex.tallano.R
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder

/**
 * Shimmering placeholder card shown in a list while its content loads. The shimmer runs while
 * the model is bound.
 */
abstract class BaseEpoxyModel : EpoxyModelWithHolder<BaseEpoxyModel.BaseHolder>() {

    override fun getDefaultLayout(): Int = R.layout.item_shimmer_loading

    override fun bind(holder: BaseHolder) {
        super.bind(holder)
        holder.shimmerLayout.startShimmer()
    }

    override fun unbind(holder: BaseHolder) {
        holder.shimmerLayout.stopShimmer()
        super.unbind(holder)
    }

    class BaseHolder : BaseEpoxyHolder() {
        val shimmerLayout by bindView<ShimmerFrameLayout>(R.id.shimmerLoadingLayout)
    }
}
