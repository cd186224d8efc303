package answers.view

import android.widget.TextView
import app.survey.model.SubQuestion
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import app.R

/** POS feedback detail: each answered question shows the question as its title and the answer as its value. */
@RunWith(RobolectricTestRunner::class)
class AnswerDetailViewTest {

    @Test
    fun questionIsTheTitleAndAnswerTheValue() {
        val view = AnswerDetailView(AppGraph.app, true,
            SubQuestion(1, "Display", "Is the shelf stocked?", 1, null, "Yes", emptyList()))
        assertEquals("Display: Is the shelf stocked?", view.findViewById<TextView>(R.id.infoTitleText).text.toString())
        assertEquals("Yes", view.findViewById<TextView>(R.id.infoValueText).text.toString())
    }
}
