/*
 * Builds a scrollable view for one survey Question. Each Answer gets an input that matches the
 * question's typeObject, followed by a child layout holding nested QuestionViews for its
 * subQuestions. The child layout is shown only while the answer is selected. User input is written
 * straight back into the Answer objects, as isSelected or content. Whether the form may go on is
 * reported through isNextEnable. Nested views report upward through onNestedChanged, which
 * recomputes validity for the whole root question.
 */
package app.forms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import app.binding.QuestionBinding
import app.survey.model.Answer
import app.survey.model.InputType
import app.survey.model.Question
import app.widget.RadioButton
import com.google.android.material.checkbox.MaterialCheckBox
import ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create.areSubQuestionsValid

class QuestionView(
    context: Context,
    private val rootQuestion: Question,
    private val isNextEnable: (Boolean) -> Unit
) : ScrollView(context) {

    /**
     * Kept so that checking one radio can clear its siblings; onRadioChecked enforces this by
     * hand.
     */
    private val radioButtons = ArrayList<RadioButton>()
    /**
     * Follows the order of answerList, because every answer of a CHECK question becomes a box;
     * updateCheckboxState relies on this to pair each box with its answer.
     */
    private val checkBoxes = ArrayList<MaterialCheckBox>()

    init {
        val binding = QuestionBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvQuestion.text = rootQuestion.textQuestion
        // Text, number and checkbox input on a question that is not required never call
        // isNextEnable.
        binding.tvRequired.visibility = if (rootQuestion.isRequired) View.VISIBLE else View.GONE
        rootQuestion.answerList.forEach { answer ->
            val childLayout = buildChildLayout(answer)
            val view = when (rootQuestion.typeObject) {
                InputType.RADIO -> {
                    RadioButton(context).apply {
                        text = answer.textAnswer
                        isChecked = answer.isSelected
                        setOnCheckedChangeListener { buttonView, isChecked ->
                            onRadioChecked(
                                answer,
                                this@apply,
                                childLayout,
                                buttonView,
                                isChecked
                            )
                        }
                        radioButtons.add(this)
                    }
                }

                InputType.CHECK -> {
                    MaterialCheckBox(context).apply {
                        text = answer.textAnswer
                        isChecked = answer.isSelected
                        setOnCheckedChangeListener { buttonView, isChecked ->
                            onCheckChanged(
                                answer,
                                childLayout,
                                buttonView,
                                isChecked
                            )
                        }
                        checkBoxes.add(this)
                    }
                }

                InputType.TEXT -> {
                    TextInputField(context).apply {
                        setHint(answer.textAnswer)
                        setText(answer.content)
                        setOnTextChangedListener { text ->
                            onTextChanged(answer, text)
                        }
                    }
                }

                InputType.NUM -> {
                    NumberInputField(context).apply {
                        setHint(answer.textAnswer)
                        setText(answer.content)
                        setOnTextChangedListener { text -> onNumInputChanged(answer, text) }
                    }
                }

                InputType.DATE -> {
                    DatePickerField(context, object : DatePickerField.DateSetListener {
                        override fun onDateSelected(date: String) {
                            answer.content = date
                            // Any chosen date enables Next, whether or not the question is
                            // required.
                            isNextEnable(true)
                        }
                    }).apply {
                        setHint(answer.textAnswer)
                        setText(answer.content)
                    }
                }

                // An answer with no input type gets neither a view nor a child layout.
                null -> null
            }
            if (view != null) {
                view.id = answer.id
                binding.container.addView(view)
                // The child layout goes right after its input, so sub-questions appear beneath the
                // answer they belong to.
                binding.container.addView(childLayout)
            }
        }
    }

    private fun buildChildLayout(answer: Answer): LinearLayout {
        val childLayout = LinearLayout(context)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the layout takes the full width and a
        // height that fits its nested questions.
        childLayout.layoutParams = FrameLayout.LayoutParams(-1, -2)
        childLayout.orientation = LinearLayout.VERTICAL
        // Starts visible only for an answer that is already selected, which matches the restored
        // checked state.
        childLayout.visibility = if (answer.isSelected) View.VISIBLE else View.GONE
        if (answer.subQuestions.isNotEmpty()) {
            answer.subQuestions.forEach {
                // The callback ignores the child's own result and re-validates this root question
                // instead.
                val view = QuestionView(context, it) { isEnabled ->
                    onNestedChanged(isEnabled)
                }
                view.setPadding(20, 20, 20, 0)
                childLayout.addView(view)
            }

        }
        return childLayout
    }

    private fun checkTextValid(text: String?) {
        if (!rootQuestion.isRequired) return
        // Example: on a required question, text "  " disables Next and "5" enables it.
        if (text == null || text.isBlank()) {
            isNextEnable(false)
        } else {
            isNextEnable(true)
        }
    }

    private fun updateCheckboxState() {
        if (!rootQuestion.isRequired) return
        var isNextEnable = false
        // A checked box whose answer has sub-questions makes the method return without calling
        // isNextEnable. Otherwise any checked box enables Next, and none disables it.
        checkBoxes.forEachIndexed { index, checkBox ->
            if (checkBox.isChecked && rootQuestion.answerList[index].subQuestions.isNotEmpty()) {
                return
            }
            if (checkBox.isChecked) isNextEnable = true
        }
        this.isNextEnable(isNextEnable)
    }

    private fun onRadioChecked(
        answer: Answer,
        radioButton: RadioButton,
        childLayout: LinearLayout,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {

        // All radios are cleared first, the clicked one too. The clicked radio is set back from
        // isChecked below, so at most that one stays checked.
        radioButtons.forEach { button ->
            button.isChecked = false
        }
        // A checked radio enables Next first. For an answer with sub-questions,
        // checkSubQuestionsAnswered may then send false.
        if (isChecked) isNextEnable(true)
        if (answer.subQuestions.isNotEmpty()) {
            checkSubQuestionsAnswered(answer)
        }
        radioButton.isChecked = isChecked
        answer.isSelected = isChecked
        childLayout.visibility = if (!isChecked) GONE else VISIBLE
    }

    private fun onNumInputChanged(answer: Answer, text: String) {
        answer.content = text
        checkTextValid(text)
    }

    private fun onCheckChanged(
        answer: Answer,
        childLayout: LinearLayout,
        view: CompoundButton?,
        isChecked: Boolean
    ) {
        updateCheckboxState()
        // Sub-questions are checked only when a box is ticked, so unticking leaves in place what
        // updateCheckboxState reported.
        if (answer.subQuestions.isNotEmpty() && isChecked) {
            checkSubQuestionsAnswered(answer)
        }
        answer.isSelected = isChecked
        childLayout.visibility = if (isChecked) VISIBLE else GONE
    }

    private fun onTextChanged(answer: Answer, text: String) {
        answer.content = text
        checkTextValid(text)
    }

    private fun onNestedChanged(isEnabled: Boolean) {
        // Validity is recomputed by areSubQuestionsValid over the whole rootQuestion.
        val isValid = areSubQuestionsValid(rootQuestion)
        isNextEnable(isValid)
    }

    private fun checkSubQuestionsAnswered(answer: Answer) {
        // Becomes true once any required sub-question has no answer with non-blank content and
        // none selected; optional sub-questions are skipped. Example: two required sub-questions,
        // one answered and one empty, send false.
        var result = false
        answer.subQuestions.forEach { q ->
            if (q.isRequired) {
                var isSubAnswered = false
                q.answerList.forEach { a ->
                    if ((a.content.isNullOrBlank().not()) || a.isSelected) {
                        isSubAnswered = true
                    }
                }
                if (!isSubAnswered) result = true
            }
        }
        isNextEnable(!result)
    }
}
