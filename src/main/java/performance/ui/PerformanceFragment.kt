/*
 * Screen that lists performance reports. onViewCreated makes five summary fields show a tooltip
 * when tapped and sets up the list with vertical dividers and the adapter. It then reads the
 * report list from the fragment arguments and passes it to the adapter. Each tooltip handler sends
 * its StyleRes value to showTooltip, which shows a balloon tied to the view lifecycle.
 */
package performance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.ItemSummaryBinding
import app.monitoring.StyleRes
import app.util.debounceClick
import app.util.showBalloonRes
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList

class PerformanceFragment :
  Fragment() {

  /**
   * Created once with the fragment, so it outlives each view; onViewCreated attaches it to the
   * newly created list every time.
   */
  private val adapter = PerformanceAdapter()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The binding is not kept here; onViewCreated binds the same root again to reach its views.
    return ItemSummaryBinding.inflate(inflater, container, false).root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    val binding = ItemSummaryBinding.bind(view)

    binding.titleText.debounceClick(viewLifecycleOwner) { v -> bindBundlingRate(v) }
    binding.nameText.debounceClick(viewLifecycleOwner) { v -> bindDpRate(v) }
    binding.amountText.debounceClick(viewLifecycleOwner) { v -> bindAverageFinancedAmount(v) }
    binding.dateText.debounceClick(viewLifecycleOwner) { v -> bindAverageTerm(v) }
    binding.statusText.debounceClick(viewLifecycleOwner) { v -> bindCampaignRate(v) }

    binding.itemList.addItemDecoration(
      DividerItemDecoration(
        binding.itemList.context,
        DividerItemDecoration.VERTICAL
      )
    )
    binding.itemList.adapter = adapter

    loadPerformanceReport()
  }

  private fun loadPerformanceReport() {
    // Runs only when arguments exist and contain the key. If the stored value is not a
    // PerformanceReportList, getParcelable returns null, and updateReports then leaves the list as
    // it was.
    arguments?.takeIf {
      it.containsKey(
        "performance_report"
      )
    }
      ?.let {
        val performanceReport = BundleCompat.getParcelable(
          it,
          "performance_report",
          PerformanceReportList::class.java
        )
        adapter.updateReports(performanceReport)
      }
  }

  /**
   * A null view shows nothing; the balloon follows the view lifecycle rather than the fragment's.
   */
  private fun showTooltip(view: View?, tooltip: Int) {
    view?.showBalloonRes(
      this.viewLifecycleOwner,
      tooltip
    )
  }

  private fun bindBundlingRate(textView: View) {
    showTooltip(
      textView,
      StyleRes.BUNDLING_RATE
    )
  }

  private fun bindDpRate(textView: View) {
    showTooltip(
      textView,
      StyleRes.DP_RATE
    )
  }

  private fun bindAverageFinancedAmount(textView: View) {
    showTooltip(
      textView,
      StyleRes.AVERAGE_FINANCED_AMOUNT
    )
  }

  private fun bindAverageTerm(textView: View) {
    showTooltip(
      textView,
      StyleRes.AVERAGE_TERM
    )
  }

  private fun bindCampaignRate(textView: View) {
    showTooltip(
      textView,
      StyleRes.CAMPAIGN_RATE
    )
  }
}
