/*
 * Shows one grid row per performance report, with the report's name, code and three amounts, and
 * opens that report's detail screen when a row is tapped. Rows come only from setReports, which
 * replaces the whole list and redraws every row.
 */
package performance.report2

import amount.setAmount
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GridRowBinding
import app.common.navigateSafely
import app.util.setDebouncedClick
import androidx.navigation.Navigation as NavLookup
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList
import ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceReportDirections

class PerformanceReportAdapter : RecyclerView.Adapter<PerformanceReportAdapter.ReportViewHolder>() {

    private var reports: List<PerformanceReport> = listOf()

    override fun getItemCount(): Int = reports.size

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        with(holder.binding) {
            val report = reports[position]
            // The binding's view names do not match their content: the value and label views carry
            // the name and code, and the unit, date and status views carry the current,
            // one-month-ago and two-month-ago amounts.
            valueText.text = report.brireTroName
            labelText.text = report.brireTroCode
            unitText.setAmount(report.current)
            dateText.setAmount(report.oneMonthAgo)
            statusText.setAmount(report.twoMonthAgo)

            root.setDebouncedClick {
                // The nav controller is found from the clicked view, and the tapped report itself
                // is passed as the destination's argument.
                NavLookup.findNavController(it).navigateSafely(
                    PerformanceReportDirections.toDetail(report)
                )
            }
        }
    }

    fun setReports(list: PerformanceReportList?) {
        // A null list is ignored, which keeps the rows already shown instead of clearing them.
        if (list != null) {
            reports = list.performanceReportList
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = GridRowBinding.inflate(inflater, parent, false)
        return ReportViewHolder(binding)
    }

    class ReportViewHolder(val binding: GridRowBinding) : RecyclerView.ViewHolder(binding.root)

}
