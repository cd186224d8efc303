/*
 * Renders a two-tile card showing the sales-leads count and the mistakes count from one
 * SalesLeadsAndMistakes value. Each tile sends a debounced click to its own callback. On every
 * bind the holder first restores each count's default text colors; showCount then writes the
 * number and turns it to the alert color only when it is zero.
 */
package app.rates.epoxy

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import app.model.dashboard.SalesLeadsAndMistakes
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import app.resources.main.LayoutIds
import app.resources.main.ViewIds
import app.res.ColorIds
import app.util.setDebouncedClick

internal abstract class LeadsAndMistakesModel : EpoxyModelWithHolder<LeadsAndMistakesModel.LeadsAndMistakesHolder>() {
    @EpoxyAttribute
    lateinit var onLeadsClicked: () -> Unit

    @EpoxyAttribute
    lateinit var onMistakesClicked: () -> Unit

    @EpoxyAttribute
    lateinit var salesLeadsAndMistakes: SalesLeadsAndMistakes

    override fun bind(holder: LeadsAndMistakesHolder) {
        super.bind(holder)

        with(holder) {
            salesLeadsLayout.setDebouncedClick { onLeadsClicked() }
            criticalMistakesLayout.setDebouncedClick { onMistakesClicked() }

            // The reset must come before showCount, because holders are recycled: a holder that
            // last showed 0 would otherwise keep the alert color for a later count of 5.
            leadsCount.setTextColor(leadsDefaultColors)
            leadsCount.showCount(salesLeadsAndMistakes.salesLeadsCount)
            mistakesCount.setTextColor(mistakesDefaultColors)
            mistakesCount.showCount(salesLeadsAndMistakes.mistakesCount)
        }
    }

    private fun TextView.showCount(count: Int) {
        text = count.toString()
        if (count == 0) {
            setTextColor(ContextCompat.getColor(context, ColorIds.alertColor))
        }
    }

    internal class LeadsAndMistakesHolder : BaseEpoxyHolder() {

        val salesLeadsLayout by bindView<View>(ViewIds.pagerId)
        val leadsCount by bindView<TextView>(ViewIds.toolbarId)

        val criticalMistakesLayout by bindView<View>(ViewIds.sliderId)
        val mistakesCount by bindView<TextView>(ViewIds.placeholderId)

        /**
         * This is lazy, so the color state list is captured on its first read in bind, before
         * showCount has ever recolored the view.
         */
        val leadsDefaultColors by lazy { leadsCount.textColors }
        val mistakesDefaultColors by lazy { mistakesCount.textColors }
    }

    override fun getDefaultLayout() = LayoutIds.headerLayout
}
