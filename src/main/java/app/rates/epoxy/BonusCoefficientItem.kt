/*
 * Shows a bonus coefficient row as a final rate and a panel of eight component rates that the user
 * can expand or collapse by tapping the row, all formatted as percentages. The open or closed
 * state is kept in the model's private field rather than in the view, so each bind lays out the
 * panel and arrow from that field before filling in the texts.
 */
package app.rates.epoxy

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.model.dashboard.BonusCoefficient2
import app.resources.main.LayoutIds
import app.resources.main.ViewIds
import app.ui.util.formatPercent
import app.ui.util.setInvisible
import app.ui.util.setVisible
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder

abstract class BonusCoefficientItem :
    EpoxyModelWithHolder<BonusCoefficientItem.BonusCoefficientHolder>() {

    @EpoxyAttribute
    lateinit var bonusCoefficient: BonusCoefficient2

    /**
     * Written on each toggle. Bind restores the group's visibility and arrow rotation from it; the
     * click handler goes by the group's current visibility.
     */
    private var expanded: Boolean = false

    override fun getDefaultLayout(): Int = LayoutIds.viewLayout

    override fun bind(holder: BonusCoefficientHolder) {
        super.bind(holder)
        // The tap decides by what is on screen now: a visible group is hidden and the arrow turned
        // back to 0 degrees, otherwise the group is shown and the arrow turned to 180. It then
        // records the result in expanded so that a later bind shows the same state.
        holder.rateBonusLayout.setDebouncedClick {
            if (holder.groupContainer.visibility == View.VISIBLE) {
                holder.expandIndicator.animate().rotation(0f)
                holder.groupContainer.setInvisible()
                expanded = false
            } else {
                holder.expandIndicator.animate().rotation(180f)
                holder.groupContainer.setVisible()
                expanded = true
            }
            // Asks the transition framework to animate the next layout change inside bonusLayout
            // with its default fade and move set.
            TransitionManager.beginDelayedTransition(holder.bonusLayout, AutoTransition())
        }
        // Rotation and visibility are set directly, without animation, because the holder may come
        // from another model and must show this model's state at once.
        holder.expandIndicator.rotation = if (expanded) 180f else 0f
        if (expanded) holder.groupContainer.setVisible() else holder.groupContainer.setInvisible()

        // All nine values pass through the same percent formatter, so they share one display
        // format.
        holder.rateBonus.text = formatPercent(bonusCoefficient.rateFinal)
        holder.textS.text = formatPercent(bonusCoefficient.rateS)
        holder.textP.text = formatPercent(bonusCoefficient.rateP)
        holder.textM.text = formatPercent(bonusCoefficient.rateM)
        holder.textRPos.text = formatPercent(bonusCoefficient.rateRPos)
        holder.textRClx.text = formatPercent(bonusCoefficient.rateRCl)
        holder.textQ.text = formatPercent(bonusCoefficient.rateQ)
        holder.textC.text = formatPercent(bonusCoefficient.rateC)
        holder.textX.text = formatPercent(bonusCoefficient.rateX)
    }

    class BonusCoefficientHolder : BaseEpoxyHolder() {
        val bonusLayout: ViewGroup by bind(ViewIds.backButtonId)
        val rateBonusLayout: View by bind(ViewIds.dialogId)
        val expandIndicator: ImageView by bind(ViewIds.doneButtonId)
        val rateBonus: TextView by bind(ViewIds.statusId)

        val groupContainer: Group by bind(ViewIds.titleTextId)
        val textS: TextView by bind(ViewIds.avatarId)
        val textP: TextView by bind(ViewIds.emptyStateId)
        val textM: TextView by bind(ViewIds.iconId)
        val textRPos: TextView by bind(ViewIds.webViewId)
        val textRClx: TextView by bind(ViewIds.promptId)
        val textQ: TextView by bind(ViewIds.sheetId)
        val textC: TextView by bind(ViewIds.recyclerViewId)
        val textX: TextView by bind(ViewIds.hintId)
    }
}
