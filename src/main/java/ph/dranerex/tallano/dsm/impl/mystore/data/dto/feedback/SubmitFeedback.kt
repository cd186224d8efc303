package ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback

import java.time.OffsetDateTime
import com.squareup.moshi.JsonClass

/**
 * Only briretroCode may be null or absent in JSON. Every other field is required by its adapter.
 */
@JsonClass(generateAdapter = true)
data class SubmitFeedback(
    val briretroCode: String?,
    val dtimeStarted: OffsetDateTime,
    val dtimeCompleted: OffsetDateTime,
    val statusFeedback: String,
    val feedbackAnswers: List<FeedbackAnswer>
)
