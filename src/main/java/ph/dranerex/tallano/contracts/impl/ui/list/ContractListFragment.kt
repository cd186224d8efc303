/*
 * Shows the contract list screen and links the view model to the Epoxy list. State from the view
 * model fills the controller, and one-off events drive the refresh spinner and the error display.
 * A swipe triggers a new fetch, and a tapped item navigates to its details screen. The fragment
 * itself serves as both the refresh listener and the controller's click listener.
 */
package ph.dranerex.tallano.contracts.impl.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.navigation.fragment.findNavController
import app.common.navigateSafely
import app.loading.Loading as LoadingState
import app.ui.util.showErrorWithTitleDefaults
import binding3.viewBinding
import collectors.collectEvents
import collectors.collectState
import contracts.state.ContractListState
import base.BaseState
import app.injection.UiState
import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail
import ph.dranerex.tallano.contracts.impl.databinding.FragmentContractListBinding
import app.util.ToolbarHost as NavigationHost

internal class ContractListFragment :
    ContractListFragmentBase(),
    SwipeRefreshLayout.OnRefreshListener,
    ContractListController.ContractClickListener {

    private val binding by viewBinding(FragmentContractListBinding::bind)
    /**
     * Created on first use in setupViews, with this fragment as its click listener.
     */
    private val controller by lazy { ContractListController(this) }
    private val viewModel by viewModels<ContractListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return FragmentContractListBinding.inflate(inflater, container, false).root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as NavigationHost).setupToolbar(binding.toolbar)
        // The controller is attached before collecting starts, so rendered contracts have a list
        // to appear in.
        setupViews()
        collectState(viewModel) { renderUiState(it) }
        collectEvents(viewModel) { handleUiEvent(it) }
    }

    override fun onRefresh() {
        viewModel.fetchContractList()
    }

    override fun onContractClicked(contractId: String) {
        findNavController().navigateSafely(ContractDetailsDirections.toContractDetails(contractId))
    }

    private fun setupViews() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.recyclerView.setController(controller)
    }

    private fun renderContracts(contracts: List<ContractDetail>) {
        controller.contractList = contracts
    }

    private fun setRefreshing(isRefreshing: Boolean) {
        binding.refreshLayout.isRefreshing = isRefreshing
    }

    private fun renderUiState(uiState: BaseState) {
        // States other than ContractListState are ignored.
        when (uiState) {
            is ContractListState -> renderContracts(uiState.contracts)
        }
    }

    private fun handleUiEvent(uiEvent: UiState) {
        when (uiEvent) {
            is UiState.ErrorState -> showErrorWithTitleDefaults(this, uiEvent.errorInfo?.throwable)
            is LoadingState -> setRefreshing(uiEvent.isLoading)
        }
    }
}
