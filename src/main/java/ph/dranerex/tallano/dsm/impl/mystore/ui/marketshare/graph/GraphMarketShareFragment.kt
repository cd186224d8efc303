/*
 * Shows a swipe-to-refresh screen with the market share of one performance report and lets the
 * user go on to the new market share screen. The view model loads data as soon as it is created.
 * It loads again on pull-to-refresh, and again when the new market share screen sends back a
 * result. Loaded data arrives through observeState and turns on the action button. Loading and
 * error signals arrive through observeEvent and drive the refresh spinner, the button and an error
 * dialog.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.binding.SwipeRefreshBinding
import app.common.navigateSafely
import dagger.hilt.android.lifecycle.withCreationCallback
import observer.observeEvent
import observer.observeState
import ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.NewMarketShareFragment
import app.injection.UiState
import app.ui.util.showErrorDialogWithDefaults
import app.util.setDebouncedClick

class GraphMarketShareFragment : MarketShareGraphBaseFragment() {

    private val args: GraphMarketShareFragmentArgs by navArgs()
    /**
     * checkNotNull throws if the report has no briretro code, so the view model is never created
     * without one.
     */
    private val viewModel: GraphMarketShareViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras
                .withCreationCallback<GraphMarketShareViewModel.ViewModelFactory> { factory ->
                    factory.create(briretroCode = checkNotNull(args.performanceReport.brireTroCode))
                }
        }
    )

    /* Lifecycle */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SwipeRefreshBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view : View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view inflated in onCreateView, so both methods must use the same binding
        // class.
        val binding = SwipeRefreshBinding.bind(view)
        binding.toolbar.setupWithNavController(findNavController())

        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadMarketShareData()
        }

        observeState(viewModel) { state ->
            when(state) {
                is MarketShareContent.MarketShareData -> {
                    with(binding) {
                        refreshLayout.isRefreshing = false
                        actionButton.isEnabled = true
                        // The click handler is replaced on every data state, so navigation always
                        // passes the most recently loaded market share together with the report
                        // from the arguments.
                        actionButton.setDebouncedClick {
                            navigateSafely(findNavController(), GraphMarketShareFragmentDirections
                                .actionToNewMarketShare(args.performanceReport,
                                    state.marketShare))
                        }
                    }

                }
                else -> {}
            }
        }

        observeEvent(viewModel) { event ->
            when (event) {
                is UiState.UiStateLoading -> {
                    with(binding) {
                        // The button is disabled while a load runs. The error branch below does
                        // not re-enable it, so it stays disabled until a later load succeeds.
                        actionButton.isEnabled = false
                        refreshLayout.isRefreshing = true
                    }
                }

                is UiState.ErrorState -> {
                    with(binding) {
                        refreshLayout.isRefreshing = false
                    }
                    showErrorDialogWithDefaults(throwable = event.errorInfo?.throwable)
                }
            }
        }
        // A result from the new market share screen starts a fresh load of the market share data.
        NewMarketShareFragment.listenForResult(viewLifecycleOwner, parentFragmentManager) {
            viewModel.loadMarketShareData()
        }
    }
}
