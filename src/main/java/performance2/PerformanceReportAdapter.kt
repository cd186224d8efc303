/*
 * RecyclerView adapter that lists performance reports, one row per report, with each holder
 * inflating its own stats layout. setReports swaps in a new list and redraws every row.
 * onBindViewHolder fills five text fields from the report at that position. It also wires a
 * debounced row click that navigates to that report's detail screen.
 */
package performance2

import app.binding.GuidelineStatsBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import amount.formatDecimal
import amount.formatInteger
import amount.setAmountColor
import amount.setIntAmount
import app.common.navigateSafely
import app.monitoring.StringRes as Strings
import app.util.setDebouncedClick
import androidx.navigation.Navigation
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList
import ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceReportDirections

class PerformanceReportAdapter : RecyclerView.Adapter<PerformanceReportAdapter.ReportViewHolder>() {
    private var items: List<PerformanceReport> = emptyList()
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        val view = GuidelineStatsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ReportViewHolder(view)
    }

    /**
     * Each rate sets its cell's text color and also appears beside its integer total in the shared
     * format string, so each rate cell shows two numbers.
     */
    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        val context = holder.binding.root.context
        with(holder.binding) {
            val reportItem = items[position]
            fourthStat.setText(reportItem.brireTroName)
            thirdStat.setText(reportItem.brireTroCode)
            firstStat.setIntAmount(reportItem.totalCreatedContracts)
            secondStat.apply {
                setAmountColor(reportItem.approvedContractsRate)
                text = context.getString(
                    Strings.contractsFormat, context.formatInteger(reportItem.totalApprovedContracts), context.formatDecimal(reportItem.approvedContractsRate)
                )
            }
            fifthStat.apply {
                setAmountColor(reportItem.signedContractsRate)
                text = context.getString(
                    Strings.contractsFormat, context.formatInteger(reportItem.totalSignedContracts), context.formatDecimal(reportItem.signedContractsRate)
                )
            }
            // Each bind replaces the listener, so a recycled row navigates with the report it
            // currently shows.
            root.setDebouncedClick { bindClickListener(reportItem, it) }
        }
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the whole list is replaced and
     * every row rebinds.
     */
    fun setReports(list:PerformanceReportList?){
        list?.let {
            items = it.performanceReportList
            notifyDataSetChanged()
        }
    }

    private fun bindClickListener(report: PerformanceReport,view: View){
        // The generated direction carries the whole report as its argument, and the controller is
        // looked up from the clicked view.
        val action = PerformanceReportDirections.toDetail(report)

        Navigation.findNavController(view).navigateSafely(action)
    }

    class ReportViewHolder(val binding : GuidelineStatsBinding) : RecyclerView.ViewHolder(binding.root)

}
