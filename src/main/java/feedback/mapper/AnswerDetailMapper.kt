/*
 * Converts an answer detail DTO into a SubQuestion, filling a null section or question text with
 * empty strings and mapping nested answers recursively.
 */
package feedback.mapper

import app.survey.model.SubQuestion
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.AnswerDetailDto

fun AnswerDetailDto.toAnswerDetail(): SubQuestion {
    return SubQuestion(
        id = idQuestion,
        nameSection = nameSection.orEmpty(),
        textQuestion = textQuestion.orEmpty(),
        typeId = idAnswer,
        description = textAnswer,
        answer = textInput,
        subQuestionAnswers = subQuestionAnswers?.map { it.toAnswerDetail() }.orEmpty(),
    )
}
