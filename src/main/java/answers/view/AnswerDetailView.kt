/*
 * Renders a question and its answers as nested views. Each view inflates a title, a value and an
 * optional divider, then adds one child view per sub-answer inside its content layout, so nesting
 * follows the question tree.
 */
package answers.view

import app.binding.LinearInfoBinding
import app.monitoring.StyleRes
import app.survey.model.SubQuestion
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

class AnswerDetailView(
    context: Context?,
    showDivider: Boolean,
    answerDetail: SubQuestion
) : LinearLayout(context) {

    init {
        val binding = LinearInfoBinding.inflate(LayoutInflater.from(context), this, true).apply {
            titleText.text = context?.getString(
                StyleRes.sectionQuestionFormat,
                answerDetail.nameSection,
                answerDetail.textQuestion
            )
            // Shows the answer when it is non-null and otherwise falls back to the description.
            valueText.text = answerDetail.answer ?: answerDetail.description
            divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        }

        // Children always get showDivider false, so only this view's divider can show; recursion
        // stops at questions with no sub-answers.
        for (subAnswer in answerDetail.subQuestionAnswers) {
            binding.contentLayout.addView(
                AnswerDetailView(
                    context = context,
                    answerDetail = subAnswer,
                    showDivider = false
                )
            )
        }
    }
}
