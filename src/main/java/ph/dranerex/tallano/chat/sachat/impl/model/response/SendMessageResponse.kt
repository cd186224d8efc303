/*
 * Holds the time a sent message was recorded; Moshi generates its adapter.
 */
package ph.dranerex.tallano.chat.sachat.impl.model.response

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class SendMessageResponse(val dateSent: LocalDateTime)
