/*
 * Screen that shows the performance reports passed in its arguments as a list with vertical
 * dividers. Three headers pop up help balloons on debounced clicks. The adapter lives as long as
 * the fragment while its views are created and destroyed: onViewCreated attaches the adapter and
 * loads the reports, and onDestroyView detaches it.
 */
package performance2

import app.binding.ConstraintGuidelineBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.monitoring.StringRes as Strings
import app.util.debounceClick
import app.util.showBalloonRes
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList

class PerformanceReportFragment2 : Fragment() {

    private val adapter : PerformanceReportAdapter = PerformanceReportAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ConstraintGuidelineBinding.inflate(inflater, container, false)
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind wraps the view already inflated in onCreateView instead of inflating a second one.
        val binding = ConstraintGuidelineBinding.bind(view)

        binding.apply {
            firstText.debounceClick(viewLifecycleOwner) { view -> bindAppsTextView(view) }
            secondText.debounceClick(viewLifecycleOwner) { view -> bindApprovedTextView(view) }
            thirdText.debounceClick(viewLifecycleOwner) { bindSgdTextView(it) }

            recyclerView.apply {
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                adapter = this@PerformanceReportFragment2.adapter
            }
        }
        loadReports()
    }

    private fun loadReports(){
        // Rows are filled only when arguments exist, contain the key and yield a non-null
        // parcelable of that type; otherwise the adapter keeps whatever it already holds.
        arguments?.let {bundle ->
            bundle.takeIf { it.containsKey("performance_report") }?.let {
                val list = BundleCompat.getParcelable(bundle, "performance_report", PerformanceReportList::class.java)
                list?.let {
                    adapter.setReports(it)
                }
            }
        }
    }

    // Each header shows an explanatory balloon tied to the view lifecycle
    private fun bindAppsTextView(view: View) = view.showBalloonRes(viewLifecycleOwner,Strings.appsBalloon)
    private fun bindApprovedTextView(view: View) = view.showBalloonRes(viewLifecycleOwner,Strings.apprBalloon)
    private fun bindSgdTextView(view: View) = view.showBalloonRes(viewLifecycleOwner,Strings.sgdBalloon)

    override fun onDestroyView() {
        // Clearing the adapter cuts the link between the fragment-scoped adapter and the
        // RecyclerView being destroyed.
        view?.let { ConstraintGuidelineBinding.bind(it).recyclerView.adapter = null }
        super.onDestroyView()
    }
}
