/*
 * Lists the DSM contract groups from DsmContractViewModel, followed by a footer row for load state
 * and errors, with both joined in one ConcatAdapter. Tapping a group opens the contract items
 * dialog with that group's contracts, while the footer's retry and swipe-to-refresh both call
 * loadDsmContract. Each of the three LiveData streams drives one adapter and is observed with
 * viewLifecycleOwner, so updates stop once the view is destroyed.
 */
package ph.dranerex.tallano.dsm.impl.contracts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import app.common.UnhandledEventObserver
import app.common.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import errors.toErrorMessage as getErrorMessage
import app.ui.footer.FooterAdapter
import app.util.ToolbarHost as NavigationHost
import ph.dranerex.tallano.dsm.impl.databinding.FragmentDsmContractBinding
import binding3.viewBinding

@AndroidEntryPoint
internal class DsmContractFragment : DsmContractFragmentBase() {

  private val binding by viewBinding(FragmentDsmContractBinding::bind)
  private val viewModel: DsmContractViewModel by viewModels()
  /**
   * The adapter is built along with the fragment, but findNavController runs inside the lambda
   * only when a group is tapped, after the view exists.
   */
  private val contractAdapter = ContractGroupAdapter { findNavController().navigateSafely(ContractItemsDialogDirections.toContractItemsDialog(it)) }
  private val stateAdapter = FooterAdapter { viewModel.loadDsmContract() }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return FragmentDsmContractBinding.inflate(inflater, container, false).root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (requireActivity() as NavigationHost).setupToolbar(binding.toolbar)
    setupList()
    observeViewModel()
  }

  private fun setupList() {
    binding.recyclerView.apply {
      adapter = ConcatAdapter(contractAdapter, stateAdapter)
    }
    binding.swipeRefresh.setOnRefreshListener {
      viewModel.loadDsmContract()
      // The pull spinner is hidden at once instead of waiting for the load to finish.
      binding.swipeRefresh.isRefreshing = false
    }
  }

  private fun observeViewModel() {
    viewModel.run {
      brireTroGroups.observe(viewLifecycleOwner) {
        contractAdapter.submitList(it)
      }
      contractState.observe(viewLifecycleOwner) {
        stateAdapter.state = it
      }
      // An error replaces whatever the footer showed with an ErrorState whose message is resolved
      // against the current context.
      errors.observe(viewLifecycleOwner, UnhandledEventObserver {
        stateAdapter.state = (
          FooterAdapter.FooterState.ErrorState(
            it.getErrorMessage()
              .resolve(requireContext())
          )
        )
      })
    }
  }
}
