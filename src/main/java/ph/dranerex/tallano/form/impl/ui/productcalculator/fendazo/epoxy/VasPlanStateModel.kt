/*
 * Epoxy model for the plan placeholder. Given an AsyncState, it runs a shimmer while loading and
 * shows an error layout with a retry button on error. Both lateinit fields must be set before
 * bind.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.epoxy

import android.view.View
import android.widget.Button
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.shimmer.ShimmerFrameLayout
import app.util.setDebouncedClick
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.R
import app.injection.AsyncState

abstract class VasPlanStateModel : EpoxyModelWithHolder<VasPlanStateModel.VasPlanStateHolder>() {

    internal lateinit var uiState: AsyncState
    internal lateinit var onRetryClick: () -> Unit

    override fun bind(holder: VasPlanStateHolder) {
        // Every state other than Loading stops the shimmer, Error and Success included.
        if (uiState is AsyncState.Loading)
            holder.shimmerFrameLayout.startShimmer()
        else
            holder.shimmerFrameLayout.stopShimmer()
        // On Error the shimmer becomes invisible but keeps its space, while the error layout
        // becomes visible.
        holder.shimmerFrameLayout.isInvisible = uiState is AsyncState.Error
        holder.errorLayout.isVisible = uiState is AsyncState.Error
        holder.retryButton.setDebouncedClick { onRetryClick.invoke() }
    }

    /**
     * Stopping the shimmer and clearing the listener keeps a recycled view from animating or
     * calling an old retry callback.
     */
    override fun unbind(holder: VasPlanStateHolder) {
        holder.shimmerFrameLayout.stopShimmer()
        holder.retryButton.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_vas_plan_state_placeholder

    class VasPlanStateHolder : BaseEpoxyHolder() {
        val shimmerFrameLayout by bindView<ShimmerFrameLayout>(R.id.shimmerFrameLayout)
        val errorLayout by bindView<View>(R.id.errorLayout)
        val retryButton by bindView<Button>(R.id.retryButton)
    }
}
