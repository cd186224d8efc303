/*
 * Turns SaDashboardState into Epoxy models. While the dashboard loads it shows a shimmer
 * placeholder, and on failure it shows an error view. On success it shows the productivity,
 * monthly target, sales leads and rates carousel models, in that order. Taps on sales leads go to
 * the DashboardListener passed in at construction. TypedEpoxyController calls buildModels again
 * each time setData receives a new state.
 */
package ph.dranerex.tallano.sa.dashboard

import app.common.Resource
import app.model.dashboard.SalesAgentDashboard
import app.rates.epoxy.DashboardErrorViewModel
import app.rates.epoxy.MonthlyTargetEpoxyModel
import app.rates.epoxy.ProductivityLevelViewModel
import app.rates.epoxy.RatesCarouselModel
import app.caltalin.epoxy.SalesLeadsEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import app.epoxy.ShimmerLoadingModel

class SaDashboardEpoxyController(
    private val listener: DashboardListener
) : TypedEpoxyController<SaDashboardState>() {

    /**
     * Models appear on screen in the order they are added. Each fixed id lets Epoxy match the same
     * card across rebuilds when diffing.
     */
    private fun buildSaDashboard(dashboard: SalesAgentDashboard) {
        ProductivityLevelViewModel().apply {
            id("sa-producitivity-level")
            productivityLevel(dashboard.productivity)
            // The qualified receiver is required because inside apply the bare this is the model,
            // not the controller.
            this@SaDashboardEpoxyController.add(this)
        }

        MonthlyTargetEpoxyModel().apply {
            id("sa-monthly-target")
            setMonthlyTarget(dashboard.monthlyTarget)
            this@SaDashboardEpoxyController.add(this)
        }

        SalesLeadsEpoxyModel().apply {
            id("sa-sales-leads")
            setSalesLeadsAndMistakes(dashboard.salesLeadsAndMistakes)
            onClick { listener.onSalesLeadsClick() }
            onLinkClick { }

            this@SaDashboardEpoxyController.add(this)
        }

        // addTo registers the carousel with this controller, just as add does for the models
        // above.
        RatesCarouselModel(dashboard.rates).apply { addTo(this@SaDashboardEpoxyController) }
    }

    /**
     * Only dashboardViewState is read here, so changes to profileViewState do not alter these
     * models.
     */
    override fun buildModels(data: SaDashboardState) {
        when (val dh = data.dashboardViewState) {
            is Resource.Loading -> {
                ShimmerLoadingModel().apply {
                    id("loading-dashboard-id")
                    this@SaDashboardEpoxyController.add(this)
                }
            }
            is Resource.Error -> {
                DashboardErrorViewModel().apply {
                    id("error-dashboard-id")
                    error(dh.error)
                    this@SaDashboardEpoxyController.add(this)
                }
            }
            is Resource.Success -> buildSaDashboard(dh.data)
        }
    }
}
