/*
 * Callback contract for dashboard user actions: profile, chat item and chat monitoring taps, sales
 * leads, back press, lead category choice and retry.
 */
package ph.dranerex.tallano.dsm.impl.dashboard

import monitoring.MonitoringCountItem
import ph.dranerex.tallano.model.leads.LeadCategory

interface DashboardListener {
    fun onProfileClick()
    fun onChatItemClick(typeChat: MonitoringCountItem.MonitoringCountType)
    fun onChatMonitoringClick()
    fun onSalesLeadsClick()
    fun onBackPressed()
    fun onLeadCategorySelected(leadCategory: LeadCategory)
    fun onRetry()
}
