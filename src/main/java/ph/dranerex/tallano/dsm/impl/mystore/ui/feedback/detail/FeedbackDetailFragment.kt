/*
 * Shows the answers to one feedback entry. On each view creation it titles the screen with the
 * feedback's insert date, starts observing the view model, then asks it to load answers using the
 * navigation args. Loaded answers become answer views in the content layout. Loading state toggles
 * a progress dialog, and errors show a dialog whose retry repeats the same load.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import answers.view.AnswerDetailView
import app.ui.dialog.CardDialogFragment
import app.util.formatTemporal
import app.ui.util.showErrorDialog
import app.ui.util.showIfAbsent
import app.common.UnhandledEventObserver
import ph.dranerex.tallano.dsm.impl.databinding.FragmentFeedbackDetailBinding
import app.survey.model.SubQuestion
import binding3.viewBinding

class FeedbackDetailFragment : FeedbackDetailBaseFragment() {

    /**
     * onCreateView discards the binding it inflates and returns only its root; this delegate binds
     * that root again through bind.
     */
    private val binding by viewBinding(FragmentFeedbackDetailBinding::bind)
    private val args: FeedbackDetailFragmentArgs by navArgs()
    private val viewModel: FeedbackDetailViewModel by viewModels()

    /**
     * Created on first show or hide, then reused, so hiding targets the same instance that was
     * shown.
     */
    private val progressDialog by lazy { createProgressDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentFeedbackDetailBinding.inflate(
            inflater,
            container,
            false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupWithNavController(findNavController())
        // dtimeInserted may be null, which gives a null title; otherwise the date reads as an
        // abbreviated month, a two-digit day and a four-digit year.
        binding.titleText.text = args.feedback.dtimeInserted?.formatTemporal(
            "MMM dd, yyyy"
        )

        // Observers are attached before the load starts, and this runs for every new view, so a
        // recreated view loads the answers again.
        observeViewModel()
        loadAnswers()
    }

    private fun addAnswerViews(answers: List<SubQuestion>) {
        val layout = binding.contentLayout
        // Walks backwards so removing a child doesn't shift the indices still to visit; e.g. with
        // children [other, answer, answer] it removes index 2, then 1, and keeps 0. Only
        // AnswerDetailView children are removed, so any other views in the layout stay.
        for (i in layout.childCount - 1 downTo 0) {
            if (layout.getChildAt(i) is AnswerDetailView) layout.removeViewAt(i)
        }
        // Builds one view per answer in list order, passing true to every view; an empty list just
        // leaves the layout cleared of old answers.
        answers.map { answer ->
            AnswerDetailView(requireContext(), true, answer)
        }.forEach {
            binding.contentLayout.addView(it)
        }
    }


    private fun handleLoading(loading: Boolean) {
        setLoadingVisible(loading)
    }

    /**
     * The same lazily created dialog instance is shown; hiding also closes one restored after recreation.
     */
    private fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            progressDialog.showIfAbsent(childFragmentManager)
        } else {
            progressDialog.hideProgressIn(childFragmentManager)
        }
    }

    private fun createProgressDialog(): CardDialogFragment {
        return CardDialogFragment.create()
    }

    private fun loadAnswers() {
        // The feedback id and brireTroCode both come from the navigation args, so every call,
        // retries included, repeats the same request.
        viewModel.loadAnswerDetails(args.brireTroCode, args.feedback.id)
    }

    private fun retryLoad() {
        loadAnswers()
    }

    private fun handleError(error: Throwable) {
        // Retrying reloads with the same brireTroCode and feedback id from the navigation args.
        showErrorDialog(error) { retryLoad() }
    }

    private fun observeViewModel() {
        // All three observers are tied to viewLifecycleOwner, so they stop with the view. Errors
        // and loading go through UnhandledEventObserver, while answers is observed directly, and
        // LiveData hands its last list to each new view.
        viewModel.errors.observe(viewLifecycleOwner, UnhandledEventObserver { handleError(it) })
        viewModel.answers.observe(viewLifecycleOwner) { addAnswerViews(it) }
        viewModel.loading.observe(viewLifecycleOwner, UnhandledEventObserver { handleLoading(it) })
    }


}
