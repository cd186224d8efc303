/*
 * Hosts the lead update screen in a view-based fragment. It inflates a layout, connects the
 * toolbar to the navigation controller and puts Compose content into the layout's compose view.
 * The lead passed in the navigation arguments goes to UpdateLeadScreen together with a view model
 * scoped to this fragment. On submit, the changed lead is sent back as a fragment result and the
 * fragment navigates up.
 */
package ph.dranerex.tallano.sa.leads.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.theme.AppTheme
import app.ui.binding3.HistoryScreenBinding
import app.ui.util.FragmentResultContract
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

class UpdateLeadFragment : UpdateLeadFragmentBase() {

    private val navArgs: UpdateLeadFragmentArgs by navArgs()
    private val viewModel: UpdateLeadViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The parent container is not attached here, because the fragment manager adds the
        // returned view itself.
        return HistoryScreenBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is rebuilt from the view rather than kept in a field, so no reference
        // outlives the view.
        val binding = HistoryScreenBinding.bind(view)

        with(binding) {
            toolbar.setupWithNavController(findNavController())

            composeView.apply {
                // The composition is disposed when the view's lifecycle ends, not when it
                // detaches, so it follows the fragment's view rather than the fragment.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )

                setContent {
                    AppTheme(false) {
                        val caltaLin = navArgs.salesleads

                        UpdateLeadScreen(
                            viewModel = viewModel,
                            caltaLin = caltaLin,
                            onSubmit = { caltaLin: CaltaLin ->
                                UpdateLeadFragment.sendResult(this@UpdateLeadFragment, caltaLin)
                                findNavController().navigateUp()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The companion object supplies the sendResult call used above, typed to CaltaLin.
     */
    companion object : FragmentResultContract<CaltaLin>
}
