/*
 * Provides an Epoxy model base whose default layout is the progress item, with a holder that binds
 * only that layout's progress bar.
 */
package app.epoxy2

import android.widget.ProgressBar
import com.airbnb.epoxy.EpoxyModelWithHolder
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import dortelin.IdResources
import dortelin.LayoutResources

abstract class SalesAgentBaseModel : EpoxyModelWithHolder<SalesAgentBaseModel.Holder>() {
    override fun getDefaultLayout(): Int {
        return LayoutResources.progressItem
    }

    class Holder : BaseEpoxyHolder() {
        val progressBar by bindView<ProgressBar>(IdResources.progressBar)
    }
}
