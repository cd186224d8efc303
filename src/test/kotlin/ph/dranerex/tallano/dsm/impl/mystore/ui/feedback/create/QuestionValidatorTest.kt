package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create

import app.survey.model.Answer
import app.survey.model.InputType
import app.survey.model.Question
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** POS feedback form: when a question, and the whole questionnaire, may be submitted. */
class QuestionValidatorTest {

    private fun answer(selected: Boolean = false, content: String? = null, sub: List<Question> = emptyList()) =
        Answer(1, "A", sub, selected, content)

    private fun question(type: InputType, required: Boolean, vararg answers: Answer) =
        Question(1, null, "Q", type, required, answers.toList())

    @Test
    fun requiredQuestionNeedsASelectionOrNonBlankText() {
        assertFalse(question(InputType.RADIO, true, answer(), answer()).isQuestionValid())
        assertTrue(question(InputType.CHECK, true, answer(), answer(selected = true)).isQuestionValid())
        assertFalse(question(InputType.TEXT, true, answer(content = " ")).isQuestionValid())
        assertTrue(question(InputType.NUM, true, answer(content = "3")).isQuestionValid())
        assertTrue(question(InputType.RADIO, false).isQuestionValid())
    }

    @Test
    fun listChecksContentAndSubQuestionsOfRequiredChoices() {
        val blankRequiredText = question(InputType.TEXT, true, answer(content = ""))
        val answeredRadio = question(InputType.RADIO, true, answer(selected = true))
        assertTrue(isListValid(listOf(answeredRadio)))
        assertFalse(isListValid(listOf(answeredRadio, blankRequiredText)))
        // A later answered choice question does not undo an earlier failure.
        assertFalse(isListValid(listOf(blankRequiredText, answeredRadio)))
        assertFalse(isListValid(listOf(question(InputType.RADIO, true, answer()), answeredRadio)))

        // An invalid sub-question under an answer that is not selected does not fail the list.
        val withBadSub = question(InputType.RADIO, true, answer(selected = true), answer(sub = listOf(blankRequiredText)))
        assertTrue(isListValid(listOf(withBadSub)))
        assertFalse(isListValid(listOf(question(InputType.RADIO, true, answer(selected = true, sub = listOf(blankRequiredText))))))
        // Sub-questions count for areSubQuestionsValid only under selected answers.
        assertTrue(areSubQuestionsValid(withBadSub))
        assertFalse(areSubQuestionsValid(question(InputType.RADIO, true, answer(selected = true, sub = listOf(blankRequiredText)))))
    }
}
