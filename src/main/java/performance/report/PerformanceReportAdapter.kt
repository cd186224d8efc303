/*
 * Shows performance reports as rows and opens a details screen for the tapped one. The fragment
 * feeds a list through updateReports, which replaces the whole list and redraws every row; that
 * list is the adapter's only state. Each bind fills one row with the report's name, code and five
 * rates, and sets a debounced click that navigates with that report as the argument.
 */
package performance.report

import amount.setAmountText
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GuidelineLayoutBinding
import app.util.setDebouncedClick
import androidx.navigation.findNavController
import app.common.navigateSafely
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList
import ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceReportDirections

/**
 * RecyclerView adapter for the sales-room performance guideline items.
 *
 * It binds each report to a row and navigates to the report details
 * when a row is clicked.
 */
class PerformanceReportAdapter : RecyclerView.Adapter<PerformanceReportAdapter.PerformanceReportHolder>() {

    private var reports: List<PerformanceReport> = emptyList()

    class PerformanceReportHolder(
        val binding: GuidelineLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = reports.size

    /**
     * A null list is ignored, so the rows already shown stay; an empty list clears them.
     */
    fun updateReports(reportList: PerformanceReportList?) {
        reportList?.let {
            reports = it.performanceReportList
            // Nothing records which items changed, so every row is redrawn.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PerformanceReportHolder {
        val binding: GuidelineLayoutBinding =
            GuidelineLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return PerformanceReportHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PerformanceReportHolder,
        position: Int,
    ) {
        with(holder.binding) {
            // RecyclerView only asks for positions below getItemCount, which is reports.size, so
            // the index is in range.
            val report = reports[position]

            // Bind values
            timeText.text = report.brireTroName
            dateText.text = report.brireTroCode
            titleText.setAmountText(report.fstqpdRate)
            subtitleText.setAmountText(report.fpd30Rate)
            summaryText.setAmountText(report.spd30Rate)
            ratingText.setAmountText(report.tpd30Rate)
            priceText.setAmountText(report.qpd30Rate)

            // Handle click event on the whole row
            root.setDebouncedClick {
                // The lambda captures this position's report, and a rebind replaces the listener,
                // so a recycled row never opens a stale report.
                navigateToReport(report, it)
            }
        }
    }

    /**
     * Passes the selected report into the detailed performance screen.
     */
    private fun navigateToReport(
        report: PerformanceReport,
        view: View,
    ) {
        // Navigate to detailed report screen
        val navController = view.findNavController()
        // The report itself is the navigation argument for the detail destination.
        val action = PerformanceReportDirections.toDetail(report)
        navController.navigateSafely(action)
    }
}
