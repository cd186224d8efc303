/*
 * Epoxy model for a single button row whose debounced tap invokes the onShowMoreOffer callback;
 * bind installs the handler and unbind removes it, so a recycled button does not call back into a
 * stale model.
 */
package app.ui.epoxy

import android.widget.TextView
import app.navigation.formargs.IdRes
import app.navigation.formargs.LayoutRes
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder

@EpoxyModelClass
abstract class ShowMoreModel : EpoxyModelWithHolder<ShowMoreModel.ShowMoreHolder>() {
    @EpoxyAttribute
    lateinit var onShowMoreOffer: () -> Unit

    override fun bind(holder: ShowMoreHolder) {
        holder.showMoreButton.setDebouncedClick {
            onShowMoreOffer()
        }
    }

    /**
     * Passing null drops the handler set by bind before the holder is reused.
     */
    override fun unbind(holder: ShowMoreHolder) {
        holder.showMoreButton.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = LayoutRes.showMore

    class ShowMoreHolder : BaseEpoxyHolder() {
        val showMoreButton: TextView by bind(IdRes.showMoreButton)
    }
}
