package app.rates.epoxy

import android.view.ViewParent
import app.model.dashboard.CashLead
import com.airbnb.epoxy.ModelCollector
import ph.dranerex.tallano.model.leads.LeadCategory

/**
 * Epoxy's generated model of [SalesFunnelModel]: the cash-loan leads card of the DSM dashboard.
 * The click callbacks count in equals only by presence, so lambdas made anew on each build are no
 * change.
 */
internal class SalesFunnelEpoxyModel : SalesFunnelModel() {

    fun cashLead(cashLead: CashLead): SalesFunnelEpoxyModel = apply {
        onMutation()
        this.cashLead = cashLead
    }

    fun onCashLoanClick(onCashLoanClick: () -> Unit): SalesFunnelEpoxyModel = apply {
        onMutation()
        this.onLeadsClicked = onCashLoanClick
    }

    fun onSignedClick(onSignedClick: () -> Unit): SalesFunnelEpoxyModel = apply {
        onMutation()
        this.onSignedClicked = onSignedClick
    }

    fun onConversionRateClick(onConversionRateClick: () -> Unit): SalesFunnelEpoxyModel = apply {
        onMutation()
        this.onConversionRateClicked = onConversionRateClick
    }

    override fun createNewHolder(parent: ViewParent): SalesFunnelHolder = SalesFunnelHolder()

    override fun equals(other: Any?): Boolean =
        other is SalesFunnelEpoxyModel && super.equals(other) && cashLead == other.cashLead

    override fun hashCode(): Int = super.hashCode() * 31 + cashLead.hashCode()
}

/**
 * Epoxy's generated model of [LeadCategoryItem]: the POS and credit-card lead counts of the DSM
 * dashboard.
 */
internal class PosCcLeadsEpoxyModel : LeadCategoryItem() {

    fun posLead(posLead: Int): PosCcLeadsEpoxyModel = apply {
        onMutation()
        this.posLeads = posLead
    }

    fun ccLeadCount(ccLeadCount: Int): PosCcLeadsEpoxyModel = apply {
        onMutation()
        this.ccLeads = ccLeadCount
    }

    fun onLeadCategoryClick(onLeadCategoryClick: (LeadCategory) -> Unit): PosCcLeadsEpoxyModel = apply {
        onMutation()
        this.onLeadCategoryClicked = onLeadCategoryClick
    }

    override fun createNewHolder(parent: ViewParent): LeadCategoryHolder = LeadCategoryHolder()

    override fun equals(other: Any?): Boolean =
        other is PosCcLeadsEpoxyModel && super.equals(other) && posLeads == other.posLeads && ccLeads == other.ccLeads

    override fun hashCode(): Int = (super.hashCode() * 31 + posLeads) * 31 + ccLeads
}

/** Epoxy's builders of the DSM dashboard's cards: each adds one model set up by [modelInitializer]. */
internal inline fun ModelCollector.salesLeads(modelInitializer: SalesFunnelEpoxyModel.() -> Unit) {
    add(SalesFunnelEpoxyModel().apply(modelInitializer))
}

internal inline fun ModelCollector.posCcLeads(modelInitializer: PosCcLeadsEpoxyModel.() -> Unit) {
    add(PosCcLeadsEpoxyModel().apply(modelInitializer))
}

inline fun ModelCollector.saProductivityAndPosVisits(modelInitializer: SaProductivityAndPosVisitsViewModel.() -> Unit) {
    add(SaProductivityAndPosVisitsViewModel().apply(modelInitializer))
}

inline fun ModelCollector.bonusCoefficient(modelInitializer: BonusCoefficientViewModel.() -> Unit) {
    add(BonusCoefficientViewModel().apply(modelInitializer))
}

inline fun ModelCollector.dashboardError(modelInitializer: DashboardErrorViewModel.() -> Unit) {
    add(DashboardErrorViewModel().apply(modelInitializer))
}
