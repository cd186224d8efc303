/*
 * Hosts the applications list screen. It inflates a view-binding layout, hands its toolbar to the
 * activity and renders a Compose screen fed by the view model. The view model is created lazily
 * and scoped to this fragment. Navigation comes from the injected navigator, so every click ends
 * in a navigator call: a list item, a toolbar menu entry or the back-to-dashboard action. The
 * composition lives as long as the fragment's view, not the fragment itself.
 */
package ph.dranerex.tallano.myapplications.impl.ui.myapplications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ph.dranerex.tallano.application.base.navigation.ApplicationNavigator
import ph.dranerex.tallano.application.base.navigation.FormStartDestination
import app.util.ToolbarHost as NavigationHost
import app.util.keepScreenOnFor
import ph.dranerex.tallano.myapplications.impl.R
import ph.dranerex.tallano.myapplications.impl.databinding.FragmentMyApplicationsBinding

@AndroidEntryPoint
internal class MyApplicationsFragment : MyApplicationsFragmentBase() {

    /**
     * Hilt sets this by field injection before the view is created; because it is lateinit,
     * reading it earlier throws.
     */
    @Inject
    lateinit var applicationNavigation: ApplicationNavigator

    private val viewModel: MyApplicationsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        val binding = FragmentMyApplicationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        keepScreenOnFor(viewLifecycleOwner)

        // Binds the already inflated view again instead of keeping the binding in a field, so no
        // reference outlives the view.
        val binding = FragmentMyApplicationsBinding.bind(view)
        (requireActivity() as NavigationHost).setupToolbar(binding.applicationToolbar)
        binding.applicationToolbar.setOnMenuItemClickListener { onMenuItemClicked(it) }

        // Disposes the composition when the view lifecycle is destroyed, so it follows the
        // fragment's view rather than the window.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        binding.composeView.setContent {
            AppTheme(false) {
                // Each tapped loan becomes an ApplicationDetails destination. Its status is passed
                // by name, or as null when the loan has no status.
                MyApplicationsScreen(
                    viewModel = viewModel,
                    onApplicationItemClick = { loan ->
                        applicationNavigation.navigateToApplicationDetails(
                            FormStartDestination.ApplicationDetails(
                                claimCode = loan.claimCode,
                                contractNumber = loan.contractNumber,
                                loanUuid = loan.loanUuid,
                                applicationStatus = loan.status?.name
                            )
                        )
                    },
                    onBackToDashboard = applicationNavigation::navigateToDashboard,
                )
            }
        }
    }

    private fun onMenuItemClicked(item: MenuItem): Boolean {
        // Returns true for the three handled items so the click is consumed; any other id returns
        // false and is left to other handlers.
        return when (item.itemId) {
            R.id.action_application_list -> {
                applicationNavigation.navigateToApplicationList()
                true
            }

            R.id.action_marketing_calculator -> {
                applicationNavigation.navigateToMarketingCalculator()
                true
            }

            R.id.action_new_application -> {
                applicationNavigation.navigateToNewApplication()
                true
            }

            else -> false
        }
    }
}
