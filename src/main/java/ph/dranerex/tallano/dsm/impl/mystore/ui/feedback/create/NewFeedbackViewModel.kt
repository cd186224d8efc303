/*
 * Runs a feedback survey one question at a time. Questions are loaded from FeedbackRepository at
 * construction, and a position moves forward or back through the list while LiveData exposes the
 * current question, progress resource, back-button state and position. Each navigation step sets
 * the position first, then refreshes the question, progress and back state from it. On the last
 * question, Next builds a SubmitFeedback from the answers held in the shared Question objects,
 * submits it, and reports submitting, success and errors as one-shot Event values.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding3.BaseViewModel
import app.common.Event
import feedback.FeedbackRepository
import java.time.OffsetDateTime
import kotlinx.coroutines.launch
import laststep.LastStepResources
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.FeedbackAnswer
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.SubmitFeedback
import step.StepResources
import app.survey.model.Answer
import app.survey.model.InputType
import app.survey.model.Question

internal class NewFeedbackViewModel(private val feedbackRepository: FeedbackRepository) : BaseViewModel() {

    private val questions = MutableLiveData<List<Question>>()
    private val mutableCurrentQuestion = MutableLiveData<Question>()
    private var currentIndex: Int = 0
    private val progress = MutableLiveData<Int>()
    var lastIndex: Int = 0
    private val canGoBack = MutableLiveData<Boolean>()
    private val mutableCurrentPosition = MutableLiveData<Int>()
    private val mutableError = MutableLiveData<Event<Throwable>>()
    private val mutableSubmitResult = MutableLiveData<Event<Unit>>()
    private val mutableSubmitting = MutableLiveData<Event<Boolean>>()

    /**
     * This is captured once at construction, so the reported start is when the ViewModel was
     * created, not when the questions finished loading.
     */
    val startTime = OffsetDateTime.now()

    val questionList: LiveData<List<Question>> = questions
    val currentQuestion: LiveData<Question> = mutableCurrentQuestion
    val currentProgress: LiveData<Int> = progress
    val backEnabled: LiveData<Boolean> = canGoBack
    val currentPosition: LiveData<Int> = mutableCurrentPosition
    val error: LiveData<Event<Throwable>> = mutableError
    val submitResult: LiveData<Event<Unit>> = mutableSubmitResult
    val submitting: LiveData<Event<Boolean>> = mutableSubmitting

    /**
     * An unset position reads as 0, so lookups before any navigation target the first question.
     */
    private fun readCurrentPosition(): Int {
        return mutableCurrentPosition.value ?: 0
    }

    init {
        loadQuestions()
    }

    fun loadQuestions() {
        launchWithErrorHandling {
            val loadedQuestions = feedbackRepository.getQuestionList()
            questions.value = loadedQuestions
            // An empty question list makes this lookup throw.
            mutableCurrentQuestion.value = loadedQuestions[readCurrentPosition()]
            lastIndex = loadedQuestions.lastIndex
            // This re-publishes the position, which is 0 on first load, so observers receive an
            // initial value.
            mutableCurrentPosition.value = readCurrentPosition()
        }
    }

    private fun setCurrentIndex(index: Int) {
        mutableCurrentPosition.value = index
        currentIndex = index
    }

    private fun updateCurrentQuestion() {
        this.questions.value?.get(readCurrentPosition())?.let { question ->
            mutableCurrentQuestion.value = question
        }
    }

    private fun updateProgress() {
        // Only the final question uses the last-step progress resource. With 3 questions lastIndex
        // is 2, so positions 0 and 1 use the step resource.
        if (lastIndex == readCurrentPosition()) {
            progress.value = LastStepResources.progressResId
        } else {
            progress.value = StepResources.progressResId
        }
    }

    private fun updateCanGoBack() {
        canGoBack.value = readCurrentPosition() != 0
    }

    /**
     * With lastIndex 2, Next from position 1 moves to 2, and Next from 2 submits instead of
     * moving. This method never moves the position past lastIndex.
     */
    fun onNextClicked(briretroCode: String?) {
        if (lastIndex > readCurrentPosition()) {
            setCurrentIndex(readCurrentPosition() + 1)
            updateCurrentQuestion()
            updateProgress()
            updateCanGoBack()
        } else if (lastIndex == readCurrentPosition()) {
            publishFeedback(briretroCode)
        }
    }

    fun onPreviousClicked() {
        if (readCurrentPosition() > 0) {
            setCurrentIndex(readCurrentPosition() - 1)
            updateCurrentQuestion()
            updateProgress()
            updateCanGoBack()
        }
    }

    /**
     * Clears the answers of the live Question in place, then re-posts the same object so observers
     * redraw the emptied inputs.
     */
    fun resetCurrentQuestion() {
        this.questions.value?.get(readCurrentPosition())?.let { currentQuestion ->
            currentQuestion.answerList.map { answer ->
                resetAnswer(answer)
            }
            mutableCurrentQuestion.value = currentQuestion
        }
    }

    /**
     * Recurses into the sub-questions of every answer, selected or not, so nested answers are
     * cleared at any depth.
     */
    private fun resetAnswer(answer: Answer) {
        answer.content = ""
        answer.isSelected = false
        answer.subQuestions.forEach { questionList ->
            questionList.answerList.map { answer ->
                resetAnswer(answer)
            }
        }
    }

    /**
     * dtimeCompleted is taken at build time, so the span from start to completion covers the whole
     * survey session.
     */
    private fun buildFeedback(questions: List<Question>, briretroCode: String?): SubmitFeedback {
        return SubmitFeedback(
                briretroCode = briretroCode,
                dtimeStarted = startTime,
                dtimeCompleted = OffsetDateTime.now(),
                statusFeedback = "PUBLISHED",
                feedbackAnswers = collectAnswers(questions)
        )
    }

    private fun collectAnswers(questions: List<Question>): List<FeedbackAnswer> {
        val answerList = mutableListOf<FeedbackAnswer>()
        questions.forEach { question ->
            when (question.typeObject) {
                InputType.RADIO, InputType.CHECK -> {
                    question.answerList.forEach { answer ->
                        if (answer.isSelected) {
                            answerList.add(
                                    FeedbackAnswer(
                                            question.id,
                                            answer.id,
                                            answer.textAnswer
                                    )
                            )
                            if (answer.subQuestions.isNotEmpty()) {
                                answerList.addAll(collectAnswers(answer.subQuestions))
                            }
                        }
                    }
                }
                // Free-input answers are kept when their content is non-empty, so content made
                // only of whitespace is still sent. Other input types add nothing.
                InputType.NUM, InputType.DATE, InputType.TEXT -> {
                    question.answerList.forEach { answer ->
                        if (answer.content?.isNotEmpty() == true) {
                            answerList.add(
                                    FeedbackAnswer(
                                            question.id,
                                            answer.id,
                                            answer.content
                                    )
                            )
                        }
                    }
                }
                else -> {}
            }
        }
        return answerList
    }

    private fun publishFeedback(briretroCode: String?) {
        // Submitting is raised before the coroutine starts and lowered on both success and
        // failure, so the UI is released after either outcome.
        mutableSubmitting.value = Event(true)
        viewModelScope.launch {
            try {
                // Building runs inside the try, so a failure while collecting answers is also
                // reported through error. A null list submits no answers.
                val feedback = buildFeedback(questions.value ?: emptyList(), briretroCode)
                feedbackRepository.submitFeedback(feedback)
                mutableSubmitResult.value = Event(Unit)
                mutableSubmitting.value = Event(false)
            } catch (throwable: Throwable) {
                mutableError.value = Event(throwable)
                mutableSubmitting.value = Event(false)
            }
        }
    }
}
