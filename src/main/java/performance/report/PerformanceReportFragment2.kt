/*
 * Shows a list of performance reports passed in as a fragment argument, using
 * PerformanceReportAdapter in a RecyclerView with vertical dividers. onCreateView inflates the
 * layout. onViewCreated binds the same view again, sets debounced clicks on five rate labels that
 * each show an explanatory balloon, attaches the adapter and then loads the list. The adapter
 * lives as long as the fragment, and onDestroyView detaches it so it drops its link to the
 * destroyed RecyclerView.
 */
package performance.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerGuidelinesBinding
import app.util.debounceClick
import app.util.showBalloonRes
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList

/**
 * Displays the sales-room performance report list.
 */
class PerformanceReportFragment : Fragment() {

    /**
     * Created once per fragment, so it survives view recreation and keeps its last list until
     * loadPerformanceReport runs again.
     */
    private val adapter = PerformanceReportAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: RecyclerGuidelinesBinding =
            RecyclerGuidelinesBinding.inflate(
                inflater,
                container,
                false,
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind wraps the root that onCreateView already inflated instead of inflating a new one.
        val binding = RecyclerGuidelinesBinding.bind(view)

        // Debounced clicks tied to viewLifecycleOwner; each label shows its own balloon text
        // anchored to the tapped view.
        binding.fstqpdTextView.debounceClick(viewLifecycleOwner) { observeFstqpd(it) }
        binding.fpd30TextView.debounceClick(viewLifecycleOwner) { observeFpd30(it) }
        binding.spd30TextView.debounceClick(viewLifecycleOwner) { observeSpd30(it) }
        binding.tpd30TextView.debounceClick(viewLifecycleOwner) { observeTpd30(it) }
        binding.qpd30TextView.debounceClick(viewLifecycleOwner) { observeQpd30(it) }

        with(binding.recyclerView) {
            // Divider keeps the guideline rows visually separated.
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayoutManager.VERTICAL,
                ),
            )
            adapter = this@PerformanceReportFragment.adapter
        }

        // Runs after the adapter is attached, so the list appears as soon as updateReports
        // notifies.
        loadPerformanceReport()
    }

    private fun observeFstqpd(textView: View) {
        textView.showBalloonRes(viewLifecycleOwner, R.string.balloon_message_fstqpd)
    }

    private fun observeFpd30(textView: View) {
        textView.showBalloonRes(viewLifecycleOwner, R.string.balloon_message_fpd30)
    }

    private fun observeSpd30(textView: View) {
        textView.showBalloonRes(viewLifecycleOwner, R.string.balloon_message_spd30)
    }

    private fun observeTpd30(textView: View) {
        textView.showBalloonRes(viewLifecycleOwner, R.string.balloon_message_tpd30)
    }

    private fun observeQpd30(textView: View) {
        textView.showBalloonRes(viewLifecycleOwner, R.string.balloon_message_qpd30)
    }

    /**
     * Reads the report list from the fragment arguments and pushes it into the adapter.
     */
    private fun loadPerformanceReport() {
        // Extract the performance report list
        val reportList =
            arguments
                ?.takeIf { it.containsKey("performance_report") }
                ?.let { BundleCompat.getParcelable(it, "performance_report", PerformanceReportList::class.java) }
        // A missing bundle, a missing key or no readable parcelable gives null, which
        // updateReports ignores, so the list stays empty on first load.
        adapter.updateReports(reportList)
    }

    override fun onDestroyView() {
        // view may already be null here; clearing the adapter before super unregisters it from the
        // RecyclerView being torn down.
        view?.let { RecyclerGuidelinesBinding.bind(it).recyclerView.adapter = null }
        super.onDestroyView()
    }
}
