/*
 * Shows the sales rooms available for a contract, lets the user tap one and hands it back to the
 * previous screen. The view model is built through its assisted factory with the contract taken
 * from the navigation arguments. Its state feeds the list, and its events drive the error display
 * and the loading dialog. A tap stores the room as a fragment result under "brireTro" and then
 * pops this screen. The view binding is tied to the inflated root, so it is only usable from
 * onViewCreated on.
 */
package ph.dranerex.tallano.contracts.impl.ui.briretro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import app.ui.dialog.CardDialogFragment
import epoxymodels.BrireTroEpoxyModel
import app.ui.util.fragmentLazy
import app.ui.util.showErrorWithTitleDefaults
import app.ui.util.showIfAbsent
import app.loading.Loading as LoadingState
import ph.dranerex.tallano.contracts.api.databinding.FragmentBriretroPickerBinding
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro
import briretro.picker.BrireTroPickerState
import collectors.collectEvents as handleEvents
import collectors.collectState as handleState
import app.injection.UiState.ErrorState

@AndroidEntryPoint
class BrireTroPickerFragment : BrireTroPickerFragmentBase() {
    /**
     * Binds to requireView(), so touching it before onCreateView has returned a view throws
     * IllegalStateException.
     */
    private val binding by fragmentLazy { FragmentBriretroPickerBinding.bind(requireView()) }

    private val args by navArgs<BrireTroPickerFragmentArgs>()

    /**
     * One dialog instance is created on first use and reused, so hiding it refers to the same
     * fragment that was shown.
     */
    private val loadingDialog by lazy { CardDialogFragment.newInstance() }

    // The assisted factory receives the contract passed in the navigation arguments
    private val viewModel: BrireTroPickerViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<BrireTroPickerViewModel.BrireTroPickerViewModelFactory> { factory ->
                factory.create(args.contractDetail)
            }
        }
    )

    /**
     * Runs in onViewCreated before the collectors start, so the recycler already has a layout
     * manager when the first list arrives. A pull to refresh triggers a new fetch.
     */
    private fun setupViews() {
        binding.toolbar.setupWithNavController(findNavController())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeRefresh.setOnRefreshListener { refreshSalesRooms() }
    }

    private fun setLoadingVisible(visible: Boolean) {
        if (visible) loadingDialog.showIfAbsent(childFragmentManager)
        else loadingDialog.hideProgressIn(childFragmentManager)
    }

    /**
     * Each call rebuilds every row from the given list, and an empty list leaves no rows. Ids
     * taken from the room code let Epoxy match rows between rebuilds.
     */
    private fun renderSalesRooms(salesRooms: List<BrireTro>) {
        binding.recyclerView.withModels {
            for (brireTro in salesRooms) {
                val model = BrireTroEpoxyModel()
                model.id(brireTro.code)
                model.brireTro(brireTro)
                model.onClick { returnBrireTroResult(it!!) }
                add(model)
            }
        }
    }

    private fun refreshSalesRooms() {
        // Clears the swipe spinner at once, because progress for the fetch is shown by the loading
        // dialog through LoadingState events.
        binding.swipeRefresh.isRefreshing = false
        viewModel.fetchAvailableBrireTro()
    }

    /**
     * The caller must listen on the request key "brireTro" and read "extra.brireTro". The result
     * is set before popping, so it is waiting when the previous screen resumes.
     */
    private fun returnBrireTroResult(brireTro: BrireTro) {
        setFragmentResult(
            "brireTro",
            bundleOf("extra.brireTro" to brireTro)
        )
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the lazy binding later re-binds to this
        // root.
        return FragmentBriretroPickerBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Only a BrireTroPickerState whose list is non-null is rendered. A null list, as before
        // the first fetch ends, leaves the shown rows unchanged.
        handleState(viewModel) { uiState ->
            if (uiState is BrireTroPickerState) {
                val availableSalesRooms = uiState.availableSalesRooms
                if (availableSalesRooms != null) {
                    renderSalesRooms(availableSalesRooms)
                }
            }
        }
        // Events other than errors and loading changes are ignored.
        handleEvents(viewModel) {
            when (it) {
                is ErrorState -> showErrorWithTitleDefaults(error = it.errorInfo?.throwable)
                is LoadingState -> setLoadingVisible(it.isLoading)
            }
        }
    }
}
