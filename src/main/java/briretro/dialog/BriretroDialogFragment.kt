/*
 * Shows a non-cancelable dialog listing briretro entries and returns the one the user taps to
 * whoever listens through the companion's result contract. Arguments set at construction pick
 * which injected calculator repository backs the view model and may carry a preset list. With a
 * preset list the rows are bound at once; otherwise the view model fetches them, and each UiState
 * it emits is rendered into the progress panel. Tapping a row sends it as the fragment result and
 * dismisses the dialog, while retry asks the view model to fetch again.
 */
package briretro.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import calculator.CalculatorRepository
import com.airbnb.epoxy.EpoxyController
import dagger.hilt.android.lifecycle.withCreationCallback
import app.ui.binding2.ProgressPanelBinding
import errors.ErrorMessages
import app.injection.UiState as CommonEvent
import javax.inject.Inject
import app.epoxy.SimpleListItemModel_
import observers.observeEvents
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import app.ui.util.FragmentResultContract
import app.injection.UiState
import app.util.debounceClick

class BriretroDialogFragment : BaseCardFragment() {

    companion object : FragmentResultContract<Briretro> {

        fun newInstance(
            useCase: String,
            claimCode: String? = null,
            salesrooms: List<Briretro>? = null
        ) = BriretroDialogFragment().apply {
            // The use-case string must match one of the names handled in createViewModelCreator,
            // or view model creation throws; the claim code and salesrooms may be null.
            arguments = bundleOf(
                "ARGUMENT_USE_CASE" to useCase,
                "ARGUMENT_CLAIM_CODE" to claimCode,
                "ARGUMENT_SALESROOMS" to salesrooms
            )
        }

        /** Calls [onResult] with each briretro the dialog shown on [manager] returns. */
        fun observeSalesrooms(owner: LifecycleOwner, manager: FragmentManager, onResult: (Briretro) -> Unit) =
            listenForResult(owner, manager, onResult)

        private fun onRetryClicked(fragment: BriretroDialogFragment, view: View) {
            fragment.viewModel.fetchSalesrooms()
        }

        /**
         * The result is sent before dismissing, and this is the only dismiss call in the class,
         * since the dialog cannot be cancelled.
         */
        private fun onBriretroSelected(fragment: BriretroDialogFragment, briretro: Briretro, s: String) {
            sendResult(fragment, briretro)
            fragment.dismiss()
        }

        private fun buildBriretroModels(salesrooms: List<Briretro>, fragment: BriretroDialogFragment, controller: EpoxyController) {
            // One row per briretro, keyed by its code, so codes are expected to be distinct within
            // the list; the click lambda's string argument is ignored.
            salesrooms.forEach { briretro ->
                controller.add(
                    SimpleListItemModel_()
                        .key(briretro.code)
                        .text(briretro.name)
                        .clickListener { onBriretroSelected(fragment, briretro, it) }
                )
            }
        }

        private fun renderState(
            fragment: BriretroDialogFragment,
            binding: ProgressPanelBinding,
            view: View,
            event: UiState
        ) {
            // Only the four listed states change the title or the list; any other state, such as
            // loading, falls through to the visibility update below.
            when (event) {
                is BriretroEvent.OnFetched -> fragment.bindSalesrooms(binding, event.salesrooms)
                is BriretroEvent.OnNoBriretro -> binding.titleText.text = event.message
                is CommonEvent.OnError -> {
                    fragment.viewModel.reportError(event.error)
                    binding.titleText.text = event.message
                }
                is UiState.ErrorState -> {
                    fragment.viewModel.reportError(event.errorInfo?.throwable)
                    binding.titleText.text = ErrorMessages
                        .getErrorMessage(event.errorInfo?.throwable)
                        .resolve(view.context)
                }
            }

            // Visibility depends on the event alone: OnFetched shows only the list, OnLoading
            // shows only the progress bar, and a state that matches none of the checks hides all
            // three.
            binding.progressBar.isVisible = event is CommonEvent.OnLoading
            binding.recyclerView.isVisible = event is BriretroEvent.OnFetched
            // The error group covers both a "no briretro" message and real failures. Retry
            // refetches through the view model.
            binding.errorContentGroup.isVisible = event is BriretroEvent.OnNoBriretro || event is CommonEvent.OnError || event is UiState.ErrorState
        }

        private fun createViewModel(
            claimCode: String?,
            calculatorUseCase: CalculatorRepository,
            factory: BriretroViewModel.Factory
        ) = factory.create(claimCode, calculatorUseCase)

        private fun createViewModelCreator(fragment: BriretroDialogFragment): androidx.lifecycle.viewmodel.CreationExtras {
            // A missing use-case argument and an unrecognised name both reach the else branch and
            // throw, since null matches neither string.
            val useCaseName = fragment.requireArguments().getString("ARGUMENT_USE_CASE")
            val calculatorUseCase = when (useCaseName) {
                "RealProductCalcUseCase" -> fragment.realProductCalculatorUseCase
                "MarketingProductCalcUseCase" -> fragment.marketingProductCalculatorUseCase
                else -> throw IllegalArgumentException("Unknown use case: $useCaseName")
            }
            val claimCode = fragment.requireArguments().getString("ARGUMENT_CLAIM_CODE")

            // Hilt invokes this callback with its generated assisted factory, which passes the
            // claim code and the chosen repository to the view model constructor.
            return fragment.defaultViewModelCreationExtras.withCreationCallback { factory: BriretroViewModel.Factory ->
                createViewModel(
                    claimCode = claimCode,
                    calculatorUseCase = calculatorUseCase,
                    factory = factory
                )
            }
        }
    }

    /**
     * Both repositories are injected, but only the one named by the use-case argument is handed to
     * the view model.
     */
    @Inject
    lateinit var realProductCalculatorUseCase: CalculatorRepository

    @Inject
    lateinit var marketingProductCalculatorUseCase: CalculatorRepository

    /**
     * The view model is created lazily on first access, which runs createViewModelCreator first
     * and therefore needs the arguments and injected fields to be set.
     */
    private val viewModel: BriretroViewModel by viewModels(extrasProducer = { createViewModelCreator(this) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ProgressPanelBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root inflated in onCreateView is bound again here to reach its child views.
        val binding = ProgressPanelBinding.bind(view)

        observeEvents(viewModel) { event ->
            renderState(this, binding, view, event)
        }

        with(binding) {
            retryButton.debounceClick(viewLifecycleOwner) {
                onRetryClicked(this@BriretroDialogFragment, it)
            }
        }

        // A preset list skips the fetch. Because no event will arrive, visibility is set by hand
        // to match the OnFetched case, and the method returns before fetching.
        val salesrooms = BundleCompat.getParcelableArrayList(requireArguments(), "ARGUMENT_SALESROOMS", Briretro::class.java)
        if (salesrooms != null) {
            bindSalesrooms(binding, salesrooms)

            with(binding) {
                progressBar.isVisible = false
                recyclerView.isVisible = true
                errorContentGroup.isVisible = false
            }

            return
        }

        // Without a preset list, the view model loads the rows, and the events it emits drive
        // renderState.
        viewModel.fetchSalesrooms()
    }

    /**
     * Back presses and outside taps cannot close the dialog, so the user must pick a briretro.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this@apply.setCancelable(false)
            this@apply.setCanceledOnTouchOutside(false)
        }
    }

    private fun bindSalesrooms(binding: ProgressPanelBinding, salesrooms: List<Briretro>) {
        // Each call replaces the list's models with one row per briretro, built by
        // buildBriretroModels.
        binding.recyclerView.withModels { buildBriretroModels(salesrooms, this@BriretroDialogFragment, controller = this) }
    }
}
