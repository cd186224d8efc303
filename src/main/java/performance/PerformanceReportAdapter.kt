/*
 * Shows performance reports in a RecyclerView, one GuidelineTextBinding row per report, and opens
 * a detail screen for the row that is tapped. The owner pushes data in through updateReports,
 * which replaces the whole list and redraws every row. onBindViewHolder then fills each row and
 * wires its click to navigateToDetail.
 */
package performance

import amount.setAmountText
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.binding.GuidelineTextBinding
import app.common.navigateSafely
import app.util.setDebouncedClick
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList
import ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceReportDirections

internal class PerformanceReportAdapter : RecyclerView.Adapter<PerformanceReportAdapter.PerformanceReportViewHolder>() {

    class PerformanceReportViewHolder(val binding: GuidelineTextBinding) : RecyclerView.ViewHolder(binding.root)

    private var reports = listOf<PerformanceReport>()

    /**
     * A null list is ignored, so the rows already on screen stay as they are.
     */
    fun updateReports(list: PerformanceReportList?) {
        if (list != null) {
            reports = list.performanceReportList
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerformanceReportViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PerformanceReportViewHolder(GuidelineTextBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount() = reports.size

    /**
     * Row texts map to report fields by their place in the binding: the fifth and sixth texts hold
     * the code and the name, and the first to fourth hold the four rates formatted as amounts.
     */
    override fun onBindViewHolder(holder: PerformanceReportViewHolder, position: Int) = with(holder.binding) {
        val report = reports[position]
        sixthText.text = report.brireTroName
        fifthText.text = report.brireTroCode
        firstText.setAmountText(report.insRate)
        secondText.setAmountText(report.lifeRate)
        thirdText.setAmountText(report.adldRate)
        fourthText.setAmountText(report.adaRate)
        root.setDebouncedClick { navigateToDetail(report, it) }
    }

    /**
     * Finds the nav controller from the clicked row's view and navigates with the report as the
     * detail argument, going through navigateSafely.
     */
    private fun navigateToDetail(report: PerformanceReport, view: View) {
        val navController = Navigation.findNavController(view)
        val directions = PerformanceReportDirections.toDetail(report)
        navController.navigateSafely(directions)
    }
}
