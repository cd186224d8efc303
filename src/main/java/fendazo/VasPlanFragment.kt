/*
 * Shows plans from VasPlanViewModel state through an Epoxy controller and returns a VasPlanResult
 * to the caller through the companion's FragmentResultContract. Each state feeds the controller,
 * the confirm button's enabled flag and the action bar title. Plan clicks, fetch requests and
 * confirm taps go back into the view model. onUiEvent routes one-off events: both result events
 * pop the back stack, loading toggles a dialog, and errors go to the view model before a snackbar
 * appears, anchored to the confirm button.
 */
package fendazo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.injection.UiState as CommonEvent
import app.ui.binding2.CardListScrollBinding
import app.ui.dialog.CardDialogFragment
import app.ui.util.FragmentResultContract
import app.ui.util.showIfAbsent
import app.util.debounceClick
import app.util.showViewSnackbar
import application.form.ApplicationFormBaseFragment
import application.form.HiltApplicationFormFragment
import app.injection.UiState as UiEvent
import com.google.android.material.snackbar.Snackbar
import errors.toErrorText as getErrorMessage
import ph.dranerex.tallano.R
import observer.observeState
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.VasPlanResult
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.epoxy.VasPlanEpoxyController

abstract class VasPlanFragment :
    HiltApplicationFormFragment<VasPlanViewModel, VasPlanState>() {
    /**
     * Subclasses supply the view model; lazy means createViewModel runs at most once per fragment
     * instance.
     */
    override val flow: VasPlanViewModel by lazy { createViewModel() }
    abstract fun createViewModel(): VasPlanViewModel
    /**
     * Created once, so the same dialog instance is shown and dismissed across loading events.
     */
    private val dialog by lazy { createDialog() }
    /**
     * Lazy because requireContext throws before the fragment is attached.
     */
    private val controller by lazy { createController() }
    /**
     * Stays null when the view is gone at error time, because view?.let yields null.
     */
    private var snackbar: Snackbar? = null

    private fun createController() =
        VasPlanEpoxyController(requireContext(), flow::onPlanClicked, flow::fetchPlans)

    private fun createDialog() = CardDialogFragment.newInstance()

    /**
     * The companion implements the contract, so sendResult is called through the class name.
     */
    companion object : FragmentResultContract<VasPlanResult>

    /**
     * Binds to the current view on each event; requireView throws if an event arrives while there
     * is no view.
     */
    override fun onUiEvent(event: UiEvent): Unit = with(CardListScrollBinding.bind(requireView())) {
        when (event) {
            is FormEvent.OnConfirmed -> {
                // Sends the result, then pops; OnPlanUnchanged pops without sending anything.
                VasPlanFragment.sendResult(this@VasPlanFragment, event.vasPlanResult)
                findNavController().navigateUp()
            }

            is FormEvent.OnPlanUnchanged -> {
                findNavController().navigateUp()
            }

            is CommonEvent.OnLoading -> {
                if (event.shown) dialog.showIfAbsent(childFragmentManager)
                else dialog.dismiss()
            }

            is CommonEvent.OnError -> {
                // Reported to the view model first; the base onError does nothing unless
                // overridden.
                flow.onError(event.error)
                snackbar = view?.let {
                    it.showViewSnackbar(
                        event.message,
                        anchor = confirmButton,
                        actionText = getString(R.string.snackbar_action)
                    )
                }
            }

            is UiEvent.ErrorState -> {
                val errorInfo = event.errorInfo
                // A null errorInfo yields a null throwable, which reaches both getErrorMessage and
                // flow.onError; the text is resolved against the context only when a view exists.
                val errorMessage = errorInfo?.throwable.getErrorMessage()

                flow.onError(errorInfo?.throwable)
                snackbar = view?.let {
                    it.showViewSnackbar(
                        errorMessage.resolve(requireContext()),
                        anchor = confirmButton,
                        actionText = getString(R.string.snackbar_action),
                    )
                }
            }

            is CommonEvent.OnMaintenance -> {
                // Reported to the view model, then passed on to the base handler.
                flow.onError(event.error)
                super.onUiEvent(event)
            }

            else -> super.onUiEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound once to this view, so every state update below touches this view's widgets.
        val binding = CardListScrollBinding.bind(view)
        val compatActivity = activity as? AppCompatActivity
        // The type check drops any emitted state that isn't a VasPlanState.
        observeState(flow) { state ->
            if (state is VasPlanState) {
                controller.setData(state)
                // Example: Loading with no programs disables confirm, Loading with programs
                // enables it, and Success enables it even with none.
                binding.confirmButton.isEnabled = state.hasContent()
                compatActivity?.supportActionBar?.run {
                    // A null content sets the title to null.
                    title = state.content?.title
                }
            }
        }

        binding.recyclerView.setController(controller)
        binding.confirmButton.debounceClick(viewLifecycleOwner) { flow.onConfirm() }
    }

    /**
     * Only inflates the layout; onViewCreated and onUiEvent bind the same root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = CardListScrollBinding.inflate(inflater, container, false).root
}
