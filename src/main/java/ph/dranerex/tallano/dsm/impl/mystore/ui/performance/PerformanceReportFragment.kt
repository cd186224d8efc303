/*
 * Shows the performance report as tabs in a ViewPager with swipe to refresh, driven by a view
 * model's states and events. A loading event turns the refresh spinner on. A
 * PerformanceReportState replaces the pager adapter and tab mediator and turns it off. An error
 * event turns it off and shows a dialog whose retry runs the fetch again, as pull to refresh also
 * does. The tab mediator is the only view-bound object kept in a field, and it is detached
 * whenever it is replaced and when the view is destroyed.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.ReportBinding
import app.common.navigateSafely
import app.ui.util.showErrorDialog
import observer.observeEvent
import observer.observeState
import app.util.ToolbarHost as NavigationHost
import com.google.android.material.tabs.TabLayoutMediator
import module.R
import base.BaseState
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import app.injection.UiState
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList

class PerformanceReportFragment : PerformanceBaseFragment() {

    private val viewModel: PerformanceReportViewModel by viewModels()

    private var tabMediator: TabLayoutMediator? = null

    private val reportTabTitles by lazy {
        resources.getStringArray(R.array.report_tab_titles)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ReportBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is rebound from the inflated root rather than stored, and is handed to each
        // handler.
        val binding = ReportBinding.bind(view)

        (activity as NavigationHost).setupToolbar(binding.toolbar)
        binding.toolbar.setOnMenuItemClickListener { onMenuItemClicked(it) }
        binding.swipeRefresh.setOnRefreshListener { refreshReport() }

        observeState(viewModel) { handleState(binding, it) }
        observeEvent(viewModel) { handleEvent(binding, it) }
    }

    override fun onDestroyView() {
        // Detaching and clearing here means the next view starts with no mediator, and the old tab
        // layout stays unlinked from the old pager.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    private fun onMenuItemClicked(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_back -> {
                findNavController().navigateSafely(
                    direction = PerformanceReportDirections.toBackAction()
                )
                true
            }
            else -> false
        }
    }

    private fun handleState(binding: ReportBinding, baseState: UIState) {
        when (baseState) {
            is PerformanceReportState -> {
                bindReportList(binding, baseState.performanceReportList)
                // The spinner is cleared only after the new list is bound, so a refresh ends once
                // the new pages are in place.
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    private fun handleEvent(binding: ReportBinding, uiState: UIEvent) {
        when (uiState) {
            is UiState.UiStateLoading -> {
                binding.swipeRefresh.isRefreshing = true
            }

            is UiState.ErrorState -> {
                binding.swipeRefresh.isRefreshing = false
                // The dialog receives the throwable from the error info, which may be null, and
                // its retry action starts a new fetch.
                showErrorDialog(uiState.errorInfo?.throwable) { retryReport() }
            }
            else -> {}
        }
    }


    private fun bindReportList(binding: ReportBinding, list: PerformanceReportList) {
        // The previous mediator is detached first, so only the new one links the tab layout to the
        // pager.
        tabMediator?.detach()
        val adapter = PerformanceReportPagerAdapter(this, list)
        binding.viewPager.adapter = adapter

        // Each tab title is the string-array entry at the tab's position, so the array order has
        // to match the adapter's page order.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            reportTabTitles?.get(position)?.let { tab.text = it }
        }.also { it.attach() }
    }

    /**
     * Pull to refresh and the error dialog's retry both call the same fetch. The loading event
     * that follows turns the spinner on again.
     */
    private fun refreshReport() {
        viewModel.fetchPerformanceReport()
    }


    private fun retryReport() {
        viewModel.fetchPerformanceReport()
    }
}
