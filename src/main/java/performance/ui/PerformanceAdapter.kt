/*
 * Shows performance reports as rows in a RecyclerView. The list starts empty and is replaced as a
 * whole by updateReports. Each bound row fills the generic detail-row fields from one report, and
 * a debounced tap on the row navigates to that report's detail screen.
 */
package performance.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import amount.setAmount
import amount.setAmountText
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailRowBinding
import app.common.navigateSafely
import app.util.setDebouncedClick
import androidx.navigation.Navigation
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList
import ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceReportDirections

internal class PerformanceAdapter : RecyclerView.Adapter<PerformanceAdapter.ViewHolder>() {

  private var reports: List<PerformanceReport> = emptyList()

  override fun getItemCount(): Int = reports.size

  /**
   * A null list is ignored and the current rows stay; otherwise the whole list is swapped and
   * every row is redrawn, since no per-item diff is computed.
   */
  fun updateReports(reportList: PerformanceReportList?) {
    reportList?.let {
      reports = it.performanceReportList
      notifyDataSetChanged()
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ViewHolder {
    // Inflated without attaching to the parent, because RecyclerView adds the row itself.
    val binding = DetailRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(
    holder: ViewHolder,
    position: Int
  ) {
    val binding = holder.binding
    val report = reports[position]

    binding.valueText.setText(report.brireTroName)
    binding.labelText.setText(report.brireTroCode)

    // The two rates and the campaign rate go through setAmountText, while the financed amount and
    // term use setAmount.
    binding.titleText.setAmountText(report.bundlingRate)
    binding.subtitleText.setAmountText(report.dpRate)

    binding.amountText.setAmount(report.averageFinancedAmount)
    binding.dateText.setAmount(report.averageTerm)

    binding.statusText.setAmountText(report.campaignRate)

    // Each bind installs a handler for the report at this position, so a recycled holder navigates
    // with the report it was last bound to.
    binding.root.setDebouncedClick { v ->
      val action = PerformanceReportDirections.toDetail(report)
      Navigation.findNavController(v).navigateSafely(action)
    }
  }

  internal class ViewHolder(val binding: DetailRowBinding) : RecyclerView.ViewHolder(binding.root)
}
