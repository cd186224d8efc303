/*
 * Callback the dashboard controller calls when the sales leads card is tapped.
 */
package ph.dranerex.tallano.sa.dashboard

interface DashboardListener {
    fun onSalesLeadsClick()
}
