/*
 * Holds a survey question with an optional input type and its answer options.
 */
package app.survey.model

data class Question(
    val id: Int,
    val nameSection: String?,
    val textQuestion: String?,
    val typeObject: InputType?,
    val isRequired: Boolean,
    val answerList: List<Answer>,
)
