/*
 * Answers the POS questionnaire through the graph's FeedbackRepository, then reads the submitted
 * answers back as a tree of SubQuestion. The tree is flattened into indented lines so that a
 * single list comparison checks both the nesting and the answers.
 */
package feedback

import app.survey.model.SubQuestion
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.FeedbackAnswer
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.SubmitFeedback
import server.StandInServer

/** POS feedback: answer the questionnaire for a POS, then read the submitted answers back as a tree. */
@RunWith(RobolectricTestRunner::class)
class FeedbackRepositoryImplTest {

    /**
     * Each node becomes "text=description/answer", and its sub-answers follow it indented two more
     * spaces per level, e.g. "Is the branding visible?=No/null" followed by "  What is
     * missing?=Other/Poster".
     */
    private fun SubQuestion.lines(): List<String> =
        listOf("$textQuestion=$description/$answer") + subQuestionAnswers.flatMap { s -> s.lines().map { "  $it" } }

    @Test
    fun submittedAnswersComeBackUnderTheirQuestions() = runBlocking {
        AppGraph.signIn("dsm1")
        val repository = AppGraph.provide<FeedbackRepository>("feedbackRepository")
        // The destructuring takes the first two questions in the order the repository returns
        // them, so at least two are needed.
        val (branding, promoters) = repository.getQuestionList()
        val no = branding.answerList.first { it.textAnswer == "No" }
        // single() requires that the "No" answer opens exactly one follow-up question.
        val missing = no.subQuestions.single()
        val now = OffsetDateTime.now()

        // The follow-up's only answer goes in with the free text "Poster", and the promoters
        // question gets its first answer. Start and end are the same instant.
        repository.submitFeedback(SubmitFeedback("POS001", now, now, "COMPLETED", listOf(
            FeedbackAnswer(branding.id, no.id), FeedbackAnswer(missing.id, missing.answerList.single().id, "Poster"),
            FeedbackAnswer(promoters.id, promoters.answerList.first().id))))

        assertEquals(listOf("Is the branding visible?=No/null", "  What is missing?=Other/Poster", "Are the promoters present?=Yes/null"),
            repository.getAnswerDetailList("POS001", 1).flatMap { it.lines() })
        // runCatching keeps the thrown exception, so if no exception is thrown the message is null
        // and the assert fails.
        assertEquals("Sales room code is null", runCatching { repository.getAnswerDetailList(null, 1) }.exceptionOrNull()?.message)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
