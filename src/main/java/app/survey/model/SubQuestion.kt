/*
 * Holds a nested question whose subQuestionAnswers repeat this type recursively; id and typeId
 * stay private.
 */
package app.survey.model

class SubQuestion(
    private val id: Int,
    val nameSection: String,
    val textQuestion: String,
    private val typeId: Int,
    val description: String?,
    val answer: String?,
    val subQuestionAnswers: List<SubQuestion>,
)
