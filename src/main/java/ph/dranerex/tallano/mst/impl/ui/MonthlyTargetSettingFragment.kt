/*
 * Shows a paged list of sales agents with their monthly targets and lets the user edit targets,
 * one agent at a time or in a multi-select action mode. The view model owns the state: the
 * fragment renders each MonthlyTargetSettingState into the title, the total and the list
 * controller, and acts on one-off events by toggling the refresh spinner, showing dialogs,
 * navigating to the input dialog or starting and finishing the action mode. The input dialog's
 * answer comes back as a fragment result and is passed to updateMst or cancelUpdateMst. Scrolling
 * near the end of the list and swipe-to-refresh ask the view model for more or fresh data.
 */
package ph.dranerex.tallano.mst.impl.ui

import app.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.util.ToolbarHost as NavigationHost
import app.util.debounceClick
import app.ui.util.setTextColorRes
import ph.dranerex.tallano.mst.impl.R
import ph.dranerex.tallano.mst.impl.data.dto.SalesAgent
import ph.dranerex.tallano.mst.impl.databinding.FragmentMonthlyTargetSettingBinding
import java.text.DecimalFormat
import app.ui.util.showErrorWithTitleDefaults
import app.ui.util.showInfoDialog
import app.ui.util.showMessageDialogWithDefaults
import app.common.navigateSafely as navigateSafe
import app.injection.UiState
import observers.observeEvents as collectUiEvents
import observers.observeState as collectUiState
import app.scrolling.scrollEvents
import binding3.viewBinding
import app.monthlytarget.state.MonthlyTargetSettingState
import app.monthlytarget.state.MultiSelectAction
import app.loading.Loading as LoadingState

class MonthlyTargetSettingFragment : MonthlyTargetSettingFragmentBase(), MonthlyTargetSettingController.SalesAgentListener {

    private val binding by viewBinding(FragmentMonthlyTargetSettingBinding::bind)
    /**
     * Read lazily because resources need an attached context; it is first needed when the view
     * model is created, and its value is handed to the view model factory.
     */
    private val targetArg by lazy { resources.getInteger(R.integer.arg_default_target) }

    private var actionMode: ActionMode? = null
    private var actionModeActive = false

    /**
     * Hilt's creation callback builds the view model through its assisted factory, passing
     * targetArg; this happens on first access to viewModel, not at construction.
     */
    private val viewModel by viewModels<MonthlyTargetSettingViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<MonthlyTargetSettingViewModel.ViewModelFactory> { factory ->
                factory.create(targetArg)
            }
        }
    )

    private val controller by lazy {
        MonthlyTargetSettingController(this)
    }

    private val actionModeCallback = object : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            actionModeActive = true
            mode?.menuInflater?.inflate(R.menu.menu_action_mode, menu)
            return true
        }

        // Returning false tells the framework the menu inflated in onCreateActionMode was left
        // unchanged.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            // The action mode stays open after the confirm item, since true is returned whichever
            // item was clicked.
            if (item?.itemId == R.id.confirm) {
                viewModel.selectAll()
            }
            return true
        }

        // Runs whether the mode is closed by the user or through finishActionMode, so the view
        // model is always told to leave multi-select. Clearing actionMode turns the later subtitle
        // updates and finish calls into no-ops.
        override fun onDestroyActionMode(mode: ActionMode?) {
            viewModel.toggleMultiSelect(false)
            actionModeActive = false
            actionMode = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as NavigationHost).setupToolbar(binding.toolbar)
        // The edit item only asks the view model to enable multi-select. The action mode starts
        // later, when the view model answers with EnableMultiSelectMode.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.edit -> {
                    viewModel.toggleMultiSelect(true)
                    true
                }
                else -> false
            }
        }
        setupViews()
        // States of any other type are ignored.
        collectUiState(viewModel) { uiState ->
            if (uiState is MonthlyTargetSettingState) {
                renderState(uiState)
            }
        }
        // ShowInputDialog and EditSalesAgentMst both lead to the same input destination, each
        // carrying its own minMst.
        collectUiEvents(viewModel) { uiEvent ->
            when (uiEvent) {
                is LoadingState -> setRefreshing(uiEvent.isLoading)
                is MultiSelectAction.ShowInputDialog -> navigateToDestination(uiEvent.minMst)
                is MultiSelectAction.ShowNoSelectedError -> showConfirmDialog()
                is UiState.ErrorState -> showErrorWithTitleDefaults(uiEvent.errorInfo?.throwable)
                is MultiSelectAction.EnableMultiSelectMode -> startActionMode()
                is MultiSelectAction.DisableMultiSelectMode -> finishActionMode()
                is MultiSelectAction.DisplayEditDisabledMessage -> showDialog()
                is MultiSelectAction.EditSalesAgentMst -> navigateToDestination(uiEvent.minMst)
                is MultiSelectAction.OnUpdateSuccess -> showMessage(uiEvent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so the result is still delivered when
        // the fragment returns from the dialog. getDouble gives 0.0 if EXTRA_MST is missing from
        // the bundle.
        setFragmentResultListener(KEY_TARGET_INPUT) { _, bundle ->
            val targetSettingResult = bundle.getDouble(EXTRA_MST)
            viewModel.updateMst(targetSettingResult)
        }
        setFragmentResultListener(KEY_CANCELLED) { _, _ ->
            viewModel.cancelUpdateMst()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentMonthlyTargetSettingBinding.inflate(inflater, container, false).root

    override fun onDestroyView() {
        // Finishing here fires onDestroyActionMode, so multi-select is switched off before the
        // view goes away and does not linger when it is recreated.
        actionMode?.finish()
        super.onDestroyView()
    }

    override fun onAgentSelected(salesAgent: SalesAgent) {
        viewModel.selectSalesAgent(salesAgent)
    }


    private fun renderState(state: MonthlyTargetSettingState) {
        with(binding) {
            val monthYear = state.displayMonthYear
            titleText.text = if (state.isEditable) {
                getString(R.string.edit_mst_title, monthYear)
            } else monthYear

            // Groups thousands and drops decimals, so 1234567.8 shows as "1,234,568".
            totalSalesTextView.text = DecimalFormat("#,###,###").format(state.totalSalesTarget)
            // Red only when convertedSalesTarget is non-null and larger than the total, for
            // example 120000 against 100000. A null value or an equal or smaller one gives gray.
            totalSalesTextView.setTextColorRes(
                if (state.convertedSalesTarget?.let { it > state.totalSalesTarget } == true) {
                    app.resources.R.color.red
                } else {
                    app.ui.R.color.gray
                }
            )

            // In multi-select mode the list shows multiSelectList instead of salesAgentList.
            controller.apply {
                salesAgentList =
                    if (!state.isMultiSelectEnabled) state.salesAgentList else state.multiSelectList
                isLoading = state.isLoading
            }

            // actionMode is still null before the action mode starts, so the safe call skips the
            // subtitle until then. For example, 3 selected out of 20 records are formatted into
            // selected_lbl.
            if (state.isMultiSelectEnabled) {
                actionMode?.subtitle = getString(
                    app.resources.R.string.selected_lbl,
                    state.selectedAgents.size.toString(),
                    state.totalRecords.toString()
                )
            }
        }
    }


    private fun navigateToDestination(minMst: Int) {
        val directions = ShowInputDialogDirections.create(minMst)
        findNavController().navigateSafe(directions)
    }

    private fun setupViews() {
        binding.recyclerView.apply {
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )

            setHasFixedSize(true)
            setController(controller)

            // Request the next page once the last visible item is within 4 of the end
            scrollEvents()
                .filter { (binding.recyclerView.layoutManager as LinearLayoutManager).let { lm ->
                    val lastVisibleItem = lm.findLastVisibleItemPosition()
                    (lm.itemCount - lastVisibleItem) <= 4
                } }
                .conflate()
                .onEach { viewModel.loadMore() }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding.swipeRefresh.apply {
            // The spinner is turned off by the Loading event that the view model sends, not here.
            setOnRefreshListener { viewModel.fetchAvailableSalesAgents() }
            setColorSchemeResources(app.ui.R.color.cyan)
        }

        // The dialog is not opened directly; the view model replies with ShowInputDialog or
        // ShowNoSelectedError.
        binding.editFloatingActionButton.debounceClick(viewLifecycleOwner) { viewModel.showTargetInputDialog() }
    }

    private fun finishActionMode() {
        actionMode?.finish()
    }

    private fun startActionMode() {
        // The host must be an AppCompatActivity for the support action mode; the returned mode is
        // kept so it can be finished and given a subtitle.
        actionMode = (requireActivity() as AppCompatActivity).startSupportActionMode(actionModeCallback)
    }

    private fun showConfirmDialog() {
        showInfoDialog(getString(R.string.empty_selection_dialog_msg))
    }

    private fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }

    /**
     * After the success and failure counts are shown, the list is fetched again so it reflects the
     * updated targets.
     */
    private fun showMessage(state: MultiSelectAction.OnUpdateSuccess) {
        showMessageDialogWithDefaults(
            message = getString(R.string.update_result_msg, state.successCount, state.failCount)
        )
        viewModel.fetchAvailableSalesAgents()
    }

    private fun showDialog() {
        showInfoDialog(getString(R.string.confirm_msg))
    }

    companion object {
        /**
         * These keys must match the ones the input dialog uses when it sets its result, or the
         * listeners in onCreate never fire.
         */
        private const val KEY_CANCELLED = "KEY_CANCELLED"
        private const val KEY_TARGET_INPUT = "key_target_setting_input"
        private const val EXTRA_MST = "extra.mst"
    }
}
