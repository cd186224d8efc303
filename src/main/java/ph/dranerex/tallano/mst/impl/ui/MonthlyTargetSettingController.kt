/*
 * Builds an Epoxy list with one SalesAgentItemView per agent, followed by a loading row while
 * isLoading is set. Assigning either property requests a rebuild. A selection on an item is
 * forwarded to the SalesAgentListener passed in.
 */
package ph.dranerex.tallano.mst.impl.ui

import app.epoxy2.LoadingView
import app.epoxy2.SalesAgentItemView
import com.airbnb.epoxy.EpoxyController
import ph.dranerex.tallano.mst.impl.data.dto.SalesAgent

class MonthlyTargetSettingController(private val listener: SalesAgentListener) : EpoxyController() {

    /**
     * Only reassigning the property triggers requestModelBuild. A null list builds no agent rows.
     */
    var salesAgentList: List<SalesAgent>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var isLoading = false
        set(value) {
            field = value
            requestModelBuild()
        }

    interface SalesAgentListener {
        fun onAgentSelected(agent: SalesAgent)
    }

    override fun buildModels() {
        salesAgentList?.forEach {
            add(SalesAgentItemView().apply {
                title("sales-agent", it.employeeNumber)
                salesAgent(it)
                selectListener { agent ->
                    listener.onAgentSelected(agent!!)
                }
            })
        }

        // The loading row always comes after the agent rows and has the fixed id "loading".
        if (isLoading) {
            add(LoadingView()
                .id("loading"))
        }
    }
}
