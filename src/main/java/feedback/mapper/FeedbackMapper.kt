package feedback.mapper

import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.FeedbackDto
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.feedback.Feedback

/**
 * Copies the fields one-to-one under the same names.
 */
fun FeedbackDto.toFeedback(): Feedback {
    return Feedback(
        id = id,
        dtimeInserted = dtimeInserted,
        statusFeedback = statusFeedback,
    )
}
