package feedback.mapper

import ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback.FeedbackDto
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.feedback.Feedback

/**
 * Renames fields one-to-one: id to idFeedback, dtimeInserted to dateInserted.
 */
fun FeedbackDto.toFeedback(): Feedback {
    return Feedback(
        idFeedback = id,
        dateInserted = dtimeInserted,
        status = statusFeedback,
    )
}
