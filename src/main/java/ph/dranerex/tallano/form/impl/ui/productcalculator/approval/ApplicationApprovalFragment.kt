/*
 * Shows a single view inflated from IconItemBinding and opens contract registration when its
 * action button is pressed. onCreateView inflates the layout, and onViewCreated binds the same
 * view again to reach actionButton. applicationNavigation is injected and must be set before the
 * click handler runs. The click listener is tied to viewLifecycleOwner rather than to the fragment
 * itself.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.approval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding2.IconItemBinding
import javax.inject.Inject
import ph.dranerex.tallano.application.base.navigation.ApplicationNavigator
import app.util.debounceClick

class ApplicationApprovalFragment : ApplicationApprovalFragmentBase() {

    @Inject
    lateinit var applicationNavigation: ApplicationNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,

        ): View {
        return IconItemBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = IconItemBinding.bind(view)
        val actionButton = binding.actionButton
        actionButton.debounceClick(this@ApplicationApprovalFragment.viewLifecycleOwner) {
            applicationNavigation.navigateToContractRegistration()
        }

    }
}
