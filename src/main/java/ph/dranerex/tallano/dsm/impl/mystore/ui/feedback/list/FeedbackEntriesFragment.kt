/*
 * Shows a paged list of feedback entries for the performance report passed in the navigation
 * arguments, with swipe-to-refresh, an add button and tapping an entry to open its details. The
 * view model is asked for the list once per fragment instance, and its LiveData result is pushed
 * into a paging adapter. That adapter sits between header and footer delegates inside a
 * ConcatAdapter. A load-state listener drives the prepend and append delegates, and a collected
 * load-state flow drives the full loading layout. The listener is removed again when the view is
 * destroyed.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.paging.PagingData
import binding3.viewBinding
import app.common.navigateSafely
import app.feedback.FeedbackAdapter
import footer.FooterAdapterDelegate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ph.dranerex.tallano.dsm.impl.databinding.FragmentFeedbackEntriesBinding
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.feedback.Feedback
import resources.R
import app.ui.util.bindLoadStateFooter
import app.util.debounceClick

class FeedbackEntriesFragment : FeedbackEntriesBaseFragment(), FeedbackAdapter.OnFeedbackClickListener {

    private val binding by viewBinding(FragmentFeedbackEntriesBinding::bind)
    private val viewModel by viewModels<FeedbackEntriesViewModel>()
    private val args by navArgs<FeedbackEntriesFragmentArgs>()
    /**
     * Created once per fragment instance, so it outlives each view; this is why its load-state
     * listener must be detached in onDestroyView.
     */
    private val adapter = FeedbackAdapter(this)
    /**
     * Keeps the exact lambda passed to addLoadStateListener so the same instance can be removed
     * later; null whenever no view exists.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    companion object {
        /**
         * The header, footer and full-screen retry actions all call adapter.retry(), which repeats
         * the load that failed.
         */
        private fun retryHeader(fragment: FeedbackEntriesFragment) {
            fragment.adapter.retry()
        }

        private fun retryFooter(fragment: FeedbackEntriesFragment) {
            fragment.adapter.retry()
        }

        private fun retryLoad(fragment: FeedbackEntriesFragment) {
            fragment.adapter.retry()
        }

        /**
         * Stops the swipe spinner at once rather than waiting for the reload, then requests the
         * list again for the same brireTroCode.
         */
        private fun refreshBrireTro(binding: FragmentFeedbackEntriesBinding, fragment: FeedbackEntriesFragment) {
            binding.swipeRefresh.isRefreshing = false
            fragment.viewModel.loadFeedbackList(fragment.args.performanceReport.brireTroCode)
        }

        private fun renderFeedbacks(fragment: FeedbackEntriesFragment, result: PagingData<Feedback>) {
            // Uses the fragment's lifecycle, not the view's, matching the adapter's lifetime.
            fragment.adapter.submitData(fragment.lifecycle, result)
        }

        private fun onAddClicked(fragment: FeedbackEntriesFragment, view: View) {
            fragment.findNavController()
                .navigateSafely(FeedbackListDirections.toNewFeedback(fragment.args.performanceReport))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requesting here rather than in onViewCreated means a recreated view, for example after
        // returning from the back stack, does not trigger a reload.
        viewModel.loadFeedbackList(args.performanceReport.brireTroCode)
    }

    override fun onFeedbackClicked(feedback: Feedback) {
        findNavController().navigateSafely(
            FeedbackListDirections.toFeedbackDetail(
                feedback,
                args.performanceReport.brireTroCode
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot must be false because the fragment adds the returned view itself; the
        // binding delegate binds to this view afterwards.
        return FragmentFeedbackEntriesBinding.inflate(inflater, container, false).root
    }

    override fun onDestroyView() {
        // Detaching before the view goes keeps the longer-lived adapter from holding the old
        // header and footer delegates.
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupWithNavController(findNavController())

        bindBrireTroHeader()
        setupAdapter()
        setupAddButton()
        observeFeedbacks()
    }

    private fun bindBrireTroHeader() {
        binding.messageText.text = args.performanceReport.brireTroName
        binding.swipeRefresh.setOnRefreshListener { refreshBrireTro(binding, this@FeedbackEntriesFragment) }
    }

    private fun observeFeedbacks() {
        viewModel.feedbackList.observe(viewLifecycleOwner) { renderFeedbacks(this, it) }
    }

    private fun setupAddButton() {
        binding.fabAdd.debounceClick(viewLifecycleOwner) { onAddClicked(this@FeedbackEntriesFragment, it) }
    }

    private fun setupAdapter() {
        val header = FooterAdapterDelegate { retryHeader(this@FeedbackEntriesFragment) }
        val footer = FooterAdapterDelegate { retryFooter(this@FeedbackEntriesFragment) }
        // Prepend state feeds the top delegate and append state the bottom one; refresh state is
        // handled by layoutLoading below.
        val listener: (CombinedLoadStates) -> Unit = { loadStates ->
            header.loadState = loadStates.prepend
            footer.loadState = loadStates.append
        }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)
        binding.recyclerView.adapter = ConcatAdapter(header, adapter, footer)

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope so it stops with the view; collectLatest drops an
            // unfinished update when a newer state arrives.
            adapter.loadStateFlow.collectLatest { loadStates ->
                binding.layoutLoading.bindLoadStateFooter(loadStates) { retryLoad(this@FeedbackEntriesFragment) }
                // A failed initial load with nothing listed shows an error message in the footer.
                if ((loadStates.source.refresh is LoadState.Error) && adapter.itemCount == 0) {
                    // Set after bindLoadStateFooter so it overrides that text; for example, a
                    // refresh Error with itemCount 0 shows the message.
                    binding.layoutLoading.tvFooterMessage.text = getString(R.string.error_message)
                    binding.layoutLoading.tvFooterMessage.isVisible = true
                }
            }
        }
    }
}
