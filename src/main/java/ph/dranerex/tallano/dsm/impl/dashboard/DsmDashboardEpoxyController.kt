/*
 * Builds the Epoxy models of the DSM dashboard from a DsmDashboardState each time new state is
 * set. The chat monitoring block is always added first. After it come a shimmer, an error item or
 * the full set of dashboard items, depending on the dashboard Resource. Item clicks are forwarded
 * to the injected DashboardListener.
 */
package ph.dranerex.tallano.dsm.impl.dashboard

import app.common.Resource
import app.epoxy.shimmerLoading
import app.model.dashboard.Dashboard
import app.rates.epoxy.RatesCarouselModel
import app.rates.epoxy.bonusCoefficient
import app.rates.epoxy.dashboardError
import app.rates.epoxy.monthlyTarget
import app.rates.epoxy.posCcLeads
import app.rates.epoxy.saProductivityAndPosVisits
import app.rates.epoxy.salesLeads
import app.theme.AppTheme
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.composableInterop
import ph.dranerex.tallano.model.leads.LeadCategory

/**
 * Builds the models of the DSM dashboard.
 *
 * @property listener Receives the click events of the dashboard items.
 */
class DsmDashboardEpoxyController(
  private val listener: DashboardListener
) : TypedEpoxyController<DsmDashboardState>() {

  /**
   * The chat block is added before the state check, so it stays on screen while the dashboard is
   * still loading or has failed.
   */
  override fun buildModels(data: DsmDashboardState) {
    // The stable id keeps this model's identity across rebuilds, and the chat state is passed as a
    // key so the composable is rebound when that state changes.
    composableInterop("sa-chat-monitoring-id", data.chatMonitoringState) {
      AppTheme {
        ChatMonitoringContent(
          onItemClick = listener::onChatItemClick,
          onMoreDetails = listener::onChatMonitoringClick,
          onRetry = listener::onRetry,
          chatMonitoringState = data.chatMonitoringState
        )
      }
    }
    // Exactly one branch runs, so only one of the loading, error or success layouts appears below
    // the chat block.
    when (val state = data.dashboardViewState) {
      is Resource.Loading -> shimmerLoading {
        id("loading-dashboard-id")
      }
      is Resource.Error -> dashboardError {
        id("error-dashboard-id")
        error(state.error)
      }
      is Resource.Success -> buildDsmDashboard(state.data, this)
    }
  }

  /**
   * Adds the models of the loaded [Dashboard].
   *
   * @param dashboard The loaded dashboard data.
   * @param controller The controller whose listener receives the item clicks.
   */
  private fun buildDsmDashboard(
    dashboard: Dashboard,
    controller: DsmDashboardEpoxyController
  ): Unit = with(this) {

    // Span: 1
    monthlyTarget {
      id("dsm-monthly-target")
      monthlyTarget(dashboard.monthlyTarget)
      spanSize(1)
    }

    salesLeads {
      id("dsm-sales-leads")
      cashLead(dashboard.cashLead)
      // This item always reports the CASH_LOAN category, unlike the POS/CC item below, which
      // passes whichever category the model emits.
      onCashLoanClick { controller.listener.onLeadCategorySelected(LeadCategory.CASH_LOAN) }
      onSignedClick(controller.listener::onProfileClick)
      onConversionRateClick(listener::onBackPressed)
    }

    posCcLeads {
      id("dsm-pos-cc-leads")
      posLead(dashboard.posLead.totalCount)
      ccLeadCount(dashboard.ccLeadCount)
      onLeadCategoryClick(controller.listener::onLeadCategorySelected)
    }

    saProductivityAndPosVisits {
      id("dsm-sa-productivity-pos-visits")
      saProductivity(dashboard.saProductivty)
      posVisitsCount(dashboard.posVisitsCount)
      setOnSalesAgentChanged { }
      setOnPosVisitsChanged(controller.listener::onSalesLeadsClick)
    }

    bonusCoefficient {
      id("dsm-bonus-coefficient")
      bonusCoefficient(dashboard.bonusCoefficient)
    }

    // Items appear in the order they are added, so the carousel always comes last.
    RatesCarouselModel(dashboard.rates)
      .addTo(this@DsmDashboardEpoxyController)
  }
}
