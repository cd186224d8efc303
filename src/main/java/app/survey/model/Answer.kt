/*
 * Holds one survey answer option, whose subQuestions can nest further questions.
 */
package app.survey.model

data class Answer(
    val id: Int,
    val textAnswer: String?,
    val subQuestions: List<Question>,
    var isSelected: Boolean,
    var content: String?,
)
