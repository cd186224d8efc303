/*
 * Screen where the user types a claim code and searches for the matching contract. Text and focus
 * changes feed a TextInputValidator, which passes the code to the view model or calls
 * setClaimCode(null) on error. The observed state enables the search button only while a code is
 * held. A click dismisses any open snackbar and starts the search. handleEvent then shows or hides
 * a loading dialog, reports errors with the typed text and shows them in a snackbar, or navigates
 * to application details when a contract is found.
 */
package ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.errors.reportApiError
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.common.navigateSafely
import app.injection.UiState.OnError
import app.injection.UiState.OnInvalidStatus
import app.injection.UiState.OnLoading
import app.injection.UiState.OnMaintenance
import app.ui.R
import binding3.viewBinding
import app.ui.dialog.CardDialogFragment
import observer.observeState
import app.ui.util.showIfAbsent
import app.ui.validation.TextInputValidator
import app.util.debounceClick
import app.util.showViewSnackbar
import com.google.android.material.snackbar.Snackbar
import errors.ErrorMessages.getErrorMessage
import events.EventSink
import reactivecircus.flowbinding.android.view.focusChanges as onFocusChange
import reactivecircus.flowbinding.android.widget.textChanges as onTextChanges
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.injection.UiState
import ph.dranerex.tallano.form.impl.databinding.FragmentFormSearchByClaimCodeBinding
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationInfoArgument

internal class SearchByClaimCodeFragment : BaseFormFragment() {

    @Inject
    lateinit var analytics: EventSink

    /**
     * Used by showError and inputText, so those may only run while the view exists.
     */
    private val binding by viewBinding(FragmentFormSearchByClaimCodeBinding::bind)

    override val viewModel: SearchByClaimCodeViewModel by viewModels()

    /**
     * Created once and reused for every loading toggle and for the hide before navigation.
     */
    private val loadingDialog by lazy { CardDialogFragment.newInstance() }

    /**
     * Kept so the next search click and onDestroyView can dismiss the error currently shown.
     */
    private var snackbar: Snackbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentFormSearchByClaimCodeBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentFormSearchByClaimCodeBinding.bind(view)

        observeState(viewModel) { state ->
            if (state is SearchByClaimCodeState) {
                // The button is disabled whenever claimCode is null, which is the value the
                // validator's error callback passes to the view model.
                binding.searchContractButton.isEnabled = state.isClaimCodePresent()
            }
        }

        with(binding) {
            val textInputValidator = TextInputValidator(
                claimCodeTextInputLayout,
                viewModel::setClaimCode,
                onInputHasError = { viewModel.setClaimCode(null) }
            )

            // Validate once the field loses focus
            claimCodeTextField.onFocusChange().skipInitialValue().onEach {
                // it is false when focus is lost. Validation then runs with false as its second
                // argument, unlike the text-change path below.
                if (it.not()) claimCodeTextField.text?.let { text -> textInputValidator.validate(text.toString(), false) }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // skipInitialValue stops the current text from being validated as soon as collection
            // starts. Both flows stop with the view lifecycle.
            claimCodeTextField.onTextChanges().skipInitialValue()
                .onEach(textInputValidator::validate)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // The old snackbar is dismissed first, so a stale error does not stay over the new
            // search's outcome.
            searchContractButton.debounceClick(viewLifecycleOwner) {
                snackbar?.dismiss()
                viewModel.searchContract()
            }
        }
    }

    override fun handleEvent(event: UiState) {
        when (event) {
            is SearchByClaimCodeEvent.OnContractFound -> {
                // The dialog is hidden before navigating away, because no separate
                // OnLoading(false) is relied on here.
                loadingDialog.hideProgressIn(childFragmentManager)
                navigateToApplicationDetails(
                    event.contractInfo.loanUuid,
                    event.contractInfo.contractNumber,
                    event.contractInfo.claimCode
                )
            }

            is OnLoading -> if (event.shown) loadingDialog.showIfAbsent(childFragmentManager) else loadingDialog.hideProgressIn(childFragmentManager)

            is OnError -> {
                showError(event.message, event.error)
            }
            is OnInvalidStatus -> {
                showError(event.message, event.error)
            }

            is UiState.ErrorState ->
                showError(getErrorMessage(event.errorInfo?.throwable).resolve(requireContext()), event.errorInfo?.throwable)

            is OnMaintenance -> {
                // Maintenance is reported with the typed text but gets no snackbar. Showing it is
                // left to the base class.
                analytics.reportApiError(event.error, inputText())
                super.handleEvent(event)
            }

            else -> super.handleEvent(event)
        }
    }

    private fun showError(message: String, error: Throwable?) {
        // Every error shown is also reported with the claim code as typed. error may be null.
        analytics.reportApiError(error, inputText())

        // view?. skips the snackbar once the view is gone. The new snackbar replaces the stored
        // reference.
        snackbar = view?.showViewSnackbar(
            message,
            anchor = binding.searchContractButton,
            actionText = getString(R.string.close)
        )
    }

    /**
     * If the text is null, Kotlin's nullable toString yields the string "null".
     */
    private fun inputText(): String = binding.claimCodeTextField.text.toString()

    override fun onDestroyView() {
        super.onDestroyView()

        snackbar?.dismiss()
        // Clearing the reference keeps a later dismiss from touching a snackbar tied to the
        // destroyed view.
        snackbar = null
    }

    private fun navigateToApplicationDetails(
        loanUuid: String,
        contractNumber: String?,
        claimCode: String?
    ) {
        val navController = findNavController()
        // Only loanUuid is non-null. The contract number and claim code are passed on as they came
        // in the event.
        val action = ToApplicationDetailsDirections.actionToApplicationDetails(
            ApplicationInfoArgument(
                loanUuid, contractNumber, claimCode
            )
        )
        navController.navigateSafely(action)
    }
}
