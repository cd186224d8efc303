/*
 * Converts question and answer DTOs into survey models, recursing from answers into their
 * sub-questions so the whole nested tree is mapped; null lists become empty lists.
 */
package feedback.mapper

import app.survey.model.Answer
import app.survey.model.InputType
import app.survey.model.Question
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.AnswerDto
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.QuestionDto

/**
 * A question is required only when flagRequired equals "Y"; null or any other value gives false.
 */
fun QuestionDto.toQuestion(): Question {
    return Question(
        id = idQuestion,
        nameSection = nameSection,
        textQuestion = textQuestion,
        typeObject = InputType.fromName(typeObject),
        isRequired = flagRequired?.equals("Y") ?: false,
        answerList = answers?.map { it.toAnswer() }.orEmpty(),
    )
}

fun AnswerDto.toAnswer(): Answer {
    return Answer(
        id = idAnswer,
        textAnswer = textAnswer,
        subQuestions = subQuestions?.map { it.toQuestion() }.orEmpty(),
        isSelected = false,
        content = null,
    )
}
