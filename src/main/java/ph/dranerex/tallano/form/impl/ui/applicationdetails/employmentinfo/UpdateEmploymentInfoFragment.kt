/*
 * Shows a Compose screen for editing a loan application's source of funds, and sends the chosen
 * value as a fragment result before leaving. The form-wide view model, shared across the
 * application form navigation graph, supplies the loan id. The screen's own view model is built
 * from that id through an assisted factory. The navigation argument carries the current source of
 * funds into the screen. Selecting a value sends the result and then navigates up, while
 * dismissing only navigates up.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.injection.ApplicationFormState
import app.navigation.R
import app.theme.AppTheme
import app.ui.util.FragmentResultContract
import application.form.ApplicationFormViewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds

class UpdateEmploymentInfoFragment : EmploymentInfoFragmentBase() {

    private val fragmentSupplier: UpdateEmploymentInfoFragmentArgs by navArgs()

    /**
     * Scoped to the application form navigation graph
     */
    private val employmentViewModel by hiltNavGraphViewModels<ApplicationFormViewModel>(R.id.application_form_graph)

    private val fundsState: ApplicationFormState
        get() = employmentViewModel.formState

    /**
     * The loan id is read once, when the lazy view model is first created, so the shared form
     * state must already hold it by then.
     */
    private fun createDetailsViewModel(factory: UpdateEmploymentInfoViewModel.Factory) = factory
        .create(fundsState.loanUuid)

    // Assisted injection: the factory receives the loan id of the current form
    private val detailsViewModel: UpdateEmploymentInfoViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<UpdateEmploymentInfoViewModel.Factory> { factory ->
                createDetailsViewModel(factory)
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = content {
        AppTheme(false) {
            // Keying remember on the fragment keeps the same callback instance across
            // recompositions, so the screen is not handed a new lambda each time.
            val onSourceOfFundSelected: (data: SourceOfFunds.Data) -> Unit = remember(this@UpdateEmploymentInfoFragment) {
                { data -> onFundsSelected(this@UpdateEmploymentInfoFragment, data) }
            }

            val onDismiss = remember(this@UpdateEmploymentInfoFragment) {
                { onDismissed(this@UpdateEmploymentInfoFragment) }
            }

            UpdateEmploymentInfoScreen(
                onUpdated = onSourceOfFundSelected,
                onBack = onDismiss,
                viewModel = detailsViewModel,
                sourceOfFunds = fragmentSupplier.sourceOfFunds
            )
        }
    }

    /**
     * The companion implements the result contract, so sendResult is the same for every instance,
     * and the callbacks take the fragment as a parameter.
     */
    companion object : FragmentResultContract<SourceOfFunds> {

        private fun onFundsSelected(fragment: Fragment, data: SourceOfFunds.Data) {
            // The result is sent while this fragment is still the current destination, before
            // navigateUp removes it.
            this.sendResult(fragment, data)
            fragment.findNavController().navigateUp()
        }

        private fun onDismissed(fragment: Fragment) {
            fragment.findNavController().navigateUp()
        }
    }
}
