package app.caltalin.epoxy

import android.view.ViewParent
import app.model.dashboard.SalesLeadsAndMistakes
import app.rates.epoxy.LeadsAndMistakesModel

/**
 * Epoxy's generated model of [LeadsAndMistakesModel]: the sales-leads count opens the leads
 * ([onClick]), the critical-mistakes count is the card's link ([onLinkClick]).
 */
internal class SalesLeadsEpoxyModel : LeadsAndMistakesModel() {

    fun setSalesLeadsAndMistakes(salesLeadsAndMistakes: SalesLeadsAndMistakes): SalesLeadsEpoxyModel = apply {
        onMutation()
        this.salesLeadsAndMistakes = salesLeadsAndMistakes
    }

    fun onClick(onClick: () -> Unit): SalesLeadsEpoxyModel = apply {
        onMutation()
        onLeadsClicked = onClick
    }

    fun onLinkClick(onLinkClick: () -> Unit): SalesLeadsEpoxyModel = apply {
        onMutation()
        onMistakesClicked = onLinkClick
    }

    override fun createNewHolder(parent: ViewParent): LeadsAndMistakesHolder = LeadsAndMistakesHolder()

    // The click lambdas are left out, as Epoxy does for callbacks: a new lambda is not a change.
    override fun equals(other: Any?): Boolean =
        other is SalesLeadsEpoxyModel && super.equals(other) &&
            salesLeadsAndMistakes == other.salesLeadsAndMistakes

    override fun hashCode(): Int = super.hashCode() * 31 + salesLeadsAndMistakes.hashCode()
}
