package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create

import app.survey.model.InputType
import app.survey.model.Question

/**
 * Returns false at once if any required choice question has an invalid sub-question list under any
 * of its selected answers. Questions that are not required choice
 * questions are checked only through their answers' content.
 */
fun isListValid(questionList: List<Question>): Boolean {
    var valid = true

    questionList.forEach { question ->
        when (question.typeObject) {
            InputType.CHECK, InputType.RADIO -> {
                // A required choice question is valid once any answer is selected,
                // and the sub-questions under each selected answer must be valid too
                if (question.isRequired) {
                    var selected = false
                    question.answerList.forEach { answer ->
                        if (answer.isSelected) {
                            selected = true
                        }
                        if (answer.isSelected && !isListValid(answer.subQuestions)) {
                            return false
                        }
                    }
                    if (!selected) valid = false
                }
            }
            else -> {
                // Any other input needs non-blank content
                question.answerList.forEach { answer ->
                    if (answer.content?.isNotBlank() != true) {
                        valid = false
                    }

                }
            }
        }
    }
    return valid
}

/**
 * A question that is not required is always valid. With an empty answer list, a required choice
 * question is invalid and any other required question is valid.
 */
fun Question.isQuestionValid(): Boolean {
    var valid = false
    if (isRequired) {
        when (typeObject) {
            InputType.CHECK, InputType.RADIO -> {
                answerList.forEach { answer ->
                    if (answer.isSelected) {
                        valid = true
                    }
                }
            }
            else -> {
                valid = true
                answerList.forEach { answer ->
                    if (answer.content?.isNotBlank() != true) {
                        valid = false
                    }
                }
            }
        }
    } else {
        valid = true
    }
    return valid
}

/**
 * Only selected answers that have sub-questions are checked. An empty answer list gives true.
 */
fun areSubQuestionsValid(question: Question): Boolean {
    var valid = true
    question.answerList.forEach { answer ->
        if (answer.subQuestions.isNotEmpty() && answer.isSelected && !isListValid(answer.subQuestions)) {
            valid = false
        }
    }
    return valid
}
