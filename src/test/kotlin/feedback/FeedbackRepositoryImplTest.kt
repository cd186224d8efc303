package feedback

import api.FeedbackApi
import app.survey.model.SubQuestion
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.FeedbackAnswer
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.SubmitFeedback
import server.AppBackend

/** J43 POS feedback: answer the questionnaire for a POS, then read the submitted answers back as a tree. */
class FeedbackRepositoryImplTest {
    private val backend = AppBackend().login("dsm1")
    private val repository = FeedbackRepositoryImpl(backend.api<FeedbackApi>())

    @After
    fun stop() = backend.close()

    private fun SubQuestion.lines(): List<String> =
        listOf("$textQuestion=$description/$answer") + subQuestionAnswers.flatMap { s -> s.lines().map { "  $it" } }

    @Test
    fun submittedAnswersComeBackUnderTheirQuestions() = runBlocking {
        val (branding, promoters) = repository.getQuestionList()
        val no = branding.answerList.first { it.textAnswer == "No" }
        val missing = no.subQuestions.single()
        val now = OffsetDateTime.now()

        repository.submitFeedback(SubmitFeedback("POS001", now, now, "COMPLETED", listOf(
            FeedbackAnswer(branding.id, no.id), FeedbackAnswer(missing.id, missing.answerList.single().id, "Poster"),
            FeedbackAnswer(promoters.id, promoters.answerList.first().id))))

        assertEquals(listOf("Is the branding visible?=No/null", "  What is missing?=Other/Poster", "Are the promoters present?=Yes/null"),
            repository.getAnswerDetailList("POS001", 1).flatMap { it.lines() })
        assertEquals("Sales room code is null", runCatching { repository.getAnswerDetailList(null, 1) }.exceptionOrNull()?.message)
    }
}
