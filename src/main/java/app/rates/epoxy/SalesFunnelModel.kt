/*
 * Renders the sales funnel row from one CashLead: total leads, signed leads and the conversion
 * rate. Each value sits in its own tappable area, wired through setDebouncedClick to a separate
 * callback. Counts go through setCountText and the rate through formatPercent, so those helpers
 * decide the display format, not this model.
 */
package app.rates.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import app.model.dashboard.CashLead
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import app.resources.main.LayoutIds
import app.resources.main.ViewIds
import app.ui.util.formatPercent
import app.ui.util.setCountText
import app.util.setDebouncedClick

internal abstract class SalesFunnelModel : EpoxyModelWithHolder<SalesFunnelModel.SalesFunnelHolder>() {
    @EpoxyAttribute
    lateinit var onLeadsClicked: () -> Unit

    @EpoxyAttribute
    lateinit var onSignedClicked: () -> Unit

    @EpoxyAttribute
    lateinit var onConversionRateClicked: () -> Unit

    @EpoxyAttribute
    lateinit var cashLead: CashLead

    override fun bind(holder: SalesFunnelHolder) {
        super.bind(holder)

        with(holder) {
            // The handlers are set on every bind, so a recycled holder always calls the lambdas of
            // the model it currently shows.
            salesLeadsCountLayout.setDebouncedClick { onLeadsClicked() }
            leadsSignedLayout.setDebouncedClick { onSignedClicked() }
            conversionRateLayout.setDebouncedClick { onConversionRateClicked() }

            salesLeadsCount.setCountText(cashLead.totalCount)
            leadsSignedCount.setCountText(cashLead.totalSigned)

            // conversionRate is passed exactly as stored in CashLead, and formatPercent does any
            // scaling or rounding.
            conversionRate.text = formatPercent(cashLead.conversionRate)
        }
    }

    internal class SalesFunnelHolder : BaseEpoxyHolder() {

        val salesLeadsCountLayout by bindView<View>(ViewIds.pagerId)
        val salesLeadsCount by bindView<TextView>(ViewIds.toolbarId)

        val leadsSignedLayout by bindView<View>(ViewIds.sliderId)
        val leadsSignedCount by bindView<TextView>(ViewIds.placeholderId)

        val conversionRateLayout by bindView<View>(ViewIds.captionId)
        val conversionRate by bindView<TextView>(ViewIds.logoId)
    }

    override fun getDefaultLayout() = LayoutIds.footerLayout
}
