/*
 * Shows one rate as an arc progress indicator with a text label under it. A missing rate is drawn
 * as an empty arc in the disabled text color, and a present rate as its percentage in the rate
 * color.
 */
package app.rates.epoxy

import app.resources.core.CoreColors
import app.resources.main.LayoutIds
import app.resources.main.ViewIds
import app.resources.rates.RateColors
import app.util.getColorCompat
import app.model.dashboard.RateItem as RateModel
import app.ui.util.toPercentFloat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.common.ui.widget.ArcProgressView
import android.widget.TextView

abstract class RateItem : EpoxyModelWithHolder<RateItem.RateHolder>() {

    @EpoxyAttribute
    lateinit var item: RateModel

    override fun getDefaultLayout(): Int = LayoutIds.dialogLayout

    /**
     * A non-null rate is turned into a percent float for the arc. A null rate sets progress to 0
     * and the disabled color but leaves the decimal setting untouched, so that setting keeps
     * whatever value the view already had.
     */
    private fun bindRateProgress(
        view: ArcProgressView,
        rate: Double?,
        withDecimal: Boolean = false,
    ) {
        if (rate != null) {
            val progress = toPercentFloat(rate)
            view.setWithDecimal(withDecimal)
            view.setProgress(progress)
            view.setTextColor(view.context.getColorCompat(RateColors.rateValue))
        } else {
            view.setProgress(0f)
            view.setTextColor(view.context.getColorCompat(CoreColors.textDisabled))
        }
    }

    override fun bind(holder: RateHolder) {
        super.bind(holder)
        // This is called without withDecimal, so it takes the default of false.
        bindRateProgress(holder.arcProgressView, item.rate)
        holder.rateLabelText.setText(item.name)
    }

    class RateHolder : BaseEpoxyHolder() {
        val arcProgressView: ArcProgressView by bind(ViewIds.tabItemId)
        val rateLabelText: TextView by bind(ViewIds.footerId)
    }
}
