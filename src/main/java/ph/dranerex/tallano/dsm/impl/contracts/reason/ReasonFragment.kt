/*
 * Lets the user pick a reason from a list and hands it back to the previous screen. The view model
 * loads the list, and the fragment observes its reasons, errors and loading state and pushes the
 * reasons into the adapter. A tap stores the chosen Reason under "extra_reason" as a fragment
 * result for "request_key_reason" and then navigates up, so the calling screen must listen on that
 * key.
 */
package ph.dranerex.tallano.dsm.impl.contracts.reason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.binding.RecyclerScreenBinding
import app.common.UnhandledEventObserver
import app.ui.dialog.CardDialogFragment
import app.ui.util.showErrorDialog
import app.ui.util.showIfAbsent

/**
 * Reason selection fragment.
 */
class ReasonFragment : ReasonFragmentBase() {

    private val viewModel by viewModels<ReasonViewModel>()

    /**
     * One dialog instance is created on first use and reused for every show and dismiss.
     */
    private val dialogHelper by lazy { CardDialogFragment.newInstance() }

    private val adapter = ReasonAdapter { reason ->
        setFragmentResult("request_key_reason", bundleOf("extra_reason" to reason))
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerScreenBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated in onCreateView, so here it is only bound to the existing
        // view.
        val binding = RecyclerScreenBinding.bind(view)
        binding.toolbar.setupWithNavController(findNavController())
        binding.listView.adapter = adapter
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties the updates to the view, while the adapter itself
        // lives as long as the fragment.
        viewModel.reasons.observe(viewLifecycleOwner) { list ->
            adapter.reasons = list
        }
        viewModel.errors.observe(viewLifecycleOwner, UnhandledEventObserver { error: Throwable ->
            // Retrying reloads the reason list
            showErrorDialog(error) {
                viewModel.getReasonList()
            }
        })
        viewModel.loading.observe(viewLifecycleOwner, UnhandledEventObserver { _: Boolean ->
            // Shows or hides the loading dialog according to the view model state
            if (viewModel.isLoading()) {
                dialogHelper.showIfAbsent(childFragmentManager)
            } else {
                dialogHelper.dismiss()
            }
        })
    }

    companion object
}
