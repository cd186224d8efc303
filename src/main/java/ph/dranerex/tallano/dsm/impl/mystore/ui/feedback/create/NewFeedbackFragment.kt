/*
 * Runs a step-by-step feedback questionnaire for the performance report passed in the navigation
 * arguments, one question at a time. The header shows the view model's start time and the report
 * name. Button presses go to NewFeedbackViewModel, and its LiveData streams drive the screen: the
 * question list reveals the questions, the current question rebuilds the content area, position
 * and progress update the counter and the Next label, and the footer shows loading or errors.
 * onViewCreated binds the header, then the buttons, then the observers; a submit result shows a
 * confirmation message and then navigates up.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import binding3.viewBinding
import app.ui.util.showErrorDialog
import app.ui.util.showIfAbsent
import app.ui.util.showMessageDialog
import errors.toErrorMessage
import app.common.Event
import app.common.UnhandledEventObserver
import app.util.debounceClick
import app.util.formatOffsetDateTime
import util.hideKeyboard
import app.util.showAlertDialog
import app.forms.QuestionView
import ph.dranerex.tallano.dsm.impl.R
import ph.dranerex.tallano.dsm.impl.databinding.FragmentNewFeedbackBinding
import app.ui.dialog.CardDialogFragment
import app.survey.model.Question

class NewFeedbackFragment : NewFeedbackBaseFragment() {

    /**
     * Bound to the view inflated in onCreateView, so it is only usable between onViewCreated and
     * view destruction.
     */
    private val binding by viewBinding(FragmentNewFeedbackBinding::bind)
    private val navArgs by navArgs<NewFeedbackFragmentArgs>()

    private val viewModel by viewModels<NewFeedbackViewModel>()
    /**
     * Lazy, so one dialog instance is created on the first show or hide request and reused by
     * every later call.
     */
    private val progressDialog by lazy { createProgressDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentNewFeedbackBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }

        bindHeader()
        setupButtons()
        observeViewModel()
    }

    private fun setupButtons() = with(binding) {
        // Each listener is debounced and tied to the view lifecycle, so clicks are dropped once
        // the view is gone.
        buttonNext.debounceClick(viewLifecycleOwner) { onNextClick(it) }
        buttonPrevious.debounceClick(viewLifecycleOwner) { onPreviousClick(it) }
        buttonClear.debounceClick(viewLifecycleOwner) { onClearClick(it) }
        includedBinding.buttonFooterRetry.debounceClick(viewLifecycleOwner) { onRetryClick(it) }
    }


    private fun onNextClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Next stays disabled until a new question is bound, the QuestionView callback reports an
        // answer, or submitting ends.
        binding.buttonNext.isEnabled = false
        viewModel.onNextClicked(navArgs.performanceReport.brireTroCode)
        activity?.hideKeyboard()
    }


    private fun onPreviousClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onPreviousClicked()
        activity?.hideKeyboard()
        // Undoes the disable from onNextClick; addQuestionView recomputes it if the previous
        // question is emitted again.
        binding.buttonNext.isEnabled = true
    }

    private fun onClearClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.resetCurrentQuestion()
        activity?.hideKeyboard()
    }

    private fun onRetryClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Retry reloads the whole question list, unlike the error dialog, which repeats the Next
        // action through reloadBrireTro.
        viewModel.loadQuestions()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_close_button -> {
                // Only the positive button navigates up; returning true marks the close item as
                // handled.
                showAlertDialog(
                    messageRes = R.string.new_feedback_discard_message,
                    cancelable = true,
                    positiveButtonTextRes = R.string.new_feedback_discard_yes,
                    negativeButtonTextRes = R.string.new_feedback_discard_no,
                ) {
                    navigateBack()
                }
                true
            }

            else -> false
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun createProgressDialog() = CardDialogFragment.create()

    private fun bindHeader() {
        // Formats the start time as an abbreviated month, two-digit day and four-digit year.
        binding.titleText.text = formatOffsetDateTime(viewModel.startTime, "MMM dd, yyyy")
        binding.footerText.text = navArgs.performanceReport.brireTroName
    }

    private fun observeViewModel() {
        viewModel.questionList.observe(viewLifecycleOwner, ::showQuestions)
        viewModel.currentQuestion.observe(viewLifecycleOwner, ::addQuestionView)
        viewModel.currentProgress.observe(viewLifecycleOwner, ::setNextText)
        viewModel.backEnabled.observe(viewLifecycleOwner, ::setPreviousVisible)
        // These four streams deliver Event wrappers unwrapped by UnhandledEventObserver, while the
        // others deliver plain values.
        viewModel.errors.observe(viewLifecycleOwner, UnhandledEventObserver(::showFooterError))
        viewModel.loading.observe(viewLifecycleOwner, UnhandledEventObserver(::setFooterLoading))
        viewModel.currentPosition.observe(viewLifecycleOwner, ::showPageIndicator)
        viewModel.submitResult.observe(viewLifecycleOwner, ::showDiscardDialog)
        viewModel.error.observe(
            viewLifecycleOwner,
            UnhandledEventObserver {
                // The dialog's action calls onNextClicked again with the same code, repeating the
                // failed step.
                showErrorDialog(it) { reloadBrireTro() }
            },
        )
        viewModel.submitting.observe(viewLifecycleOwner, UnhandledEventObserver(::setLoadingState))
    }

    private fun addQuestionView(question: Question) {
        // The container holds only the current question's title and view, so any earlier ones are
        // removed first.
        binding.contentLayout.removeAllViews()

        val titleTextView = TextView(context).apply {
            text = question.nameSection
            // Padding is in raw pixels, not dp, so its visual size varies with screen density.
            setPadding(20, 20, 20, 20)
            textSize = 20f
        }
        binding.contentLayout.addView(titleTextView)

        // The callback receives a Boolean from QuestionView and uses it directly to enable or
        // disable Next.
        val questionView =
            QuestionView(requireContext(), question) { answer ->
                setNextEnabled(answer)
            }
        binding.contentLayout.addView(questionView)
        // Optional questions always allow Next. A required question allows it only when its
        // sub-questions and the question itself are valid; a valid set of sub-questions with an
        // invalid answer leaves Next disabled.
        binding.buttonNext.isEnabled =
            !question.isRequired || (areSubQuestionsValid(question) && question.isQuestionValid())
    }

    private fun setNextEnabled(isEnabled: Boolean) {
        binding.buttonNext.isEnabled = isEnabled
    }

    private fun setNextText(@StringRes text: Int) {
        binding.buttonNext.text = getString(text)
    }

    private fun setPreviousVisible(visible: Boolean) {
        binding.buttonPrevious.isVisible = visible
    }

    /**
     * The questions group is hidden so only the message and the Retry button remain.
     */
    private fun showFooterError(throwable: Throwable) = with(binding) {
        val errorMessage = throwable.toErrorMessage().resolve(requireContext())
        includedBinding.buttonFooterRetry.isVisible = true
        includedBinding.tvFooterMessage.isVisible = true
        includedBinding.tvFooterMessage.text = errorMessage
        includedBinding.pbFooter.isVisible = false
        groupQuestion.isVisible = false
    }

    private fun setFooterLoading(showLoading: Boolean) = with(binding) {
        includedBinding.pbFooter.isVisible = showLoading
        // A false value only hides the spinner, so a message and Retry shown by showFooterError
        // stay visible after loading ends.
        if (showLoading) {
            includedBinding.tvFooterMessage.isVisible = false
            includedBinding.buttonFooterRetry.isVisible = false
        }
    }

    /**
     * Converts zero-based values to one-based ones: index 2 with lastIndex 4 formats the counter
     * with 3 and 5.
     */
    private fun showPageIndicator(index: Int) = with(binding) {
        subtitleText.text = getString(
            R.string.new_feedback_question_counter,
            index + 1,
            viewModel.lastIndex + 1,
        )
    }

    /**
     * The event's content is ignored; any submit result shows the same message.
     */
    private fun showDiscardDialog(@Suppress("UNUSED_PARAMETER") event: Event<*>) {
        showMessageDialog(
            message = getString(R.string.new_feedback_submitted_message),
        ) {
            navigateBackAfterDiscard()
        }
    }

    private fun navigateBackAfterDiscard() {
        findNavController().navigateUp()
    }

    private fun reloadBrireTro() {
        viewModel.onNextClicked(navArgs.performanceReport.brireTroCode)
    }

    private fun setProgressVisible(show: Boolean) {
        if (show) {
            progressDialog.showIfAbsent(childFragmentManager)
        } else {
            progressDialog.hideProgressIn(childFragmentManager)
        }
    }

    /**
     * Next is disabled while submitting and re-enabled when submitting ends, even if it was
     * disabled before.
     */
    private fun setLoadingState(loading: Boolean) {
        setProgressVisible(loading)
        binding.buttonNext.isEnabled = !loading
    }

    /**
     * The list itself is unused; any emission clears the footer and shows the question group.
     */
    private fun showQuestions(questions: List<Question>) = with(binding) {
        includedBinding.pbFooter.isVisible = false
        includedBinding.tvFooterMessage.isVisible = false
        includedBinding.buttonFooterRetry.isVisible = false
        groupQuestion.isVisible = true
    }
}
