/*
 * Hosts the Compose address-editing screen inside a fragment and connects it to navigation. The
 * screen gets its first address from navigation arguments and its view model from an assisted
 * factory. That factory is fed the loan id read from the application-form view model, which is
 * shared across the navigation graph. When an update succeeds, the new address is sent back as a
 * fragment result before the screen navigates up. Back navigates up without a result.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.lifecycle.withCreationCallback
import application.form.ApplicationFormViewModel
import app.injection.ApplicationFormState
import app.ui.util.FragmentResultContract
import app.navigation.formargs.IdRes
import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo
import app.theme.AppTheme

class UpdateAddressFragment : UpdateAddressBaseFragment() {
    // Hands the edited address back to the fragment that opened this screen.
    companion object : FragmentResultContract<AddressInfo>

    private val fragmentProvider by navArgs<UpdateAddressFragmentArgs>()

    /**
     * This is scoped to the applicationFormGraph back-stack entry, so it is shared with the other
     * screens in that graph. That graph must be on the back stack when this is first read.
     */
    private val addressViewModel by hiltNavGraphViewModels<ApplicationFormViewModel>(IdRes.applicationFormGraph)

    // The assisted factory receives the loan id of the surrounding application form.
    private val backStackViewModel by viewModels<UpdateAddressViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<UpdateAddressViewModel.UpdateAddressViewModelFactory> { factory ->
                factory.create(fetchAddressState().loanUuid)
            }
        }
    )

    /**
     * This is read only inside the factory callback, so the loan id is taken when
     * backStackViewModel is first created.
     */
    private fun fetchAddressState(): ApplicationFormState {
        return addressViewModel.formState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return content {
            AppTheme(false) {
                // The result is sent before navigateUp, so it is recorded while this fragment is
                // still the current destination.
                UpdateAddressScreen(
                    onUpdated =  {addressInfo ->
                        sendResult(this@UpdateAddressFragment,addressInfo)
                        findNavController().navigateUp()
                    },
                    onBack = {
                        findNavController().navigateUp()
                    },
                    viewModel = backStackViewModel,
                    addressInfo = fragmentProvider.addressInfo
                )

            }
        }
    }
}
