/*
 * Hosts a Compose filter screen in a fragment with a toolbar, starting it from the sort filter and
 * the selected filters in the navigation arguments. onCreateView inflates the layout, and
 * onViewCreated binds it again, links the toolbar to the nav controller and sets the Compose
 * content. When the screen applies a choice, the choice and the filter list go out as a
 * LeadFilterResult through sendResult, and then the fragment navigates up.
 */
package ph.dranerex.tallano.sa.leads.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.fenlalio.FenlaLioFragmentArgs
import app.fenlalio.FenlaLioScreen
import app.theme.AppTheme
import app.ui.binding3.ComposeToolbarBinding
import app.ui.util.FragmentResultContract
import ph.dranerex.tallano.sa.data.entities.leads.LeadFilterResult
import ph.dranerex.tallano.sa.data.entities.leads.FenlaLio

class FenlaLioFragment : Fragment() {
    /**
     * Holds navigation arguments, not a view model.
     */
    private val viewModel by navArgs<FenlaLioFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ComposeToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ComposeToolbarBinding.bind(view)
        binding.toolbar.setupWithNavController(findNavController())
        binding.composeView.apply {
            // Disposes the composition when the view's lifecycle is destroyed, so it does not
            // outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    // Keyed on the fragment, so recompositions reuse one callback.
                    val onApply: (FenlaLio?, List<FenlaLio>) -> Unit = remember(this@FenlaLioFragment) {
                        { result: FenlaLio?, filters: List<FenlaLio> ->
                            sendResult(this@FenlaLioFragment, LeadFilterResult(result, filters))
                            findNavController().navigateUp()
                        }
                    }

                    FenlaLioScreen(
                        onFilter = onApply,
                        filter = viewModel.selectedSortFilter,
                        selectedLeadFilter = viewModel.selectedFilters.toList()
                    )
                }
            }
        }
    }

    companion object : FragmentResultContract<LeadFilterResult>
}
