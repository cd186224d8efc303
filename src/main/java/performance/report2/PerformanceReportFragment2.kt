/*
 * Shows a performance report list taken from the fragment arguments and attaches a balloon hint to
 * each of three column headers. onViewCreated wires the header taps, puts the fragment's adapter
 * on a list with vertical dividers, and then loads the rows from the arguments. onDestroyView
 * detaches the adapter, because the adapter lives as long as the fragment while the view can be
 * recreated.
 */
package performance.report2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.ConstraintRecyclerBinding
import app.monitoring.LayoutRes
import app.monitoring.StyleRes
import app.util.debounceClick
import app.util.showBalloonRes
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList

class PerformanceReportFragment2 : Fragment(LayoutRes.performanceReport) {

    private val adapter = PerformanceReportAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ConstraintRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is not kept in a field; it is rebuilt from the view root here, and rebuilt
        // the same way in onDestroyView.
        with(ConstraintRecyclerBinding.bind(view)) {

            svTextView.debounceClick(viewLifecycleOwner) {
                bindSvTextView(it)
            }

            svMinusOneTextView.debounceClick(viewLifecycleOwner) {
                bindSvMinusOneTextView(it)
            }

            svMinusTwoTextView.debounceClick(viewLifecycleOwner) {
                bindSvMinusTwoTextView(it)
            }

            recyclerView.apply {
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                // The this@ qualifier is needed because, inside apply, the bare name adapter would
                // refer to the RecyclerView's own property.
                adapter = this@PerformanceReportFragment2.adapter
            }

            loadPerformanceReport()

        }
    }

    private fun bindSvTextView(textView: View) {
        textView.showBalloonRes(viewLifecycleOwner, StyleRes.svTextStyle)
    }

    private fun bindSvMinusOneTextView(textView: View) {
        textView.showBalloonRes(viewLifecycleOwner, StyleRes.svMinusOneTextStyle)
    }

    private fun bindSvMinusTwoTextView(textView: View) {
        textView.showBalloonRes(viewLifecycleOwner, StyleRes.svMinusTwoTextStyle)
    }

    private fun loadPerformanceReport() {
        // With no performance_report key, nothing loads and the list stays empty. If the key is
        // present but its value is missing or not a PerformanceReportList, getParcelable gives
        // null, and setReports ignores null.
        arguments?.takeIf {
            it.containsKey("performance_report")
        }?.let {
            val entity = BundleCompat.getParcelable(it, "performance_report", PerformanceReportList::class.java)
            adapter.setReports(entity)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to let the old RecyclerView be
        // released before the view is recreated.
        view?.let { ConstraintRecyclerBinding.bind(it).recyclerView.adapter = null }
        super.onDestroyView()
    }
}
