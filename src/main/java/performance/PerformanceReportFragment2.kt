/*
 * Hosts a list of performance reports read from the fragment's arguments and shows an explanatory
 * balloon when one of four header texts is tapped. onViewCreated wires debounced clicks on the
 * headers, attaches the shared adapter to the list, and then loads the reports into it.
 * onDestroyView detaches the adapter again.
 */
package performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.RecyclerItemBinding
import app.monitoring.StyleRes
import app.util.debounceClick
import app.util.showBalloonRes
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList

class PerformanceReportFragment2 : Fragment() {

    /**
     * Held for the fragment's whole lifetime, so it outlives each view and is attached again
     * whenever the view is recreated.
     */
    private val adapter = PerformanceReportAdapter()

    /**
     * Each handler reads viewLifecycleOwner at the moment a click fires, so it relies on the view
     * still existing when it runs.
     */
    private val onInsTextClicked : (View) -> Unit = { it.showBalloonRes(viewLifecycleOwner, StyleRes.insRate) }
    private val onLifeTextClicked : (View) -> Unit = { it.showBalloonRes(viewLifecycleOwner, StyleRes.lifeRate) }
    private val onAdldTextClicked : (View) -> Unit = { it.showBalloonRes(viewLifecycleOwner, StyleRes.adldRate) }
    private val onAdaTextClicked : (View) -> Unit = { it.showBalloonRes(viewLifecycleOwner, StyleRes.adaRate) }

    private fun loadReportFromArguments() {
        // Missing arguments or a missing key give null, which updateReports ignores, so the list
        // stays empty.
        val report = arguments?.takeIf { it.containsKey("performance_report") }
            ?.let { BundleCompat.getParcelable(it, "performance_report", PerformanceReportList::class.java) }
        adapter.updateReports(report)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RecyclerItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = RecyclerItemBinding.bind(view)

        with(binding) {
            titleText.debounceClick(viewLifecycleOwner, onClick = onInsTextClicked)
            subtitleText.debounceClick(viewLifecycleOwner, onClick = onLifeTextClicked)
            labelText.debounceClick(viewLifecycleOwner, onClick = onAdldTextClicked)
            valueText.debounceClick(viewLifecycleOwner, onClick = onAdaTextClicked)
            itemList.addItemDecoration(DividerItemDecoration(itemList.context, DividerItemDecoration.VERTICAL))
            itemList.adapter = adapter
        }

        loadReportFromArguments()
    }

    override fun onDestroyView() {
        // Clears the adapter so that the destroyed RecyclerView is no longer referenced by the
        // adapter, which outlives it.
        view?.let { RecyclerItemBinding.bind(it).itemList.adapter = null }
        super.onDestroyView()
    }
}
